package pw.floatball.ui;

import android.app.Activity;
import android.content.Context;

// the float-window permission page of LETV (and of one more ROM that RomUtils does not name)
public class RomPermissionPageEight {
    public static void applyPermission(Context context) {
        if (context instanceof Activity) {
            LetvPermissionUtils.applyPermission((Activity) context);
        } else {
            PermissionIntentHelper.showErrToast(context);
        }
    }
}
