package pw.floatball.ui;

import android.content.Context;

// the float-window permission page of the other ROMs
public class RomPermissionPageEight {
    public static void applyPermission(Context context) {
        FallbackPermissionUtils.applyPermission(context);
    }
}
