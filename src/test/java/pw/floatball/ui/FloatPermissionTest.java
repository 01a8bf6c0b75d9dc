/*
 * Tests the overlay-permission helpers under Robolectric. The check follows the system overlay
 * setting. Each jump method starts a settings page when the package manager can resolve one, and
 * otherwise shows a toast. A page is made resolvable by registering a component and an intent
 * filter with the shadow package manager, so each test first runs with nothing installed and then
 * installs the page it expects.
 */
package pw.floatball.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FloatPermissionTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The DEFAULT category is added because implicit intents passed to startActivity only match
     * filters that carry it; without it the page would not resolve and the toast path would run
     * instead.
     */
    private void installPage(ComponentName page, IntentFilter filter) {
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(page);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(page, filter);
    }

    @Test
    public void checkFollowsTheOverlayPermission() {
        // The shadow setting is what Settings.canDrawOverlays reports, so toggling it shows that
        // the check returns exactly that value.
        ShadowSettings.setCanDrawOverlays(true);
        assertTrue(FloatPermissionManager.getInstance().checkFloatWindowPermission(app));
        ShadowSettings.setCanDrawOverlays(false);
        assertFalse(FloatPermissionManager.getInstance().checkFloatWindowPermission(app));
    }

    @Test
    public void jumpOpensOverlaySettingsOrMeizuPageElseToasts() {
        FloatPermissionManager manager = FloatPermissionManager.getInstance();
        // With no page installed, nothing is started and exactly one toast is shown.
        manager.tryJumpToPermissonPage(app);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(1, ShadowToast.shownToastCount());

        IntentFilter overlay = new IntentFilter(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        // The filter needs the package data scheme to match the intent's package: URI, which is
        // asserted below.
        overlay.addDataScheme("package");
        installPage(new ComponentName("com.android.settings", "OverlaySettings"), overlay);
        manager.tryJumpToPermissonPage(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, started.getAction());
        assertEquals("package:" + app.getPackageName(), started.getDataString());

        // Once the build reports this manufacturer and its security page is installed, the jump
        // targets that explicit component and passes the app's package name as an extra, rather
        // than opening the overlay settings action.
        ShadowBuild.setManufacturer("Meizu");
        ComponentName meizu = new ComponentName("com.meizu.safe", "com.meizu.safe.security.AppSecActivity");
        installPage(meizu, new IntentFilter("com.meizu.safe.security.SHOW_APPSEC"));
        manager.tryJumpToPermissonPage(app);
        started = shadowOf(app).getNextStartedActivity();
        assertEquals(meizu, started.getComponent());
        assertEquals(app.getPackageName(), started.getStringExtra("packageName"));
    }

    @Test
    public void jumpForResultOpensOverlaySettingsWithTheRequestElseToasts() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The request code 7 must come back unchanged in the recorded start-for-result.
        FloatPermissionManager.getInstance().tryJumpToPermissonPageForResult(activity, 7);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertEquals(1, ShadowToast.shownToastCount());

        IntentFilter overlay = new IntentFilter(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        overlay.addDataScheme("package");
        installPage(new ComponentName("com.android.settings", "OverlaySettings"), overlay);
        FloatPermissionManager.getInstance().tryJumpToPermissonPageForResult(activity, 7);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(7, started.requestCode);
        // Masking the flags with NEW_TASK must give 0: a page started for a result from an
        // activity carries no new-task flag.
        assertEquals(0, started.intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, started.intent.getAction());
        assertEquals("package:" + app.getPackageName(), started.intent.getDataString());
    }

    @Test
    public void letvVivoAndFallbackPagesOpenWhenTheDeviceHasThemElseToast() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Each of the three helpers shows its own toast when its page is missing, which gives a
        // count of 3 and no started activity.
        LetvPermissionUtils.applyPermission(activity);
        VivoPermissionUtils.applyPermission(app);
        FallbackPermissionUtils.applyPermission(app);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(3, ShadowToast.shownToastCount());

        // every hidden package and class name is "" at run time
        ComponentName hidden = new ComponentName("", "");
        // After this component is registered, each helper starts it instead of toasting. The first
        // helper starts it for a result from the activity; the other two start it from the
        // application context.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(hidden);
        LetvPermissionUtils.applyPermission(activity);
        assertEquals(hidden, shadowOf(activity).getNextStartedActivityForResult().intent.getComponent());
        VivoPermissionUtils.applyPermission(app);
        assertEquals(hidden, shadowOf(app).getNextStartedActivity().getComponent());
        FallbackPermissionUtils.applyPermission(app);
        assertEquals(hidden, shadowOf(app).getNextStartedActivity().getComponent());
        // The count stays at 3 because successful starts add no toast.
        assertEquals(3, ShadowToast.shownToastCount());
    }
}
