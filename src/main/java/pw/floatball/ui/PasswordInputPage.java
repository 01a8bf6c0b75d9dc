/*
 * Lets the user type a password for the network passed in EXTRA_SSID and join it. A confirm tap
 * asks NetworkHelper to save and join the network, then shows a connect dialog. A receiver
 * registered in onInit watches network state changes; once WiFi is connected to the dialog's
 * network, it moves the dialog to its second step. The dialog reports back through success, which
 * closes the page, or through failure, which only shows a toast.
 */
package pw.floatball.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.comfortconnect.wifi.R;

import common.toast.util.ToastUtil;

/**
 * The password page: joins the network named in EXTRA_SSID with the typed password and shows the
 * connect dialog, whose step 2 runs once WiFi has joined that network.
 */
public class PasswordInputPage extends BaseBindingPage<PasswordInputBinding, PasswordInputViewModel>
        implements WifiConnectDialog.DialogListener {
    public static final String EXTRA_SSID = "ssid";
    public WifiConnectDialog mConnectDialog;
    /**
     * Runs on each network state change; the dialog reference is cleared after the step, so later
     * broadcasts do nothing.
     */
    public final BroadcastReceiver mWifiReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            NetworkHelper helper = NetworkHelper.getInstance(context);
            // getSSID gives the name in double quotes, hence quote on the stored name.
            if (mConnectDialog != null && mConnectDialog.isShowing() && helper.isWifiAvailable(context)
                    && NetworkHelper.quote(WifiConnectDialog.currentSsid).equals(helper.mWifiManager.getConnectionInfo().getSSID())) {
                mConnectDialog.showPswConnAnimStep2(true, WifiConnectDialog.CONN_FAIL_DEFAULT);
                mConnectDialog = null;
            }
        }
    };

    @Override
    public f.m.a.d.a getDataBindingConfig() {
        return new f.m.a.d.a(R.layout.password_input, 22);
    }

    @Override
    public void onInit(PasswordInputBinding binding, Bundle savedInstanceState) {
        binding.headerView.showBlackHeader(R.string.password_title, v -> finish());
        binding.tvChannel.setText(getIntent().getStringExtra(EXTRA_SSID));
        // Paired with the unregister in onDestroy.
        registerReceiver(mWifiReceiver, new IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION));
    }

    @Override
    public void onEvent(PasswordInputBinding binding) {
        binding.btnConfirm.setOnClickListener(v -> {
            String ssid = binding.tvChannel.getText().toString();
            String password = binding.etPwd.getText().toString();
            // An empty password stops here with a toast, before any network is added.
            if (TextUtils.isEmpty(password)) {
                ToastUtil.show(getString(R.string.password_empty));
                return;
            }
            // The join starts before the dialog exists; the receiver ignores broadcasts until the
            // dialog is showing.
            NetworkHelper.getInstance(this).onConnect(new WifiConfig(ssid, password));
            mConnectDialog = new WifiConnectDialog(this, ssid, WifiConnectDialog.CONN_TYPE_INPUT_PSW);
            mConnectDialog.setDialogListener(this);
            mConnectDialog.show();
        });
    }

    @Override
    public void success() {
        finish();
    }

    @Override
    public void failure(int type, int failReason) {
        ToastUtil.show(getString(R.string.connect_failed));
    }

    // No list of networks on this page.
    @Override
    public void refreshList() {
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(mWifiReceiver);
        super.onDestroy();
    }
}
