/*
 * Holds the scan page's device list and its summary text. loadHosts rebuilds the list from the
 * current WiFi connection info and then sets findText, which the binding shows in tvFind.
 */
package pw.floatball.ui;

import android.app.Application;
import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.os.Build;
import android.text.format.Formatter;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.comfortconnect.wifi.R;

import java.util.ArrayList;

import app.base.core.BaseViewModel;

public class WifiScanViewModel extends BaseViewModel {
    public final ArrayList<HostInfo> hosts = new ArrayList<>();
    // How many devices were found, shown in tvFind.
    public final ObservableField<String> findText = new ObservableField<>("");

    public WifiScanViewModel(Application application) {
        super(application);
    }

    @Override
    public void onInit(LifecycleOwner owner) {
    }

    /**
     * Lists the devices of the WiFi connection from what the system reports (this device, and the
     * gateway with the access point's MAC); no address is contacted.
     */
    public void loadHosts(Context context) {
        NetworkHelper helper = NetworkHelper.getInstance(context);
        // Clearing first makes each load replace the entries instead of appending to them.
        hosts.clear();
        // With no WiFi the list stays empty and the no-WiFi message replaces the count; with WiFi
        // exactly two entries are added, so the count reads 2.
        if (helper.isWifiAvailable(context)) {
            WifiInfo info = helper.mWifiManager.getConnectionInfo();
            DhcpInfo dhcp = helper.mWifiManager.getDhcpInfo();
            hosts.add(host(Build.MODEL, info.getIpAddress(), info.getMacAddress()));
            hosts.add(host(context.getString(R.string.scan_gateway), dhcp.gateway, info.getBSSID()));
        }
        findText.set(hosts.isEmpty() ? context.getString(R.string.scan_no_wifi)
                : context.getString(R.string.scan_find, hosts.size()));
    }

    private HostInfo host(String name, int ip, String mac) {
        HostInfo host = new HostInfo();
        host.setHostName(name);
        // formatIpAddress reads the int low byte first, the order WifiInfo and DhcpInfo use, so
        // 0x0101A8C0 becomes 192.168.1.1.
        host.setIp(Formatter.formatIpAddress(ip));
        host.setMac(mac);
        return host;
    }
}
