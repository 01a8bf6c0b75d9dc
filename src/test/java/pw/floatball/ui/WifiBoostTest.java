/*
 * Robolectric tests of the boost and network-check pages that HostActivity hosts, the result page,
 * and the circular progress dial. A page is opened either from a row of the clean tab's menu in
 * MainActivity or directly from a HostActivity intent that names the fragment and a type string.
 * With type HIDDEN_KEY, the boost ends by opening MainActivity. Each test drives time through the
 * main looper: resuming starts only the first icon, visible() runs the icon turns, and idleFor
 * then steps through the mask, the result animation and the follow-on page.
 */
package pw.floatball.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.comfortconnect.wifi.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WifiBoostTest {
    private final Application app = RuntimeEnvironment.getApplication();

    // The app stores times from the JVM's clock; Android's "today" (DateUtils) reads Robolectric's.
    @Before
    public void sameClock() {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
    }

    // Resumed but not yet drawn: the first icon's turn has started, no frame has run.
    private ActivityController<HostActivity> resumed(Intent intent) {
        // Stops before visible(), so a test can check the state before the first frame and then
        // measure how far visible() moves the clock.
        return Robolectric.buildActivity(HostActivity.class, intent).create().start().postCreate(null).resume();
    }

    private ActivityController<HostActivity> resumed(Class<? extends Fragment> page, String type) {
        return resumed(HostActivity.newIntent(app, page, type));
    }

    // The page that a row of the clean tab's menu opens.
    private ActivityController<HostActivity> fromMenu(int row) {
        // setup() takes MainActivity all the way to visible. The clean tab is the parent of the
        // WiFi card's view, and its second child holds the menu rows: row 0 opens the boost and
        // row 1 opens the network check.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup cleanTab = (ViewGroup) main.mWifiCard.getView().getParent();
        ((ViewGroup) cleanTab.getChildAt(1)).getChildAt(row).performClick();
        // Robolectric only records a started activity, so the recorded intent is replayed into a
        // new HostActivity here.
        return resumed(shadowOf(main).getNextStartedActivity());
    }

    private static Fragment page(HostActivity activity) {
        // HostActivity places its page fragment in the content frame, so this returns the page
        // currently shown there.
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    private static void idleFor(long ms) {
        // Advances the paused main looper's clock by ms and runs every task that falls due in that
        // span, delayed posts included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static boolean done(ImageView icon) {
        // An icon counts as finished when its turn animation has been cleared and it shows
        // pwdb_haddr, the image that every completed step shows in these tests.
        return icon.getAnimation() == null && shadowOf(icon.getDrawable()).getCreatedFromResId() == R.drawable.pwdb_haddr;
    }

    @Test
    public void boostTurnsTheIconsThenShowsTheResultPage() {
        ActivityController<HostActivity> controller = fromMenu(0);
        BoostBinding b = ((BoostFragment) page(controller.get())).mBinding;
        // Before any frame, only the first icon is turning.
        assertNotNull(b.imgWaitSignal.getAnimation());
        assertNull(b.imgWaitDisturb.getAnimation());
        // Measures how far visible() advances the virtual clock. The icon turns together must take
        // at least 2000 ms.
        long start = SystemClock.uptimeMillis();
        controller.visible();
        assertTrue(SystemClock.uptimeMillis() - start >= 2000);
        assertTrue(done(b.imgWaitSignal) && done(b.imgWaitDisturb));
        assertEquals(View.VISIBLE, b.mMaskView.getVisibility());
        assertEquals(View.VISIBLE, b.mVideoDescView.getVisibility());

        // Two seconds later, the mask and the boost views are gone and lavResult is playing (e()
        // returns the stub's playing flag). The HIDDEN_KEY use flag is still unset at this point.
        idleFor(2000);
        assertEquals(View.GONE, b.mMaskView.getVisibility());
        assertEquals(View.GONE, b.adFullImgBoost.getVisibility());
        assertEquals(View.GONE, b.lavBoost.getVisibility());
        assertTrue(b.lavResult.e());
        assertFalse(SpUtil.getIsUse(app, HostActivity.HIDDEN_KEY));

        // After one more second the use flag is stored and the content frame holds the result
        // page. Its binding is kept in its root's tag, titled and described for a boost.
        idleFor(1000);
        assertTrue(SpUtil.getIsUse(app, HostActivity.HIDDEN_KEY));
        ResultBindingImpl result = (ResultBindingImpl) page(controller.get()).getView().getTag();
        assertEquals(app.getString(R.string.wifi_boost_title), result.detailsResultHeader.mTitleView.getText().toString());
        assertEquals(app.getString(R.string.wifi_boost_result_desc), result.mboundView1.getText().toString());
    }

    @Test
    public void autoBoostOpensTheMainScreenInstead() {
        HostActivity activity = resumed(BoostFragment.class, HostActivity.HIDDEN_KEY).visible().get();
        // With type HIDDEN_KEY, 3000 ms after the page shows, the host starts MainActivity and
        // finishes instead of showing a result.
        idleFor(3000);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backIsRefusedDuringTheBoostAndAllowedAfterTheResult() {
        HostActivity activity = resumed(BoostFragment.class, "menu").visible().get();
        // During the boost, back only shows a hint toast. Once 3000 ms have passed and the result
        // is reached, back finishes the host.
        activity.onBackPressed();
        assertEquals(app.getString(R.string.wifi_boost_back_hint), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        idleFor(3000);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void networkCheckTurnsItsStepsThenShowsTheVideoAdAndTheResult() {
        ActivityController<HostActivity> controller = fromMenu(1);
        ResultCheckFragment check = (ResultCheckFragment) page(controller.get());
        // The check page reuses BoostBinding, which is read from its root's tag. Its step icons
        // take at least 4000 ms once the page is visible.
        BoostBinding b = (BoostBinding) check.getView().getTag();
        long start = SystemClock.uptimeMillis();
        controller.visible();
        assertTrue(SystemClock.uptimeMillis() - start >= 4000);
        for (ImageView icon : check.animImageViewList) {
            assertTrue(done(icon));
        }
        assertEquals(View.VISIBLE, b.mMaskView.getVisibility());
        assertEquals(View.VISIBLE, b.mVideoDescView.getVisibility());
        assertEquals(View.GONE, b.lavResult.getVisibility());

        // A second after the icons finish, the mask gives way to the result animation and the
        // check animation has stopped. One second more brings up the result description.
        idleFor(1000);
        assertEquals(View.GONE, b.mMaskView.getVisibility());
        assertEquals(View.VISIBLE, b.lavResult.getVisibility());
        assertFalse(check.mCheckAnimView.e());
        idleFor(1000);
        assertEquals(View.VISIBLE, b.mResultDescView.getVisibility());
    }

    @Test
    public void aNetworkBoostedTodayGoesToTheResultAtOnce() {
        // A use time saved now marks the network as boosted today. The check page then skips its
        // steps: the result animation shows at once, and the first icon keeps the waiting image
        // with no animation.
        SpUtil.saveUseLong(app, HostActivity.HIDDEN_KEY);
        ResultCheckFragment check = (ResultCheckFragment) page(resumed(ResultCheckFragment.class, "menu").visible().get());
        assertEquals(View.VISIBLE, check.mResultAnimView.getVisibility());
        assertNull(check.animImageViewList.get(0).getAnimation());
        assertEquals(R.drawable.ic_boost_wait, shadowOf(check.animImageViewList.get(0).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void resultPageFollowsItsModelAndListsTheNextActions() {
        HostActivity activity = resumed(ResultFragment.class, "menu").visible().get();
        ResultFragment result = (ResultFragment) page(activity);
        ResultBindingImpl b = (ResultBindingImpl) result.getView().getTag();
        result.getViewModel().resultContentField.set("Sped up");
        result.getViewModel().resultDescField.set("Faster now");
        // Setting a field only schedules a rebind, which the binding stub posts to the main
        // looper, so the texts change only after idle().
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Sped up", b.mboundView1.getText().toString());
        assertEquals("Faster now", b.mboundView2.getText().toString());
        assertEquals(2, b.resultRv.getChildCount());
        // The second of the two result rows starts HostActivity again, naming ResultCheckFragment
        // in EXTRA_FRAGMENT.
        b.resultRv.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResultCheckFragment.class.getName(), next.getStringExtra(HostActivity.EXTRA_FRAGMENT));
    }

    @Test
    public void circleProgressAnimatesFromTheLastValueAndDrawsWithItsAttrs() {
        View root = LayoutInflater.from(app).inflate(R.layout.result_check, null);
        CircleProgressView dial = root.findViewById(R.id.check_dashboard);
        // 50 of 100 ends at a sweep of 135 degrees (50/100 × 270), so the full dial spans 270
        // degrees. A new call starts from the last value: right after setting 100 the sweep is
        // still 135, and 1000 ms later it is 270.
        dial.setProgressNum(50, 1000);
        idleFor(1000);
        assertEquals(135f, dial.progressSweepAngle, 0.01f);
        dial.setProgressNum(100, 1000);
        assertEquals(135f, dial.progressSweepAngle, 0.01f);
        idleFor(1000);
        assertEquals(270f, dial.progressSweepAngle, 0.01f);

        dial.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        dial.layout(0, 0, 400, 400);
        Canvas canvas = new Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888));
        // After drawing, arc 1 is the full 270-degree track in boost_wait. Arc 2 is the progress
        // arc, starting at 135 degrees with an 8 dp stroke (8 × density in pixels) in colorAccent.
        dial.draw(canvas);
        ShadowLegacyCanvas shadow = Shadow.extract(canvas);
        assertEquals(135f, shadow.getDrawnArc(2).startAngle, 0.01f);
        assertEquals(270f, shadow.getDrawnArc(1).sweepAngle, 0.01f);
        assertEquals(8 * app.getResources().getDisplayMetrics().density, shadow.getDrawnArc(2).paint.getStrokeWidth(), 0.01f);
        assertEquals(app.getColor(R.color.colorAccent), shadow.getDrawnArc(2).paint.getColor());
        assertEquals(app.getColor(R.color.boost_wait), shadow.getDrawnArc(1).paint.getColor());
    }
}
