// Stand-in for the ad SDK's splash loader: it has no ad to give, so every load reports an error.
package core.kit.ad.sdk.splash.loader;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public final class SplashAdLoader {
    public static final SplashAdLoader INSTANCE = new SplashAdLoader();
    public static final int ERROR_NO_AD = -1;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private SplashAdLoader() {}

    public void loadAd(Activity activity, String splashId, ViewGroup adContainer, ViewGroup splashContainer,
                       SplashAd.Listener listener) {
        handler.post(() -> listener.onError(ERROR_NO_AD, "no ad"));
    }

    public boolean isAdReady(Activity activity, String splashId, int type) {
        return false;
    }

    public void showAd(Activity activity, String splashId, int type) {
    }

    public void destroy(Activity activity, String splashId) {
        handler.removeCallbacksAndMessages(null);
    }
}
