/*
 * One shared Config reads and writes the privacy flag in the app_config preferences on every call,
 * reaching them through AppLifecycleHolder's application, which must be set first. The flag reads
 * false until it is stored.
 */
package core.kit.app.common.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.frame.base.AppLifecycleHolder;

/**
 * The app's start settings, kept in preferences.
 */
public class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();
    private final Config mConfig = new Config();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public Config getConfig() {
        return mConfig;
    }

    public static class Config {
        private static final String KEY_PRIVACY_ACCEPTED = "privacy_accepted";

        private SharedPreferences sp() {
            return AppLifecycleHolder.INSTANCE.getApplication().getSharedPreferences("app_config", Context.MODE_PRIVATE);
        }

        /**
         * Whether the user agreed to the privacy policy and terms of use.
         */
        public boolean isPrivacyAccepted() {
            return sp().getBoolean(KEY_PRIVACY_ACCEPTED, false);
        }

        public void setPrivacyAccepted(boolean accepted) {
            // apply updates the in-memory preferences at once, so the next isPrivacyAccepted sees
            // the value while the disk write finishes in the background.
            sp().edit().putBoolean(KEY_PRIVACY_ACCEPTED, accepted).apply();
        }
    }
}
