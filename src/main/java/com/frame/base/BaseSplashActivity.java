package com.frame.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher page's frame: the layout with its ad and splash containers, the ad load and its
 * retries, the privacy consent and the way on to the main screen.
 */
public abstract class BaseSplashActivity extends AppCompatActivity {

    public abstract int layoutId();

    public abstract int adContainerId();

    public abstract String splashId();

    public abstract void loadAd();

    public abstract boolean isNeedReloadAd();

    public abstract int maxTryCount();

    /**
     * Asks for the privacy consent; on consent the page stores it and loads the ad.
     */
    public abstract void openPrivacy();

    public abstract void showMainActivity();
}
