/*
 * Callback that receives a WifiConfig when a connection is requested.
 */
package pw.floatball.ui;

public interface ConnectListener {

    void onConnect(WifiConfig wifiConfig);
}
