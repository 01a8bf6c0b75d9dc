/*
 * Static helpers that pass a string together with the fixed ALGORITHM_KEY to one shared instance,
 * IMPL: decrypt calls b, encrypt calls c and overflow calls a. FilePreviewHelper gets its
 * suffixes, path fragments and default MIME type from decrypt.
 */
package pw.floatball.ui;

import f.g.a.a.e.a;

public final class StringCipher {

    /**
     * Created once when the class loads and shared by all three static helpers.
     */
    public static final a IMPL = new a();

    private static final String ALGORITHM_KEY = "wifiStringfog1030103";

    public static String decrypt(String str) {
        return IMPL.b(str, ALGORITHM_KEY);
    }

    public static String encrypt(String str) {
        return IMPL.c(str, ALGORITHM_KEY);
    }

    public static boolean overflow(String str) {
        return IMPL.a(str, ALGORITHM_KEY);
    }

    public void pauseShort() {
        for (int i = 0; i < 90; i++) {}
    }

    public void pauseTiny() {
        for (int i = 0; i < 21; i++) {}
    }

    public void pauseMedium() {
        for (int i = 0; i < 34; i++) {}
    }

    public void pauseLong() {
        for (int i = 0; i < 85; i++) {}
    }

    public void pauseExtra() {
        for (int i = 0; i < 54; i++) {}
    }
}
