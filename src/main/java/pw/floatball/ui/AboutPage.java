/*
 * onInit fills the about page once: each of six text views gets its model field's value as read by
 * get at creation, and three rows take the model's click listeners. The header's back action
 * finishes the page. The model is ready here because the base page runs the model's onInit first.
 */
package pw.floatball.ui;

import android.os.Bundle;

import com.comfortconnect.wifi.R;

public class AboutPage extends BaseBindingPage<AboutBinding, AboutViewModel> {

    @Override
    public f.m.a.d.a getDataBindingConfig() {
        return new f.m.a.d.a(R.layout.about, 22);
    }

    @Override
    public void onInit(AboutBinding binding, Bundle savedInstanceState) {
        binding.headerView.showBlackHeader(R.string.personal_about, v -> finish());
        binding.tvAppName.setText(mViewModel.tvAppName.get());
        binding.tvAppVersion.setText(mViewModel.tvAppVersion.get());
        binding.tvPrivacyPolicy.setText(mViewModel.tvPrivacyPolicy.get());
        binding.tvTermOfUse.setText(mViewModel.tvTermOfUse.get());
        binding.tvUpdate.setText(mViewModel.tvUpdate.get());
        binding.tvCopyright.setText(mViewModel.tvCopyright.get());
        binding.tvPrivacyPolicy.setOnClickListener(mViewModel.clickPrivacyPolicy);
        binding.tvTermOfUse.setOnClickListener(mViewModel.clickTermOfUse);
        binding.tvUpdate.setOnClickListener(mViewModel.clickUpdate);
    }
}
