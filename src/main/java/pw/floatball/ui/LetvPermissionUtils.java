/*
 * Opens one settings activity by explicit component name, with a single attempt and an error toast
 * on failure. applyPermission forwards to applyPermissionForResult with request code -1, and
 * callers that want a result pass their own code along with an Activity.
 */
package pw.floatball.ui;

import android.app.Activity;
import android.content.Intent;

public class LetvPermissionUtils extends PermissionIntentHelper {
    public static final String TAG = "LetvUtils";
    
    public static void applyPermission(Activity activity) {
        applyPermissionForResult(activity, -1);
    }
    public static void applyPermissionForResult(Activity activity, int requestCode) {
        // The Intent carries only a component name, with no action or data, so the target activity
        // alone decides what is shown.
        Intent intent = new Intent();
        intent.setClassName(
                StringCipher.decrypt(""),
                StringCipher.decrypt("")
        );
        // The toast is the only failure signal: the method returns void, so callers cannot tell
        // whether the screen opened.
        if (!PermissionIntentHelper.startActivitySafely(intent, activity, requestCode)) {
            PermissionIntentHelper.showErrToast(activity);
        }
    }

    public void idleLoop96() {
        for (int i = 0; i < 96; i++) {}
    }

    public void idleLoop24() {
        for (int i = 0; i < 24; i++) {}
    }

    public void idleLoop30() {
        for (int i = 0; i < 30; i++) {}
    }

    public void idleLoop33() {
        for (int i = 0; i < 33; i++) {}
    }

    public void idleLoop64() {
        for (int i = 0; i < 64; i++) {}
    }

    public void idleLoop74() {
        for (int i = 0; i < 74; i++) {}
    }
}
