// Stand-in for the analytics SDK: logs each event with android.util.Log instead of sending it.
package f.q.a.a.c.b;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class f_2 {
    private static final String TAG = "Analytics";

    private f_2() {}

    public static void a(Context context, int eventId, Map<String, String> params) {
        Log.d(TAG, "event " + eventId + " " + params);
    }

    public static final class e_2 {
        private e_2() {}

        public static void c(Activity activity, String name) {
            Log.d(TAG, "page " + name + " " + (activity == null ? null : activity.getClass().getName()));
        }
    }
}
