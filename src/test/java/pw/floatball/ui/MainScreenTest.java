/*
 * Drives the main screen and its parts under Robolectric: the bottom tab bar and pager, the Wi-Fi
 * card text when connected and when disconnected, the mine tab's rows, and the tab layout on its
 * own. Each test starts the activity fresh and drains the main looper so that posted work runs
 * before any assertion. Network state is faked through the shadow connectivity manager and the
 * Wi-Fi manager together.
 */
package pw.floatball.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;

import com.comfortconnect.wifi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Idling the main looper runs work posted during setup, so the card text and the tabs are
     * ready when the test reads them.
     */
    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Sets both the active network (a connected Wi-Fi NetworkInfo, or null) and the Wi-Fi enabled
     * flag, so code that reads either source sees the same state.
     */
    private void wifi(boolean on) {
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
        app.getSystemService(WifiManager.class).setWifiEnabled(on);
    }

    /**
     * Strips every non-digit and parses what remains, so the text must hold a single number; for
     * example, a text reading 23% gives 23. The value must lie between 15 and 35 inclusive.
     */
    private int percentIn(String text) {
        int percent = Integer.parseInt(text.replaceAll("\\D", ""));
        assertTrue(percent >= 15 && percent <= 35);
        return percent;
    }

    @Test
    public void tappingATabSelectsItAndTurnsThePager() {
        MainActivity activity = start();
        // Index 0 is the clean tab and index 1 the mine tab, matching pager pages 0 and 1.
        TabMenuItem clean = activity.mBinding.bottomNavigationView.mTabMenus.get(0);
        TabMenuItem mine = activity.mBinding.bottomNavigationView.mTabMenus.get(1);
        assertTrue(clean.isSelected());
        mine.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(mine.isSelected());
        assertFalse(clean.isSelected());
        assertEquals(1, activity.mBinding.viewpager.getCurrentItem());
        clean.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(clean.isSelected());
        assertFalse(mine.isSelected());
        assertEquals(0, activity.mBinding.viewpager.getCurrentItem());
    }

    @Test
    public void wifiCardShowsTheSpeedUpOrAsksForWifi() {
        wifi(true);
        WifiAnimCardView card = start().mWifiCard;
        String text = card.mWiFiBoostDescView.getText().toString();
        // Rebuilding the expected string from the parsed percent checks that the whole text is the
        // format string filled with that number.
        assertEquals(app.getString(R.string.clean_home_top_wifi_desc, percentIn(text)), text);
        assertEquals(app.getString(R.string.clean_home_top_wifi_btn), card.mToWiFiBoostBtn.getText().toString());
        // A second start shows the same text, so the percent stays the same across launches.
        assertEquals(text, start().mWifiCard.mWiFiBoostDescView.getText().toString());

        wifi(false);
        // updateSpeedDesc is called directly so that the card re-reads the network state after the
        // change.
        card.updateSpeedDesc();
        assertEquals(app.getString(R.string.clean_home_top_wifi_desc_not_net), card.mWiFiBoostDescView.getText().toString());
        assertEquals(app.getString(R.string.home_wifi_open), card.mToWiFiBoostBtn.getText().toString());
        // Without Wi-Fi, pressing the button shows the not-Wi-Fi hint as a toast.
        card.mToWiFiBoostBtn.performClick();
        assertEquals(app.getString(R.string.home_hint_not_wifi), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cardReadsAPercentWhereABoostStoredItsTimeUnderTheSameKey() {
        wifi(true);
        // A long is stored under the key from StringCipher.decrypt, and the card must still show a
        // percent in range while that key holds a stored time.
        SpUtil.saveUseLong(app, StringCipher.decrypt(""));
        percentIn(start().mWifiCard.mWiFiBoostDescView.getText().toString());
    }

    @Test
    public void mineTabShowsItsRowsAndOpensSettings() {
        MainActivity activity = start();
        // The settings row is the parent of its icon, and the binding is read from the tag of the
        // row's own parent.
        View settingRow = (View) activity.findViewById(R.id.iv_setting).getParent();
        PersonalBindingImpl mine = (PersonalBindingImpl) ((View) settingRow.getParent()).getTag();
        assertEquals(app.getString(R.string.personal_setting), mine.mboundView2.getText().toString());
        assertEquals(app.getString(R.string.personal_feedback), mine.mboundView4.getText().toString());
        assertEquals(app.getString(R.string.personal_about), mine.mboundView6.getText().toString());
        // Clicking the setting row starts PersonalSettingPage, which is recorded on the
        // application.
        mine.personalSetting.performClick();
        assertEquals(PersonalSettingPage.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tabMenuLayoutAddsSelectsAndCountsItsTabs() {
        TabMenuLayout layout = new TabMenuLayout(app);
        TabMenuItem first = new TabMenuItem(app, R.drawable.ic_tab, R.string.tab_clean, null);
        TabMenuItem second = new TabMenuItem(app, R.drawable.ic_tab, R.string.tab_mine, null);
        // A return of -1 means the tab has not been added.
        assertEquals(-1, layout.getTabIndex(first));
        layout.addTab(first);
        layout.addTab(second);
        assertEquals(1, layout.getTabIndex(second));
        // Selecting one tab deselects the other.
        layout.selectedItem(second);
        assertTrue(second.isSelected());
        assertFalse(first.isSelected());
        // selectedItem(int) selects the tab at that index and returns it.
        assertSame(first, layout.selectedItem(0));
        assertTrue(first.isSelected());
        assertFalse(second.isSelected());
        // A positive count shows its number on the badge, here 3; a count of 0 hides the badge.
        layout.refreshCount(1, 3);
        assertEquals("3", second.mCountView.getText().toString());
        assertEquals(View.VISIBLE, second.mCountView.getVisibility());
        layout.refreshCount(second, 0);
        assertEquals(View.GONE, second.mCountView.getVisibility());
        TabMenuItem front = new TabMenuItem(app, R.drawable.ic_tab, R.string.tab_clean, null);
        // Inserting at index 0 shifts the earlier tabs, so first moves to index 1.
        layout.addTab(front, 0);
        assertSame(front, layout.getChildAt(0));
        assertEquals(0, layout.getTabIndex(front));
        assertSame(first, layout.selectedItem(1));
    }
}
