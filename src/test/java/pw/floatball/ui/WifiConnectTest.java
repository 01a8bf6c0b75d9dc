/*
 * Robolectric tests of the WiFi connect dialog, the RxBus event bus, the password entry page and
 * the devices scan page. show builds a WifiConnectDialog over a plain activity and logs the
 * listener's success, failure and refresh calls in calls. A bus subscription made with each test
 * instance appends every BusMessage code to bus. The five step icons run on the main looper, and
 * the connection type decides whether they finish at once, wait at step three for
 * showPswConnAnimStep2, time out or fail. Network state is faked through the ConnectivityManager
 * and WifiManager shadows.
 */
package pw.floatball.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.comfortconnect.wifi.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.rxjava3.disposables.Disposable;

@RunWith(RobolectricTestRunner.class)
public class WifiConnectTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final WifiManager wifiManager = app.getSystemService(WifiManager.class);
    private final List<Object> calls = new ArrayList<>();
    private final List<Object> bus = new ArrayList<>();
    /**
     * JUnit builds a new instance for every test, so each test subscribes afresh to the shared
     * default bus. Disposing the subscription in stopListening keeps finished tests' subscriptions
     * from piling up on it.
     */
    private final Disposable busListener = RxBus.getDefault().getObservable(BusMessage.class).subscribe(m -> bus.add(m.mCode));

    @After
    public void stopListening() {
        busListener.dispose();
    }

    private WifiConnectDialog show(int type) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The network is named Home, and type selects which connect flow the dialog runs.
        WifiConnectDialog dialog = new WifiConnectDialog(activity, "Home", type);
        dialog.setDialogListener(new WifiConnectDialog.DialogListener() {
            public void success() { calls.add("success"); }
            public void failure(int t, int r) { calls.add("failure " + t + " " + r); }
            public void refreshList() { calls.add("refresh"); }
        });
        dialog.show();
        return dialog;
    }

    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    // The image on each of the five step icons.
    private List<Integer> icons(WifiConnectDialog d) {
        List<Integer> ids = new ArrayList<>();
        for (ImageView icon : Arrays.asList(d.ivLoading1, d.ivLoading2, d.ivLoading3, d.ivLoading4, d.ivLoading5)) {
            // getCreatedFromResId gives the resource id the drawable was loaded from, so the list
            // can be compared with R.drawable ids.
            ids.add(shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        return ids;
    }

    private void wifi(boolean on) {
        // On sets an active connected network of type WiFi. Off clears the active network, so the
        // app sees no connection at all.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    @Test
    public void savedPasswordTurnsTheIconsInTurnThenStartSucceeds() {
        WifiConnectDialog d = show(WifiConnectDialog.CONN_TYPE_PSW_SAVE);
        // Before the looper runs, only the first icon is turning and the start button is hidden.
        assertTrue(d.ivLoading1.getAnimation() != null && d.ivLoading2.getAnimation() == null);
        assertEquals(View.GONE, d.tvStart.getVisibility());
        // With a saved password no step waits: running only the tasks due now finishes all five
        // icons and shows start.
        idle(0);
        assertEquals(Arrays.asList(R.drawable.pwdb_haddr, R.drawable.pwdb_haddr, R.drawable.pwdb_haddr,
                R.drawable.pwdb_haddr, R.drawable.pwdb_haddr), icons(d));
        assertEquals(View.VISIBLE, d.tvStart.getVisibility());
        // Start reports success, posts bus codes 2001 and then 2002, and closes the dialog.
        d.tvStart.performClick();
        assertEquals(Arrays.asList("success"), calls);
        assertEquals(Arrays.asList(2001, 2002), bus);
        assertFalse(d.isShowing());
    }

    @Test
    public void typedPasswordWaitsAtStepThreeUntilTheAnswer() {
        WifiConnectDialog d = show(WifiConnectDialog.CONN_TYPE_INPUT_PSW);
        // With a typed password, after 5000 ms the first two steps are done and the last three
        // still show pwdb_haecb while the dialog waits for the answer.
        idle(5000);
        assertEquals(Arrays.asList(R.drawable.pwdb_haddr, R.drawable.pwdb_haddr, R.drawable.pwdb_haecb,
                R.drawable.pwdb_haecb, R.drawable.pwdb_haecb), icons(d));
        assertEquals(View.GONE, d.tvStart.getVisibility());
        // A success answer lets the remaining steps finish and shows start, without calling the
        // listener.
        d.showPswConnAnimStep2(true, WifiConnectDialog.CONN_FAIL_DEFAULT);
        idle(10000);
        assertEquals(R.drawable.pwdb_haddr, (int) icons(d).get(4));
        assertEquals(View.VISIBLE, d.tvStart.getVisibility());
        assertTrue(calls.isEmpty());
    }

    @Test
    public void typedPasswordWithNoAnswerTimesOutAndForgetsTheNetwork() {
        // Saving through NetworkHelper puts a quoted SSID in WifiManager's list, so the test can
        // later see the entry removed.
        NetworkHelper.getInstance(app).onConnect(new WifiConfig("Home", "secret12"));
        assertEquals("\"Home\"", wifiManager.getConfiguredNetworks().get(0).SSID);
        WifiConnectDialog d = show(WifiConnectDialog.CONN_TYPE_INPUT_PSW);
        idle(0);
        assertTrue(d.isShowing() && calls.isEmpty());
        // With no answer, by about 10300 ms the dialog calls refreshList, then failure with 1 and
        // CONN_FAIL_TIMEOUT. It also forgets the saved network and closes.
        idle(10300);
        assertEquals(Arrays.asList("refresh", "failure 1 " + WifiConnectDialog.CONN_FAIL_TIMEOUT), calls);
        assertTrue(wifiManager.getConfiguredNetworks().isEmpty());
        assertFalse(d.isShowing());
    }

    @Test
    public void closeIconClosesAndTheAudioTypeFails() {
        WifiConnectDialog d = show(WifiConnectDialog.CONN_TYPE_PSW_SAVE);
        d.ivClose.performClick();
        assertEquals(Arrays.asList(2001, 2002), bus);
        assertFalse(d.isShowing());
        // The audio type marks the fifth icon with pwdb_hadds at once. 300 ms later it reports
        // failure with 0 and 0 and closes.
        WifiConnectDialog audio = show(WifiConnectDialog.CONN_TYPE_AUDIO);
        idle(0);
        assertEquals(R.drawable.pwdb_hadds, (int) icons(audio).get(4));
        idle(300);
        assertEquals(Arrays.asList("failure 0 0"), calls);
        assertFalse(audio.isShowing());
    }

    @Test
    public void busHandsAnObserverOnlyItsTypeAfterItSubscribedOnTheMainThread() throws Exception {
        // Disposing the class's listener first means hasObservers below turns true only once the
        // new io-thread subscription is in place.
        busListener.dispose();
        List<String> got = new ArrayList<>();
        // This message is posted before the subscription exists, and the final assertion expects
        // it not to arrive.
        RxBus.getDefault().post(new BusMessage(1));
        Disposable d = RxBus.getDefault().ioToUiObservable(BusMessage.class)
                .subscribe(m -> got.add(m.mCode + (Looper.myLooper() == Looper.getMainLooper() ? " main" : " io")));
        // The subscription is made on an io thread, so the test polls for up to 2 seconds (200 ×
        // 10 ms) until the subject has an observer.
        for (int i = 0; i < 200 && !RxBus.getDefault().mSubject.hasObservers(); i++) {
            Thread.sleep(10);
        }
        // A String post is filtered out by type, so only BusMessage 2 should reach the observer.
        RxBus.getDefault().post("text");
        RxBus.getDefault().post(new BusMessage(2));
        // The io thread may hand the message on a little later.
        for (int i = 0; i < 200 && got.isEmpty(); i++) {
            Thread.sleep(10);
            // idle(0) runs the hand-off that the bus posts to the main looper. The " main" suffix
            // then confirms the thread that delivered the message.
            idle(0);
        }
        assertEquals(Arrays.asList("2 main"), got);
        d.dispose();
    }

    @Test
    public void passwordPageConnectsWithAPasswordAndRefusesAnEmptyOne() {
        Intent intent = new Intent(app, PasswordInputPage.class).putExtra(PasswordInputPage.EXTRA_SSID, "Home");
        PasswordInputBinding b = Robolectric.buildActivity(PasswordInputPage.class, intent).setup().get().mBinding;
        assertEquals("Home", b.tvChannel.getText().toString());
        // An empty password only shows a toast and opens no dialog. A typed one opens a connect
        // dialog named after the SSID and saves the network with a quoted SSID.
        b.btnConfirm.performClick();
        assertEquals(app.getString(R.string.password_empty), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        b.etPwd.setText("secret12");
        b.btnConfirm.performClick();
        WifiConnectDialog d = (WifiConnectDialog) ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals("Home", d.tvWifiName.getText().toString());
        assertEquals("\"Home\"", wifiManager.getConfiguredNetworks().get(0).SSID);
        // WiFi joins that network: step 2 finishes.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Home");
        shadowOf(wifiManager).setConnectionInfo(info);
        wifi(true);
        // The app learns of the join through this broadcast. idle(0) delivers it, after which the
        // dialog shows start.
        app.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION));
        idle(0);
        assertEquals(View.VISIBLE, d.tvStart.getVisibility());
    }

    // Opens the devices page from its row on the clean tab.
    private WifiScanBinding scanDevices() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(0);
        ArrayList<View> rows = new ArrayList<>();
        // The row is found by its scan title text, and its parent, the clickable row, is clicked.
        // The started page is built from the recorded intent and given 1500 ms to scan, after
        // which its loading view must be gone.
        main.getWindow().getDecorView().findViewsWithText(rows, app.getString(R.string.scan_title), View.FIND_VIEWS_WITH_TEXT);
        ((View) rows.get(0).getParent()).performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        WifiScanBinding b = Robolectric.buildActivity(WifiScanPage.class, page).setup().get().mBinding;
        idle(1500);
        assertEquals(View.GONE, b.llLoading.getVisibility());
        return b;
    }

    @Test
    public void devicesPageListsThisDeviceAndTheGatewayOnWifi() throws Exception {
        wifi(true);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setInetAddress(InetAddress.getByAddress(new byte[]{(byte) 192, (byte) 168, 1, 23}));
        shadowOf(wifiManager).setConnectionInfo(info);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = 192 | 168 << 8 | 1 << 16 | 1 << 24;
        shadowOf(wifiManager).setDhcpInfo(dhcp);
        WifiScanBinding b = scanDevices();
        RecyclerView rows = b.rvConnectionDev;
        assertEquals(2, rows.getChildCount());
        assertEquals("192.168.1.23", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_host_ip)).getText().toString());
        assertEquals("192.168.1.1", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_host_ip)).getText().toString());
        assertEquals(app.getString(R.string.scan_find, 2), b.tvFind.getText().toString());

        // With no active network the page lists nothing and shows scan_no_wifi instead of a count.
        wifi(false);
        b = scanDevices();
        assertEquals(0, b.rvConnectionDev.getAdapter().getItemCount());
        assertEquals(app.getString(R.string.scan_no_wifi), b.tvFind.getText().toString());
    }
}
