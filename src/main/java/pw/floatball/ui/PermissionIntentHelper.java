/*
 * Opens the system overlay-permission settings screen for this app and shows a short toast when no
 * activity can handle that request. startActivitySafely first checks that something can resolve
 * the intent, then starts it for a result when it has an Activity and as a new task otherwise.
 */
package pw.floatball.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

public class PermissionIntentHelper {
    public static final String TOAST_HINT = StringCipher.decrypt("");

    public static void applyPermission(Activity activity) {
    }

    /**
     * A null intent counts as unavailable. Otherwise the intent is available when at least one
     * activity matches it under MATCH_DEFAULT_ONLY.
     */
    public static boolean isIntentAvailable(Intent intent, Context context) {
        return (intent == null) ? false : context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
    }

    public static void applyPermissionForResult(Activity activity, int request) {
        // The "package:" URI narrows the settings screen to this app's own entry.
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName()));
        if (!startActivitySafely(intent, activity, request)) {
            showErrToast(activity);
        }
    }

    public static void showErrToast(Context context) {
        Toast.makeText(context, TOAST_HINT, Toast.LENGTH_SHORT).show();
    }

    public static boolean startActivitySafely(Intent intent, Context context, int request) {
        boolean isCanStartActivity = isIntentAvailable(intent, context);
        if (isCanStartActivity) {
            // A result can only be delivered to an Activity. Starting an activity from any other
            // Context requires FLAG_ACTIVITY_NEW_TASK, and setFlags replaces any flags set on the
            // intent before.
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, request);
            } else {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
            // Returns true once an activity was found and launched. False means nothing was
            // started, which callers use to decide whether to show the toast.
            return true;
        }
        return false;
    }

}
