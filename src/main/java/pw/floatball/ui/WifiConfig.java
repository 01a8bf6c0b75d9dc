package pw.floatball.ui;

/**
 * The network to join and its password, for ConnectListener.
 */
public class WifiConfig {
    public final String mSsid;
    public final String mPassword;

    public WifiConfig(String ssid, String password) {
        mSsid = ssid;
        mPassword = password;
    }
}
