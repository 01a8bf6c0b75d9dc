// Stand-in for the second analytics SDK: logs each timed event with android.util.Log instead of sending it.
package p.d.a.b;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class a {
    private a() {}

    public static void a(Context context, int eventId, long time, Map<String, String> params) {
        Log.d("Stats", "event " + eventId + " at " + time + " " + params);
    }
}
