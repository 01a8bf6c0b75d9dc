// Ad stand-in: shows the app's ad elements. There is no ad to give: the full-screen image reports close, the video fails.
package pw.floatball.ui;

import android.app.Activity;

import com.frame.base.FullImageAdView;

import app.base.core.FullVideoAdManager;

public class AdDisplayUtil {

    public static void loadIAdElementFullScreenImg(Activity activity, FullImageAdView adView, String adKey,
                                                   ElementFullScreenImgListener listener) {
        listener.onClose();
    }

    public static void showFullVideoAd(FullVideoAdManager.InterstitialAdListener listener, String adKey) {
        FullVideoAdManager.getInstance().showAd(listener, adKey);
    }

    public interface ElementFullScreenImgListener {
        void onLoaded();

        void onClose();
    }
}
