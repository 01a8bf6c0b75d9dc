/*
 * One shared tracker turns each splash event into a single track call carrying the fixed tag, an
 * event name and, for load and ad events, the retry count and ad type. Each method has its own
 * event name, so no two methods report under the same name.
 */
package core.kit.app.common.stats;

import android.content.Context;

import f.c.a.b.g0;

/**
 * The splash page's start and ad events, logged.
 */
public class AdEventTracker {
    private static final String TAG = "AdEventTracker";
    private static final AdEventTracker INSTANCE = new AdEventTracker();

    public static AdEventTracker getInstance() {
        return INSTANCE;
    }

    /**
     * Varargs pack the name and values into one array in call order, ints boxed as Integer:
     * trackAdShow(ctx, 2, 1) passes {"ad_show", 2, 1}.
     */
    private void track(Object... eventAndValues) {
        g0.c(TAG, eventAndValues);
    }

    public void trackSplashCreate(Context context) {
        track("splash_create");
    }

    public void trackPrivacyAccepted(Context context) {
        track("privacy_accepted");
    }

    /**
     * Load events carry only the retry count; the ad events below add the type after it.
     */
    public void trackLoadStart(Context context, int retryCount) {
        track("load_start", retryCount);
    }

    public void trackLoadTimeout(Context context, int retryCount) {
        track("load_timeout", retryCount);
    }

    public void trackAdLoaded(Context context, int retryCount, int type) {
        track("ad_loaded", retryCount, type);
    }

    public void trackAdShow(Context context, int retryCount, int type) {
        track("ad_show", retryCount, type);
    }

    public void trackAdError(Context context, int retryCount, int type) {
        track("ad_error", retryCount, type);
    }

    public void trackAdTimeout(Context context, int retryCount, int type) {
        track("ad_timeout", retryCount, type);
    }

    public void trackSplashTimeout(Context context) {
        track("splash_timeout");
    }

    public void trackNoNetwork(Context context) {
        track("no_network");
    }

    public void trackLaunchMain(Context context) {
        track("launch_main");
    }
}
