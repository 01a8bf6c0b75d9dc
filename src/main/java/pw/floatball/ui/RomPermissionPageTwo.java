package pw.floatball.ui;

import android.content.Context;

// the float-window permission page of VIVO
public class RomPermissionPageTwo {
    public static void applyPermission(Context context) {
        VivoPermissionUtils.applyPermission(context);
    }
}
