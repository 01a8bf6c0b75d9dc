package pw.floatball.ui;

public class AnimationAssets {
    public static final String MEMORY_BOOSTER_ANIMATION_JSON = StringCipher.decrypt("");
    public static final String MEMORY_BOOSTER_ANIMATION_IAMGS = StringCipher.decrypt("");
    public static final String JUNK_CLEAN_ANIMATION_JSON = StringCipher.decrypt("");
    public static final String JUNK_CLEAN_ANIMATION_IAMGS = StringCipher.decrypt("");
    public static final String CPU_SCAN_ANIMATION_JSON = StringCipher.decrypt("");
    public static final String CPU_SCAN_ANIMATION_IAMGS = StringCipher.decrypt("");
    public static final String CPU_COOLER_ANIMATION_JSON = StringCipher.decrypt("");
    public static final String CPU_COOLER_ANIMATION_IAMGS = StringCipher.decrypt("");
    public static final String BATTERY_SAVER_ANIMATION_JSON = StringCipher.decrypt("");
    public static final String BATTERY_SAVER_ANIMATION_IAMGS = StringCipher.decrypt("");
    public static final String WEATHER_GUIDE_ANIMATION_JSON = StringCipher.decrypt("");
    public static final String WEATHER_GUIDE_ANIMATION_IAMGS = StringCipher.decrypt("");
    public static final String SHORT_VIDEO_ANIMATION_JSON = StringCipher.decrypt("");
    public static final String SHORT_VIDEO_ANIMATION_IAMGS = StringCipher.decrypt("");
    public static final String SPECIAL_CLEAN_ANIMATION_JSON = StringCipher.decrypt("");
    public static final String SPECIAL_CLEAN_ANIMATION_IAMGS = StringCipher.decrypt("");
    public static final String MAIN_ICON_VIDEO_JSON = StringCipher.decrypt("");
    public static final String MAIN_ICON_VIDEO_IMAGES = StringCipher.decrypt("");
    public static final String MAIN_RESULT_ICON_VIDEO_JSON = StringCipher.decrypt("");
    public static final String MAIN_RESULT_ICON_VIDEO_IMAGES = StringCipher.decrypt("");
    public static final String RESULT_ICON_SHORT_VIDEO_JSON = StringCipher.decrypt("");
    public static final String RESULT_ICON_SHORT_VIDEO_IMAGES = StringCipher.decrypt("");
    public static final String MAIN_ICON_PERMISSION_JSON = StringCipher.decrypt("");
    public static final String MAIN_ICON_PERMISSION_IMAGES = StringCipher.decrypt("");
    public static final String MAIN_ICON_NEWS_JSON = StringCipher.decrypt("");
    public static final String MAIN_ICON_NEWS_IMAGES = StringCipher.decrypt("");
    public static final String FILE_MANAGER_ANIMATION_JSON = StringCipher.decrypt("");
    public static final String FILE_MANAGER_ANIMATION_IMAGES = StringCipher.decrypt("");
    public static final String NET_FIRST_ANIMATION_JSON = StringCipher.decrypt("");
    public static final String NET_FIRST_ANIMATION_IMAGES = StringCipher.decrypt("");
    public static final String NET_SECOND_ANIMATION_JSON = StringCipher.decrypt("");
    public static final String NET_SECOND_ANIMATION_IMAGES = StringCipher.decrypt("");
    public static final String NOXIOUS_SCAN_ANIMATION_JSON = StringCipher.decrypt("");
    public static final String NOXIOUS_SCAN_ANIMATION_IMAGES = StringCipher.decrypt("");
    public static final String NOXIOUS_SCAN_CHILD_BUG_ANIMATION_JSON = StringCipher.decrypt("");
    public static final String NOXIOUS_SCAN_CHILD_BUG_ANIMATION_IMAGES = StringCipher.decrypt("");
    public static final String NOXIOUS_SCAN_CHILD_PRIVACY_ANIMATION_JSON = StringCipher.decrypt("");
    public static final String NOXIOUS_SCAN_CHILD_PRIVACY_ANIMATION_IMAGES = StringCipher.decrypt("");
    public static final String NOXIOUS_SCAN_CHILD_NOXIOUS_ANIMATION_JSON = StringCipher.decrypt("");
    public static final String NOXIOUS_SCAN_CHILD_NOXIOUS_ANIMATION_IMAGES = StringCipher.decrypt("");
    public static final String NOXIOUS_SCAN_CHILD_NOXIOUS_OPTIMIZE_ANIMATION_JSON = StringCipher.decrypt("");
    public static final String NOXIOUS_SCAN_CHILD_NOXIOUS_OPTIMIZE_ANIMATION_IMAGES = StringCipher.decrypt("");
    public static final String AUTHORIZATION_ANIMATION_JSON = StringCipher.decrypt("");
    public static final String AUTHORIZATION_ANIMATION_IMAGES = StringCipher.decrypt("");
    public static final String AUTHORIZATION_SUCCESS_ANIMATION_JSON = StringCipher.decrypt("");
    public static final String AUTHORIZATION_SUCCESS_ANIMATION_IMAGES = StringCipher.decrypt("");
    public static final String WX_GUIDE_READ_ANIMATION_JSON = StringCipher.decrypt("");
    public static final String WX_GUIDE_READ_ANIMATION_IMAGES = StringCipher.decrypt("");
    public static final String WX_GUIDE_TO_WX_ANIMATION_JSON = StringCipher.decrypt("");
    public static final String WX_GUIDE_TO_WX_ANIMATION_IMAGES = StringCipher.decrypt("");
    public static final String MEMORY_ICON_ANIM_PRE = StringCipher.decrypt("");
    public static final String COOLING_SCAN_ANIM_IMAGES = StringCipher.decrypt("");
    public static final String COOLING_SCAN_ANIM_JSON = StringCipher.decrypt("");
    public static final String POWER_SAVING_SCAN_ANIM_IMAGES = StringCipher.decrypt("");
    public static final String POWER_SAVING_SCAN_ANIM_JSON = StringCipher.decrypt("");
    public static final String SPEEDED_SCAN_ANIM_IMAGES = StringCipher.decrypt("");
    public static final String SPEEDED_SCAN_ANIM_JSON = StringCipher.decrypt("");
    public static final String PROCESS_RESULT_IMAGES = StringCipher.decrypt("");
    public static final String PROCESS_RESULT_JSON = StringCipher.decrypt("");
    public static final String CLEAN_RESULT_STARS_IMAGES = StringCipher.decrypt("");
    public static final String CLEAN_RESULT_STARS_JSON = StringCipher.decrypt("");
    public static final String VIDEO_LODING_IMAGES = StringCipher.decrypt("");
    public static final String VIDEO_LODING_JSON = StringCipher.decrypt("");
    public static final String POWERFUL_ACCELERATION_IMAGES = StringCipher.decrypt("");
    public static final String POWERFUL_ACCELERATION_JSON = StringCipher.decrypt("");
    public static final String DEEP_CLEAN_IMAGES = StringCipher.decrypt("");
    public static final String DEEP_CLEAN_JSON = StringCipher.decrypt("");
    public static final String MAIN_ICON_BX_JSON = StringCipher.decrypt("");
    public static final String MAIN_ICON_BX_IMAGES = StringCipher.decrypt("");
    public static final String SCAN_LOADING_JSON = StringCipher.decrypt("");
    public static final String SCAN_LOADING_IMAGES = StringCipher.decrypt("");
    public static final String AUTO_SPEED_JSON = StringCipher.decrypt("");
    public static final String AUTO_SPEED_IMAGES = StringCipher.decrypt("");
    public static final String AUTO_CLEAN_CLEAN_JSON = StringCipher.decrypt("");
    public static final String AUTO_CLEAN_CLEAN_IMAGES = StringCipher.decrypt("");
    public static final String WIFI_DETECTION_JSON = StringCipher.decrypt("");
    public static final String WIFI_DETECTION_IMAGES = StringCipher.decrypt("");
    public static final String WIFI_OPTIMIZATION_JSON = StringCipher.decrypt("");
    public static final String WIFI_OPTIMIZATION_IMAGES = StringCipher.decrypt("");
    public static final String WIFI_BOOST_JSON = StringCipher.decrypt("");
    public static final String WIFI_BOOST_IMAGES = StringCipher.decrypt("");
    public static final String WIFI_CONSUMMATION_JSON = StringCipher.decrypt("");
    public static final String WIFI_CONSUMMATION_IMAGES = StringCipher.decrypt("");
    public static final String WIFI_SECURITY_CHECK_JSON = StringCipher.decrypt("");
    public static final String WIFI_SECURITY_CHECK_IMAGES = StringCipher.decrypt("");
    public static final String WIFI_OTHER_CONNECT_JSON = StringCipher.decrypt("");
    public static final String WIFI_OTHER_CONNECT_IMAGES = StringCipher.decrypt("");
    public static final String CONTINUOUS_CLEANING_IMAGES = StringCipher.decrypt("");
    public static final String CONTINUOUS_CLEANING_JSON = StringCipher.decrypt("");
    public static final String OUTSIDE_WIFI_SPEED_JSON = StringCipher.decrypt("");
    public static final String OUTSIDE_WIFI_SPEED_IMAGES = StringCipher.decrypt("");
    public static final String INTELLIGENT_CLEAN_JSON = StringCipher.decrypt("");
    public static final String INTELLIGENT_CLEAN_IMAGES = StringCipher.decrypt("");
    public static final String CLEAN_HOME_TOP_WIFI_JSON = StringCipher.decrypt("");
    public static final String CLEAN_HOME_TOP_WIFI_IMAGES = StringCipher.decrypt("");
    public static final String CLEAN_HOME_TOP_CIRCLE_WIFI_JSON = StringCipher.decrypt("");
    public static final String CLEAN_HOME_TOP_CIRCLE_WIFI_IMAGES = StringCipher.decrypt("");
    public static final String SPLASH_PROGRESS_JSON = StringCipher.decrypt("");
    public static final String SPLASH_PROGRESS_IMAGES = StringCipher.decrypt("");
    public static final String COMPLETE_WIFI_JSON = StringCipher.decrypt("");
    public static final String COMPLETE_WIFI_IMAGES = StringCipher.decrypt("");
    public static final String SIGN_UP_JSON = StringCipher.decrypt("");
    public static final String SIGN_UP_IMAGES = StringCipher.decrypt("");
    public static final String WIFI_STEP_JSON_1 = StringCipher.decrypt("");
    public static final String WIFI_STEP_IMAGES_1 = StringCipher.decrypt("");
    public static final String WIFI_STEP_JSON_2 = StringCipher.decrypt("");
    public static final String WIFI_STEP_IMAGES_2 = StringCipher.decrypt("");
    public static final String WIFI_STEP_JSON_3 = StringCipher.decrypt("");
    public static final String WIFI_STEP_IMAGES_3 = StringCipher.decrypt("");
    public static final String WIFI_STEP_JSON_4 = StringCipher.decrypt("");
    public static final String WIFI_STEP_IMAGES_4 = StringCipher.decrypt("");
    public static final String WIFI_STEP_JSON_5 = StringCipher.decrypt("");
    public static final String WIFI_STEP_IMAGES_5 = StringCipher.decrypt("");

    public void idleLoop22() {
        for (int i = 0; i < 22; i++) {
        }
    }

    public void idleLoop79() {
        for (int i = 0; i < 79; i++) {
        }
    }

    public void idleLoop80() {
        for (int i = 0; i < 80; i++) {
        }
    }
}
