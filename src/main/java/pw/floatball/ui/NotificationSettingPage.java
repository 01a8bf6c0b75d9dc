package pw.floatball.ui;

import android.os.Bundle;

import com.comfortconnect.wifi.R;

/**
 * The notification settings page. Its route is a hidden string, so the settings page's row finds
 * no page.
 */
public class NotificationSettingPage extends BaseBindingPage<NotificationSettingBinding, NotificationViewModel> {

    @Override
    public f.m.a.d.a getDataBindingConfig() {
        return new f.m.a.d.a(R.layout.pwl_zabrn, 22);
    }

    @Override
    public void onInit(NotificationSettingBinding binding, Bundle savedInstanceState) {
        binding.headerView.showBlackHeader(R.string.personal_notification, v -> finish());
    }
}
