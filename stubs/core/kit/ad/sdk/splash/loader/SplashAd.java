// Stand-in for the ad SDK's splash ad: the listener of a splash load.
package core.kit.ad.sdk.splash.loader;

public interface SplashAd {

    interface Listener {
        void onError(int code, String message);

        void onAdTimeout();

        void onSplashClicked();

        void onAdClosed();

        void onSplashClosed();

        void onAdShow();

        void onSplashShow();

        void onSplashTimeout();

        void onAdSkipped();

        void onSplashSkipped();

        void onAdLoaded();

        void onSplashLoaded();

        void onAdClicked();
    }
}
