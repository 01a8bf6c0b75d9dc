package pw.floatball.ui;

import java.io.File;

import f.c.a.b.y;

public class FileUtils {

    /**
     * The file name's extension, lowercase and without the dot; "" if it has none.
     */
    public static String getExtension(String name) {
        return y.r(new File(name));
    }
}
