package pw.floatball.ui;

import android.app.Activity;
import android.content.Context;

// the float-window permission page of LETV
public class RomPermissionPageSeven {
    public static void applyPermission(Context context) {
        if (context instanceof Activity) {
            LetvPermissionUtils.applyPermission((Activity) context);
        } else {
            PermissionIntentHelper.showErrToast(context);
        }
    }
}
