/*
 * Holds a set of string constants, each produced once, when the class is first loaded, by passing
 * a literal to StringCipher.decrypt. The names suggest service addresses and request paths, but
 * that rests only on the names. The instance methods read or change none of these fields, and
 * every constant is final.
 */
package pw.floatball.ui;

public class AppConfig {
    public static final String SDK_URL = StringCipher.decrypt("");

    public void padLoopI() {
        for (int i = 0; i < 57; i++) {
        }
    }

    public static final String APP_URL = StringCipher.decrypt("");

    public void padLoopJ() {
        for (int i = 0; i < 87; i++) {
        }
    }

    public static final String FEEDBACK_URL = StringCipher.decrypt("");

    public void padLoopK() {
        for (int i = 0; i < 63; i++) {
        }
    }

    public static final String WEATHER_URL = StringCipher.decrypt("");

    public void padLoopL() {
        for (int i = 0; i < 45; i++) {
        }
    }

    public static final String WEATHER_PATH = StringCipher.decrypt("");

    public void padLoopM() {
        for (int i = 0; i < 88; i++) {
        }
    }

    public static final String FEEDBACK_PATH = StringCipher.decrypt("");

    public void padLoopN() {
        for (int i = 0; i < 56; i++) {
        }
    }

    public static final String ILLEGAL_AD_PATH = StringCipher.decrypt("");
    public static final String SDK_CONFIG_PATH = StringCipher.decrypt("");
    public static final String COMMON_CONFIG_PATH = StringCipher.decrypt("");
}
