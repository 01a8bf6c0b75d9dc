// Ad stand-in: the full-screen video ad. There is no ad to give, so a show reports fail.
package app.base.core;

public class FullVideoAdManager {
    private static final FullVideoAdManager INSTANCE = new FullVideoAdManager();

    public static FullVideoAdManager getInstance() {
        return INSTANCE;
    }

    public void showAd(InterstitialAdListener listener, String adKey) {
        listener.interFail(-1, "no ad");
    }

    public interface InterstitialAdListener {
        void interShow();

        void interFail(int code, String errMsg);

        void interClose();
    }
}
