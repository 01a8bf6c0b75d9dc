package pw.floatball.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.format.DateUtils;

/**
 * The app's small settings store. One key may hold a value of another type (every hidden key is
 * the same text), so a read of another type gives the default.
 */
public class SpUtil {

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("sp_util", Context.MODE_PRIVATE);
    }

    @SuppressWarnings("unchecked")
    private static <T> T get(Context context, String key, T defValue) {
        Object value = sp(context).getAll().get(key);
        return defValue.getClass().isInstance(value) ? (T) value : defValue;
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return get(context, key, defValue);
    }

    public static int getInteger(Context context, String key, int defValue) {
        return get(context, key, defValue);
    }

    public static void putInteger(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    /**
     * Stores the time of a use.
     */
    public static void saveUseLong(Context context, String key) {
        sp(context).edit().putLong(key, System.currentTimeMillis()).apply();
    }

    /**
     * Whether a time is stored under the key and is today.
     */
    public static boolean getIsUse(Context context, String key) {
        long time = get(context, key, 0L);
        return time > 0 && DateUtils.isToday(time);
    }
}
