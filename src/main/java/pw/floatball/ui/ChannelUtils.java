/*
 * Reports which distribution channel the app was built for by comparing the string from
 * b.c(context) against a decoded constant for each channel. Every check reads the channel again.
 * Because equals is called on the constant, a null channel makes each check return false.
 */
package pw.floatball.ui;

import android.content.Context;

import f.o.a.b.b;

public class ChannelUtils {

    public static boolean isXiaomiChannel(Context context) {
        String channel = b.c(context);
        if (StringCipher.decrypt("").equals(channel)) {
            return true;
        }
        return false;
    }

    public static boolean isHuaWeiChannel(Context context) {
        String channel = b.c(context);
        if (StringCipher.decrypt("").equals(channel)) {
            return true;
        }
        return false;
    }

    public static boolean isYingYongBaoChannel(Context context) {
        String channel = b.c(context);
        if (StringCipher.decrypt("").equals(channel)) {
            return true;
        }
        return false;
    }

    public static boolean isOppoChannel(Context context) {
        String channel = b.c(context);
        if (StringCipher.decrypt("").equals(channel)) {
            return true;
        }
        return false;
    }

    public static boolean isViVoChannel(Context context) {
        String channel = b.c(context);
        if (StringCipher.decrypt("").equals(channel)) {
            return true;
        }
        return false;
    }

    public static boolean isVivoAndSpeedGuardOrOppo(Context context) {
        // Since && binds tighter than ||, this evaluates as (vivo check && constant comparison) ||
        // oppo check. When the vivo check is false, the comparison is skipped and only the oppo
        // check decides.
        return isViVoChannel(context) && StringCipher.decrypt("").equals(StringCipher.decrypt("")) || isOppoChannel(context);
    }

}
