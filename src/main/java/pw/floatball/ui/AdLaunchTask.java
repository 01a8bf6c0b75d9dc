/*
 * Runnable that BoostFragment posts two seconds after its wait icons finish; it hides the mask,
 * then shows an interstitial ad when the fragment's mType equals a decrypted constant, or a
 * full-screen video ad for any other type.
 */
package pw.floatball.ui;

import f.c.a.b.g0;

import app.base.core.FullVideoAdManager;

public class AdLaunchTask implements Runnable {
    public final BoostFragment fragment;

    public AdLaunchTask(BoostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.getViewModel().showMask(false);
        if (StringCipher.decrypt("").equals(fragment.mType)) {
            g0.c(BoostFragment.TAG, new Object[]{StringCipher.decrypt("")});
            InterstitialAdManager.getInstance().show(fragment, StringCipher.decrypt(""));
        } else {
            g0.c(BoostFragment.TAG, new Object[]{StringCipher.decrypt("")});
            FullVideoAdManager.getInstance().showAd(fragment,
                    StringCipher.decrypt(""));
        }
    }
}
