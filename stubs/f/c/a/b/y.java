// Stand-in for the utility library's file helper: gives a file's extension, lowercase, without the dot ("" if none).
package f.c.a.b;

import java.io.File;
import java.util.Locale;

public final class y {
    private y() {}

    public static String r(File file) {
        if (file == null) return "";
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }
}
