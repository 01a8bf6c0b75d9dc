// Stand-in for the utility library's logger: joins the arguments and hands them to android.util.Log.
package f.c.a.b;

import android.util.Log;

public final class g0 {
    private g0() {}

    public static void c(String tag, Object[] args) {
        StringBuilder sb = new StringBuilder();
        if (args != null) for (Object o : args) { if (sb.length() > 0) sb.append(' '); sb.append(o); }
        Log.d(tag, sb.toString());
    }
}
