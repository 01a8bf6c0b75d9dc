package pw.floatball.ui;

import android.content.Context;
import android.content.Intent;

// the float-window permission page of MIUI
public class RomPermissionPageZero {
    public static void applyPermission(Context context) {
        DefaultPermissionPage.open(context, new Intent("miui.intent.action.APP_PERM_EDITOR")
                .putExtra("extra_pkgname", context.getPackageName()));
    }
}
