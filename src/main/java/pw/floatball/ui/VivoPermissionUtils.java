/*
 * Opens one settings activity by explicit component name and shows an error toast when
 * startActivitySafely reports failure. applyPermission forwards with request code -1, and there is
 * no second target to fall back on.
 */
package pw.floatball.ui;

import android.content.Context;
import android.content.Intent;

public class VivoPermissionUtils extends PermissionIntentHelper {
    public static final String TAG = "VivoUtils";
    
    public static void applyPermission(Context context) {
        applyPermissionForResult(context, -1);
    }
    /**
     * 申请权限
     */
    public static void applyPermissionForResult(Context context, int requestCode) {
        Intent intent = new Intent();
        intent.setClassName(
                StringCipher.decrypt(""),
                StringCipher.decrypt("")
        );
        if (!PermissionIntentHelper.startActivitySafely(intent, context, requestCode)) {
            PermissionIntentHelper.showErrToast(context);
        }
    }

}
