/*
 * Opens a settings screen by explicit component name, trying two package and class targets in turn
 * and showing an error toast only when neither starts. applyPermission passes request code -1 to
 * the result variant.
 */
package pw.floatball.ui;

import android.content.Context;
import android.content.Intent;

public class FallbackPermissionUtils extends PermissionIntentHelper {
    public static final String TAG = "";

    public static void applyPermission(Context context) {
        applyPermissionForResult(context, -1);
    }
    public static void applyPermissionForResult(Context context, int requestCode) {
        Intent intent = new Intent();
        intent.setClassName(
                StringCipher.decrypt(""),
                StringCipher.decrypt("")
        );
        // A false return from startActivitySafely counts as a failed launch, so the same Intent is
        // pointed at the second component and launched again.
        if (!PermissionIntentHelper.startActivitySafely(intent, context, requestCode)) {
            intent.setClassName(
                    StringCipher.decrypt(""),
                    StringCipher.decrypt("")
            );
            if (!PermissionIntentHelper.startActivitySafely(intent, context, requestCode)) {
                PermissionIntentHelper.showErrToast(context);
            }
        }
    }

}
