package pw.floatball.ui;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import java.util.List;

import lib.frame.core.util.NetworkUtils;

/**
 * WiFi and network state over WifiManager and ConnectivityManager.
 */
public class NetworkHelper implements ConnectListener {
    private static NetworkHelper sInstance;
    public final Context mContext;
    public final WifiManager mWifiManager;

    private NetworkHelper(Context context) {
        mContext = context;
        mWifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    }

    public static synchronized NetworkHelper getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (sInstance == null || sInstance.mContext != app) {
            sInstance = new NetworkHelper(app);
        }
        return sInstance;
    }

    // WifiManager.WIFI_STATE_*: 0 disabling, 1 disabled, 2 enabling, 3 enabled, 4 unknown
    public int getWifitate() {
        return mWifiManager.getWifiState();
    }

    public boolean isWifiAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    // Turns WiFi on; where the system refuses it to apps (API 29+), opens the WiFi settings.
    public void openNetCard() {
        if (!mWifiManager.setWifiEnabled(true)) {
            mContext.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    public boolean isNetworkConnected(Context context) {
        return NetworkUtils.isNetworkAvailable(context);
    }

    // Saves the network with its password and joins it; the system tells the result by broadcast.
    @Override
    public void onConnect(WifiConfig wifiConfig) {
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = quote(wifiConfig.mSsid);
        config.preSharedKey = quote(wifiConfig.mPassword);
        mWifiManager.enableNetwork(mWifiManager.addNetwork(config), true);
    }

    // Forgets the saved network of that name.
    public void removeWifi(String ssid) {
        List<WifiConfiguration> configs = mWifiManager.getConfiguredNetworks();
        if (configs == null) {
            return;
        }
        for (WifiConfiguration config : configs) {
            if (quote(ssid).equals(config.SSID)) {
                mWifiManager.removeNetwork(config.networkId);
            }
        }
    }

    // WifiConfiguration and WifiInfo hold a network's name and password in double quotes.
    public static String quote(String text) {
        return "\"" + text + "\"";
    }
}
