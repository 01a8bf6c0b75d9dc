package pw.floatball.ui;

import android.content.Context;
import android.content.Intent;

// the float-window permission page of 360's QIKU
public class RomPermissionPageThree {
    public static void applyPermission(Context context) {
        DefaultPermissionPage.open(context, new Intent().setClassName("com.qihoo360.mobilesafe",
                "com.qihoo360.mobilesafe.ui.index.AppEnterActivity"));
    }
}
