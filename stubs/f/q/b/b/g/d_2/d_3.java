// Stand-in for the float-window setting: keeps the on/off switch in SharedPreferences ("float_window").
package f.q.b.b.g.d_2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.frame.base.AppLifecycleHolder;

public final class d_3 {
    private static final String KEY = "float_window_in_desk";

    private d_3() {}

    private static SharedPreferences prefs() {
        Application app = AppLifecycleHolder.INSTANCE.getApplication();
        return app == null ? null : app.getSharedPreferences("float_window", Context.MODE_PRIVATE);
    }

    public static boolean a() {
        SharedPreferences p = prefs();
        return p != null && p.getBoolean(KEY, false);
    }

    public static void a(boolean on) {
        SharedPreferences p = prefs();
        if (p != null) p.edit().putBoolean(KEY, on).apply();
    }
}
