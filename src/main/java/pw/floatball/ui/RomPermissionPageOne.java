package pw.floatball.ui;

import android.content.Context;
import android.content.Intent;

// the float-window permission page of EMUI
public class RomPermissionPageOne {
    public static void applyPermission(Context context) {
        DefaultPermissionPage.open(context, new Intent().setClassName("com.huawei.systemmanager",
                "com.huawei.systemmanager.addviewmonitor.AddViewMonitorActivity"));
    }
}
