package pw.floatball.ui;

import android.content.Context;

// the float-window permission page of a ROM that RomUtils does not name
public class RomPermissionPageSeven {
    public static void applyPermission(Context context) {
        FallbackPermissionUtils.applyPermission(context);
    }
}
