// Ad stand-in: the interstitial ad. There is no ad to give, so it is never ready and a show reports fail.
package pw.floatball.ui;

public class InterstitialAdManager {
    private static final InterstitialAdManager INSTANCE = new InterstitialAdManager();

    /**
     * Whether an ad waits to be shown when the user comes back to the page.
     */
    public boolean isBackDest;

    public static InterstitialAdManager getInstance() {
        return INSTANCE;
    }

    public boolean isReady() {
        return false;
    }

    public void show(InterstitialAdListener listener, String adKey) {
        listener.fail(-1, "no ad");
    }

    public interface InterstitialAdListener {
        void show();

        void fail(int code, String errMsg);

        void close();
    }
}
