/*
 * Tests the settings, about, notification and feedback pages under Robolectric by starting each
 * page, idling the main looper and reading views from its binding. The float-window test checks
 * that the switch starts from a stored value and that taps on the switch or on its row update it.
 * The about test registers a stub page so that routed starts resolve, then checks what the update,
 * privacy and terms controls do.
 */
package pw.floatball.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import androidx.appcompat.widget.SwitchCompat;

import com.comfortconnect.wifi.R;

import f.b.a.a.e.b.d_2;
import f.q.b.b.g.d_2.d_3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsPagesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Stands for the page of a hidden route (every hidden route is ""). */
    @d_2(path = "")
    public static class HiddenRoutePage extends Activity {
    }

    /**
     * Idling runs posted setup work before the test reads any views.
     */
    private <T extends Activity> T start(Class<T> page) {
        T activity = Robolectric.buildActivity(page).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private String title(HeaderBinding header) {
        return header.mTitleView.getText().toString();
    }

    @Test
    public void floatWindowSwitchStartsFromTheStoredValueAndStoresTaps() {
        // This is set before the page starts, so the switch's first state comes from it.
        d_3.a(true);
        PersonalSettingPage page = start(PersonalSettingPage.class);
        SwitchCompat floatSwitch = page.mBinding.scFloatWindowInDesk;
        assertTrue(floatSwitch.isChecked());
        floatSwitch.performClick();
        assertFalse(floatSwitch.isChecked());
        // A fresh page shows the state written by the tap, so the change is stored and not only
        // displayed.
        assertFalse(start(PersonalSettingPage.class).mBinding.scFloatWindowInDesk.isChecked());
        // Tapping the row toggles the switch as well.
        page.mBinding.personalFloatWindowInDesk.performClick();
        assertTrue(floatSwitch.isChecked());
        assertTrue(d_3.a());
        assertEquals(app.getString(R.string.personal_setting), title(page.mBinding.headerView));
        page.mBinding.headerView.mBackView.performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void aboutShowsNameAndVersionAndHandsPoliciesToTheRouter() {
        // Registers the stub page so that the route starts below resolve to a registered activity.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(new ComponentName(app, HiddenRoutePage.class));
        AboutBinding about = start(AboutPage.class).mBinding;
        assertEquals(app.getString(R.string.app_name), about.tvAppName.getText().toString());
        assertTrue(about.tvAppVersion.getText().toString().startsWith("Version"));
        about.tvUpdate.performClick();
        assertEquals(app.getString(R.string.update_tip), ShadowToast.getTextOfLatestToast());
        about.tvPrivacyPolicy.performClick();
        // The policy title travels as a string extra on the started intent.
        assertEquals(app.getString(R.string.personal_privacy_policy), shadowOf(app).getNextStartedActivity().getStringExtra(""));
        about.tvTermOfUse.performClick();
        assertEquals(app.getString(R.string.personal_term_of_use), shadowOf(app).getNextStartedActivity().getStringExtra(""));
    }

    @Test
    public void notificationAndFeedbackPagesShowTheirViews() {
        NotificationSettingBinding notification = start(NotificationSettingPage.class).mBinding;
        assertEquals(app.getString(R.string.personal_notification), title(notification.headerView));
        // Each radio button and the switch sit inside the row that the binding names for them.
        assertSame(notification.notificationTransparent, notification.radioTransparent.getParent());
        assertSame(notification.notificationWhite, notification.radioWhite.getParent());
        assertSame(notification.notificationBlack, notification.radioBlack.getParent());
        assertSame(notification.notificationLayout, notification.switchNotification.getParent());

        FeedbackPage feedback = start(FeedbackPage.class);
        assertEquals(app.getString(R.string.personal_feedback), title(feedback.mBinding.feedbackHeader));
        assertSame(feedback.mBinding.getRoot(), feedback.mBinding.etFeedbackContact.getParent());
    }
}
