/*
 * Checks under Robolectric that app start makes MainApp the app instance and seeds the shared
 * network state, and that connectivity broadcasts update that state afterwards. setConnected fakes
 * the active network through the ConnectivityManager shadow, and connected reads
 * NetworkStateHolder's current value.
 */
package pw.floatball.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.robolectric.RuntimeEnvironment;

import com.frame.base.AppLifecycleHolder;

import lib.frame.core.network.state.NetworkStateHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private void setConnected(Context context, boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network stands for disconnected; otherwise it is a connected WiFi network.
        shadowOf(cm).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    private boolean connected() {
        return NetworkStateHolder.Companion.getInstance().getNetworkState().getValue().isConnected();
    }

    @Test
    public void appStartSeedsNetworkStateAndReceiverFlipsIt() {
        MainApp app = (MainApp) RuntimeEnvironment.getApplication();
        assertSame(app, MainApp.getInstance());
        assertSame(app, AppLifecycleHolder.INSTANCE.getApplication());
        assertTrue(connected());

        setConnected(app, false);
        // Running initApp again after disconnecting shows that it reads the network afresh instead
        // of keeping the earlier state.
        AppLifecycleHolder.INSTANCE.initApp(app);
        assertFalse(connected());

        setConnected(app, true);
        app.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        // The broadcast is handled on the main looper, which must be idled before the state
        // changes.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(connected());

        setConnected(app, false);
        app.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The second round shows the receiver also flips the state back, not only once.
        assertFalse(connected());
    }
}
