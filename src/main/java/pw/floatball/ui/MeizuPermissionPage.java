/*
 * Opens a vendor security app's per-app screen through DefaultPermissionPage, naming the activity
 * explicitly and passing this app's package name.
 */
package pw.floatball.ui;

import android.content.Context;
import android.content.Intent;

// the float-window permission page of Meizu's FLYME
public class MeizuPermissionPage {
    public static void applyPermission(Context context) {
        DefaultPermissionPage.open(context, new Intent("com.meizu.safe.security.SHOW_APPSEC")
                .setClassName("com.meizu.safe", "com.meizu.safe.security.AppSecActivity")
                .putExtra("packageName", context.getPackageName()));
    }
}
