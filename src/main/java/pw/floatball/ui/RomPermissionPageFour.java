package pw.floatball.ui;

import android.content.Context;
import android.content.Intent;

// the float-window permission page of OPPO's ColorOS
public class RomPermissionPageFour {
    public static void applyPermission(Context context) {
        DefaultPermissionPage.open(context, new Intent().setClassName("com.coloros.safecenter",
                "com.coloros.safecenter.sysfloatwindow.FloatWindowListActivity"));
    }
}
