/*
 * Shows short toasts through the Application stored by init, so init must run before show.
 * setCustomViewListener only records gravity and offsets for every later toast; until then toasts
 * sit at the bottom centre with zero offsets.
 */
package common.toast.util;

import android.app.Application;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtil {
    private static Application sApplication;
    private static int sGravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    private static int sXOffset;
    private static int sYOffset;

    public static void init(Application application) {
        sApplication = application;
    }

    public static void setCustomViewListener(int gravity, int xOffset, int yOffset) {
        sGravity = gravity;
        sXOffset = xOffset;
        sYOffset = yOffset;
    }

    public static void show(CharSequence text) {
        Toast toast = Toast.makeText(sApplication, text, Toast.LENGTH_SHORT);
        toast.setGravity(sGravity, sXOffset, sYOffset);
        toast.show();
    }
}
