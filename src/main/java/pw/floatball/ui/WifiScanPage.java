/*
 * Sets up the header and device list at init, then plays a one-shot animation. Its end listener
 * has the view model load hosts, redraws the list and hides the loading overlay.
 */
package pw.floatball.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.comfortconnect.wifi.R;

/**
 * The devices page: a short search animation, then the devices on the connected WiFi.
 */
public class WifiScanPage extends BaseBindingPage<WifiScanBinding, WifiScanViewModel> {

    @Override
    public f.m.a.d.a getDataBindingConfig() {
        // 22 is the vm variable id that WifiScanBindingImpl.setVariable accepts.
        return new f.m.a.d.a(R.layout.pwl_zabrr, 22);
    }

    @Override
    public void onInit(WifiScanBinding binding, Bundle savedInstanceState) {
        binding.headerView.showBlackHeader(R.string.scan_title, v -> finish());
        binding.rvConnectionDev.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the same list object that loadHosts later clears and refills, which is
        // why notifyDataSetChanged is enough after loading.
        binding.rvConnectionDev.setAdapter(new HostAdapter(mViewModel.hosts));
    }

    @Override
    public void onEvent(WifiScanBinding binding) {
        binding.anim.setAnimation(AnimationAssets.WIFI_OTHER_CONNECT_JSON);
        binding.anim.setImageAssetsFolder(AnimationAssets.WIFI_OTHER_CONNECT_IMAGES);
        // A repeat count of 0 plays the animation once, so the end listener runs once per page.
        binding.anim.setRepeatCount(0);
        binding.anim.a(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mViewModel.loadHosts(WifiScanPage.this);
                binding.rvConnectionDev.getAdapter().notifyDataSetChanged();
                binding.llLoading.setVisibility(View.GONE);
            }
        });
        binding.anim.h();
    }

    @Override
    protected void onDestroy() {
        mBinding.anim.a();
        super.onDestroy();
    }
}
