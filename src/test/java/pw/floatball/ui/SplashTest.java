/*
 * Tests the launch page: the privacy consent dialog on first run, agree and disagree, the ad retry
 * path with and without a network, and the ignored back key. Each test starts the activity named
 * by the manifest's launcher intent, so a change of launcher class is picked up. Time is advanced
 * on the paused main looper to fire delayed work such as retries and timeouts.
 */
package pw.floatball.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.widget.TextView;

import com.comfortconnect.wifi.R;
import com.frame.base.SplashActivity;

import core.kit.app.common.config.ConfigManager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Starts the page that the manifest names as the launcher. */
    static SplashActivity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launch intent is the one the manifest marks as the main launcher, and its component
        // names the class to build.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<?> page = Class.forName(launcher.getComponent().getClassName());
        // Passing the launcher intent lets the activity see the same intent that a real launch
        // would deliver.
        return (SplashActivity) Robolectric.buildActivity(page.asSubclass(SplashActivity.class), launcher).setup().get();
    }

    /**
     * Finds the word in the full text and checks that the first colour span over it uses the
     * protocol link colour; the check fails if no span covers the word.
     */
    private void coloured(Spanned text, int word) {
        String w = app.getString(word);
        ForegroundColorSpan[] spans = text.getSpans(text.toString().indexOf(w), text.toString().indexOf(w) + w.length(), ForegroundColorSpan.class);
        assertEquals(app.getColor(R.color.splash_protocol_url), spans[0].getForegroundColor());
    }

    private void openMainAfter(SplashActivity activity, Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstRunAsksConsentAndAgreeStoresItAndLoadsTheAd() throws Exception {
        SplashActivity activity = launch();
        ProtocolDialog dialog = (ProtocolDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Welcome to WiFi Comfort Connect", dialog.tvProtocolTitleWelCome.getText().toString());
        Spanned tip = (Spanned) dialog.tvProtocolTip.getText();
        // The last two characters of the tip must be bold.
        assertEquals(Typeface.BOLD, tip.getSpans(tip.length() - 2, tip.length(), StyleSpan.class)[0].getStyle());
        coloured((Spanned) dialog.tvProtocolDesc.getText(), R.string.privacy_protocol);
        coloured((Spanned) dialog.tvProtocolDesc.getText(), R.string.user_manual);
        // No ad loads before consent is given.
        assertFalse(activity.adLoading);

        dialog.btnAgree.performClick();
        assertFalse(dialog.isShowing());
        assertTrue(ConfigManager.getInstance().getConfig().isPrivacyAccepted());
        assertTrue(activity.adLoading);

        // A second launch after agreeing shows no new dialog, so the count of shown dialogs stays
        // at 1.
        launch();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void disagreeClosesTheAppWithoutConsent() throws Exception {
        SplashActivity activity = launch();
        ((ProtocolDialog) ShadowDialog.getLatestDialog()).btnLook.performClick();
        // Disagreeing finishes the page and leaves consent unstored.
        assertTrue(activity.isFinishing());
        assertFalse(ConfigManager.getInstance().getConfig().isPrivacyAccepted());
    }

    @Test
    public void withNetworkTheMissingAdIsRetriedUpToMaxTryCountThenMainOpens() throws Exception {
        // Consent is stored first, so the dialog is skipped and the ad path runs.
        ConfigManager.getInstance().getConfig().setPrivacyAccepted(true);
        SplashActivity activity = launch();
        // With a network present, no ad is found and the load is retried until retryCount reaches
        // maxTryCount within one second, after which main opens.
        openMainAfter(activity, Duration.ofSeconds(1));
        assertEquals(activity.maxTryCount(), activity.retryCount);
        // the load timeout is called off: main opens only once
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void withoutNetworkMainOpensAtOnce() throws Exception {
        ConfigManager.getInstance().getConfig().setPrivacyAccepted(true);
        // A null active network means the device is offline.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        SplashActivity activity = launch();
        openMainAfter(activity, Duration.ZERO);
        // No retry is attempted while offline.
        assertEquals(0, activity.retryCount);
    }

    @Test
    public void backKeyDoesNothing() throws Exception {
        ConfigManager.getInstance().getConfig().setPrivacyAccepted(true);
        SplashActivity activity = launch();
        // Both a down and an up event are sent, so a handler on either event is covered.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(activity.isFinishing());
    }
}
