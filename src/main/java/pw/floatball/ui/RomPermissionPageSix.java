package pw.floatball.ui;

import android.content.Context;

// the float-window permission page of FLYME before Android 6
public class RomPermissionPageSix {
    public static void applyPermission(Context context) {
        MeizuPermissionPage.applyPermission(context);
    }
}
