// Stand-in for the utility library's app-info helper: gives the application's label (its name).
package f.c.a.b;

import android.app.Application;

import com.frame.base.AppLifecycleHolder;

public final class d_2 {
    private d_2() {}

    public static String d() {
        Application app = AppLifecycleHolder.INSTANCE.getApplication();
        return app == null ? "" : app.getApplicationInfo().loadLabel(app.getPackageManager()).toString();
    }
}
