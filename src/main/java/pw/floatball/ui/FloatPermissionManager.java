/*
 * Decides whether the app may draw windows over other apps, and sends the user to a settings page
 * to grant that permission. The check depends on the Android version: M and newer ask Settings,
 * KitKat to L call a system service through reflection, and older versions are taken as granted.
 * The two jump methods share one lookup. Below M, the ROM name from RomUtils becomes an index from
 * 0 to 9, and that index picks the action. From M on, the ROM lookup is skipped. A single lazily
 * created instance is shared through getInstance.
 */
package pw.floatball.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Method;

public class FloatPermissionManager {
    public static final String TAG = "FloatBallPermissionManager";

    public volatile static FloatPermissionManager instance;

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the second check inside the lock stops two threads that both saw null from
     * creating two instances.
     */
    public static FloatPermissionManager getInstance() {
        if (instance == null) {
            synchronized (FloatPermissionManager.class) {
                if (instance == null) {
                    instance = new FloatPermissionManager();
                }
            }
        }
        return instance;
    }

    public boolean checkFloatWindowPermission(Context context) {
        boolean result = false;
        // Returns true on versions before KitKat without any check. On KitKat to L, the result
        // comes only from checkOps.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            result = Settings.canDrawOverlays(context.getApplicationContext());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            result = checkOps(context);
        } else {
            result = true;
        }
        return result;
    }


    /**
     * Returns true only if the reflected method exists and returns 0. A null service, a missing
     * method, a non-zero return value or any exception from the lookup or the call all leave the
     * result false.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private boolean checkOps(Context context) {
        boolean result = false;
        try {
            Object systemService = context.getSystemService(StringCipher.decrypt(""));
            if (systemService == null) {
                return result;
            }
            Class<?> clazz = systemService.getClass();
            // The parameter types (int, int, String) must match the target method's signature
            // exactly, or getMethod throws and the check falls through to false.
            Class<?>[] typeArgs = new Class[3];
            typeArgs[0] = int.class;
            typeArgs[1] = int.class;
            typeArgs[2] = String.class;
            Method method = clazz.getMethod(StringCipher.decrypt(""), typeArgs);
            if (method == null) {
                return result;
            }
            Object[] valueArgs = new Object[3];
            valueArgs[0] = 24;
            // Outside a binder transaction, Binder.getCallingUid returns this process's own uid,
            // so the check applies to the app itself.
            valueArgs[1] = Binder.getCallingUid();
            valueArgs[2] = context.getPackageName();
            // Unboxing the Object result to int throws if it is null or not an Integer. The catch
            // below then turns that into false.
            int ret = (int) method.invoke(systemService, valueArgs);
            if (ret != 0) {
                return result;
            }
            result = true;
        } catch (Exception e) {

        }
        return result;
    }

    /**
     * Below M, the ROM name picks one of several page classes; from M on, a Meizu ROM gets its own
     * page and every other ROM gets the default page.
     */
    public void tryJumpToPermissonPage(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            String romName = RomUtils.getRomName();
            // map the ROM name to the index of its permission page
            int romIndex = -1;
            // Switching on hashCode narrows the choice to one case, and equals then confirms the
            // name, so a different name with the same hash stays at -1. Any name not listed also
            // stays at -1 and ends in the toast.
            switch (romName.hashCode()) {
                case -2053026509:
                    if (romName.equals(StringCipher.decrypt(""))) {
                        romIndex = 8;
                    }
                    break;
                case 89163:
                    if (romName.equals(StringCipher.decrypt(""))) {
                        romIndex = 7;
                    }
                    break;
                case 2132284:
                    if (romName.equals(StringCipher.decrypt(""))) {
                        romIndex = 1;
                    }
                    break;
                case 2333115:
                    if (romName.equals(StringCipher.decrypt(""))) {
                        romIndex = 9;
                    }
                    break;
                case 2366768:
                    if (romName.equals(StringCipher.decrypt(""))) {
                        romIndex = 0;
                    }
                    break;
                case 2432928:
                    if (romName.equals(StringCipher.decrypt(""))) {
                        romIndex = 3;
                    }
                    break;
                case 2485634:
                    if (romName.equals(StringCipher.decrypt(""))) {
                        romIndex = 4;
                    }
                    break;
                case 2634924:
                    if (romName.equals(StringCipher.decrypt(""))) {
                        romIndex = 2;
                    }
                    break;
                case 1343164416:
                    if (romName.equals(StringCipher.decrypt(""))) {
                        romIndex = 5;
                    }
                    break;
                case 1670208650:
                    if (romName.equals(StringCipher.decrypt(""))) {
                        romIndex = 6;
                    }
                    break;
                default:
                    break;
            }
            // Indexes 8 and 9 both open the same page class, so two ROM names share one page.
            switch (romIndex) {
                case 0:
                    RomPermissionPageZero.applyPermission(context);
                    break;
                case 1:
                    RomPermissionPageOne.applyPermission(context);
                    break;
                case 2:
                    RomPermissionPageTwo.applyPermission(context);
                    break;
                case 3:
                    RomPermissionPageFour.applyPermission(context);
                    break;
                case 4:
                    RomPermissionPageThree.applyPermission(context);
                    break;
                case 5:
                    RomPermissionPageFive.applyPermission(context);
                    break;
                case 6:
                    RomPermissionPageSix.applyPermission(context);
                    break;
                case 7:
                    RomPermissionPageSeven.applyPermission(context);
                    break;
                case 8:
                    RomPermissionPageEight.applyPermission(context);
                    break;
                case 9:
                    RomPermissionPageEight.applyPermission(context);
                    break;
                default:// other ROMs
                    // Reached when the ROM name matched no entry, so the user gets a long toast
                    // instead of being sent to a page.
                    Toast.makeText(context, StringCipher.decrypt(""),
                            Toast.LENGTH_LONG).show();
            }
        } else {
            if (RomUtils.isMeizuRom()) {
                MeizuPermissionPage.applyPermission(context);
            } else {
                DefaultPermissionPage.applyPermission(context);
            }
        }
    }

    /**
     * Same ROM-name lookup as tryJumpToPermissonPage, but every matched index, and both branches
     * for M and newer, call the same helper with the caller's request code. The only other path is
     * the toast for an unmatched name below M. The result comes back to the activity's
     * onActivityResult under the request code.
     */
    public void tryJumpToPermissonPageForResult(Activity activity, int request) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            String romName = RomUtils.getRomName();
            // map the ROM name to the index of its permission page
            int romIndex = -1;
            switch (romName.hashCode()) {
                case -2053026509:
                    if (romName.equals(StringCipher.decrypt(""))) {
                        romIndex = 8;
                    }
                    break;
                case 89163:
                    if (romName.equals(StringCipher.decrypt(""))) {
                        romIndex = 7;
                    }
                    break;
                case 2132284:
                    if (romName.equals(StringCipher.decrypt(""))) {
                        romIndex = 1;
                    }
                    break;
                case 2333115:
                    if (romName.equals(StringCipher.decrypt(""))) {
                        romIndex = 9;
                    }
                    break;
                case 2366768:
                    if (romName.equals(StringCipher.decrypt(""))) {
                        romIndex = 0;
                    }
                    break;
                case 2432928:
                    if (romName.equals(StringCipher.decrypt(""))) {
                        romIndex = 3;
                    }
                    break;
                case 2485634:
                    if (romName.equals(StringCipher.decrypt(""))) {
                        romIndex = 4;
                    }
                    break;
                case 2634924:
                    if (romName.equals(StringCipher.decrypt(""))) {
                        romIndex = 2;
                    }
                    break;
                case 1343164416:
                    if (romName.equals(StringCipher.decrypt(""))) {
                        romIndex = 5;
                    }
                    break;
                case 1670208650:
                    if (romName.equals(StringCipher.decrypt(""))) {
                        romIndex = 6;
                    }
                    break;
                default:
                    break;
            }
            switch (romIndex) {
                case 0:
                    PermissionIntentHelper.applyPermissionForResult(activity, request);
                    break;
                case 1:
                    PermissionIntentHelper.applyPermissionForResult(activity, request);
                    break;
                case 2:
                    PermissionIntentHelper.applyPermissionForResult(activity, request);
                    break;
                case 3:
                    PermissionIntentHelper.applyPermissionForResult(activity, request);
                    break;
                case 4:
                    PermissionIntentHelper.applyPermissionForResult(activity, request);
                    break;
                case 5:
                    PermissionIntentHelper.applyPermissionForResult(activity, request);
                    break;
                case 6:
                    PermissionIntentHelper.applyPermissionForResult(activity, request);
                    break;
                case 7:
                    PermissionIntentHelper.applyPermissionForResult(activity, request);
                    break;
                case 8:
                    PermissionIntentHelper.applyPermissionForResult(activity, request);
                    break;
                case 9:
                    PermissionIntentHelper.applyPermissionForResult(activity, request);
                    break;
                default:// other ROMs
                    Toast.makeText(activity, StringCipher.decrypt(""),
                            Toast.LENGTH_LONG).show();
            }
        } else {
            if (RomUtils.isMeizuRom()) {
                PermissionIntentHelper.applyPermissionForResult(activity, request);
            } else {
                PermissionIntentHelper.applyPermissionForResult(activity, request);
            }
        }
    }

}
