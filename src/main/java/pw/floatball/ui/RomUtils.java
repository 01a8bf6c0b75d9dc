/*
 * Works out which vendor ROM the device runs. getRomName reads a fixed list of system properties
 * by reflection on android.os.SystemProperties and returns the name paired with the first one that
 * is set. Failing that, it checks the manufacturer and display strings for Flyme and 360, and
 * otherwise returns the manufacturer. isMeizuRom compares that result with ROM_FLYME.
 */
package pw.floatball.ui;

import android.os.Build;

import java.lang.reflect.Method;

public class RomUtils {
    public static final String ROM_MIUI = "MIUI";
    public static final String ROM_EMUI = "EMUI";
    public static final String ROM_OPPO = "OPPO";
    public static final String ROM_VIVO = "VIVO";
    public static final String ROM_SMARTISAN = "SMARTISAN";
    public static final String ROM_LETV = "LETV";
    public static final String ROM_FLYME = "FLYME";
    public static final String ROM_QIKU = "QIKU";

    // the system property that each domestic ROM sets, and its name
    private static final String[][] ROM_PROPERTIES = {
            {"ro.miui.ui.version.name", ROM_MIUI},
            {"ro.build.version.emui", ROM_EMUI},
            {"ro.build.version.opporom", ROM_OPPO},
            {"ro.vivo.os.version", ROM_VIVO},
            {"ro.smartisan.version", ROM_SMARTISAN},
            {"ro.letv.release.version", ROM_LETV},
    };

    public static String getRomName() {
        for (String[] rom : ROM_PROPERTIES) {
            // The table is walked in order, so a device that sets more than one of these
            // properties gets the earliest entry.
            if (!getSystemProperty(rom[0]).isEmpty()) {
                return rom[1];
            }
        }
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toUpperCase();
        if (manufacturer.contains("MEIZU") || (Build.DISPLAY != null && Build.DISPLAY.toUpperCase().contains(ROM_FLYME))) {
            return ROM_FLYME;
        }
        if (manufacturer.contains(ROM_QIKU) || manufacturer.contains("360")) {
            return ROM_QIKU;
        }
        // With no match the caller gets the upper-cased manufacturer, or an empty string when it
        // is null, and not one of the ROM_ constants.
        return manufacturer;
    }

    public static boolean isMeizuRom() {
        return ROM_FLYME.equals(getRomName());
    }

    private static String getSystemProperty(String key) {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
            String value = (String) get.invoke(null, key);
            return value == null ? "" : value;
        } catch (Exception e) {
            return "";
        }
    }
}
