package pw.floatball.ui;

import android.content.Context;

// the ROM of this index is hidden: it opens the fallback permission page
public class RomPermissionPageFive {
    public static void applyPermission(Context context) {
        FallbackPermissionUtils.applyPermission(context);
    }
}
