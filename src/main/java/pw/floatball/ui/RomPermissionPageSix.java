package pw.floatball.ui;

import android.content.Context;

// Meizu's page, for a ROM that RomUtils does not name (FLYME gets no page before Android 6)
public class RomPermissionPageSix {
    public static void applyPermission(Context context) {
        MeizuPermissionPage.applyPermission(context);
    }
}
