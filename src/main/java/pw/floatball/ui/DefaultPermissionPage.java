/*
 * Opens the system screen where this app's draw-over-other-apps permission is granted, addressed
 * by its package URI, and shows an error toast if no activity could be started.
 */
package pw.floatball.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class DefaultPermissionPage {
    public static void applyPermission(Context context) {
        open(context, new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + context.getPackageName())));
    }

    // opens a permission page, or tells the user that there is none
    static void open(Context context, Intent intent) {
        if (!PermissionIntentHelper.startActivitySafely(intent, context, -1)) {
            PermissionIntentHelper.showErrToast(context);
        }
    }
}
