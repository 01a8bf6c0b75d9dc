// Stand-in for the page router: starts the manifest activity whose @d_2 path equals the asked path, extras in the intent.
package f.b.a.a.f;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import f.b.a.a.e.b.d_2;

public final class a {
    private static final String TAG = "Router";
    private static final a INSTANCE = new a();
    private static Application app;

    private a() {}

    public static void init(Application application) { app = application; }

    public static a f() { return INSTANCE; }

    public Postcard a(String path) { return new Postcard(path); }

    private static Class<?> find(Context ctx, String path) {
        try {
            PackageInfo info = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (info.activities == null) return null;
            for (ActivityInfo ai : info.activities) {
                Class<?> cls;
                try { cls = Class.forName(ai.name, false, ctx.getClassLoader()); } catch (ClassNotFoundException e) { continue; }
                d_2 route = cls.getAnnotation(d_2.class);
                if (route != null && route.path().equals(path)) return cls;
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.w(TAG, e);
        }
        return null;
    }

    public static final class Postcard {
        private final String path;
        private final Bundle extras = new Bundle();

        Postcard(String path) { this.path = path; }

        public Postcard a(String key, String value) { extras.putString(key, value); return this; }

        public Postcard a(String key, int value) { extras.putInt(key, value); return this; }

        public void v() {
            Context ctx = app;
            Class<?> target = ctx == null ? null : find(ctx, path);
            if (target == null) { Log.w(TAG, "no route: " + path); return; }
            Intent intent = new Intent(ctx, target).putExtras(extras);
            if (!(ctx instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(intent);
        }
    }
}
