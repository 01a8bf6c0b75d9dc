package pw.floatball.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

// the float-window permission page of SMARTISAN: the app's details page in the settings
public class RomPermissionPageFive {
    public static void applyPermission(Context context) {
        DefaultPermissionPage.open(context, new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + context.getPackageName())));
    }
}
