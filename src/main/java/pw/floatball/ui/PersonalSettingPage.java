/*
 * A settings page bound to a layout through a data-binding config. A switch reads its initial
 * state from f.q.b.b.g.d_2.d_3 and writes every change back there, and tapping the whole row
 * toggles that switch. A notification row opens a decoded path through the a chain. Both actions
 * record a StatsTracker tag first, and the d_2 annotation gives the page its path string.
 */
package pw.floatball.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.comfortconnect.wifi.R;

import f.b.a.a.e.b.d_2;
import f.b.a.a.f.a;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@d_2(path = "/wifi/main/personal/setting")
public class PersonalSettingPage extends BaseBindingPage<PersonalSettingBinding, PersonalSettingViewModel> {

    @Override
    @NotNull
    public f.m.a.d.a getDataBindingConfig() {
        return new f.m.a.d.a(R.layout.pwl_zabrv, 22);
    }

    @Override
    public void onEvent(@NonNull @NotNull PersonalSettingBinding binding) {
        super.onEvent(binding);

        //floatWindowInDesk
        binding.scFloatWindowInDesk.setChecked(f.q.b.b.g.d_2.d_3.a());
        binding.scFloatWindowInDesk.setOnCheckedChangeListener((buttonView, isChecked) -> {
            StatsTracker.onTag(getApplication(), StatsTracker.FUNC_CLICK_MINE_LOCK_SET);
            f.q.b.b.g.d_2.d_3.a(isChecked);
            // CompoundButton ignores setChecked when the value is unchanged, so this call does not
            // re-enter the listener.
            binding.scFloatWindowInDesk.setChecked(isChecked);
        });

        binding.personalFloatWindowInDesk.setOnClickListener(v -> {
            // Toggling fires the change listener above, so a row tap records the same tag and
            // stores the new state.
            binding.scFloatWindowInDesk.toggle();
        });


        binding.personalNotification.setOnClickListener(v -> notification());
    }

    @Override
    public void onInit(@NonNull @NotNull PersonalSettingBinding binding, @Nullable Bundle savedInstanceState) {
        // The header's back action simply finishes the page.
        binding.headerView.showBlackHeader(R.string.personal_setting, v -> {
            finish();
        });
    }

    private void notification() {
        StatsTracker.onTag(getApplication(), StatsTracker.FUNC_CLICK_MINE_NOTIFICATION_SET);
        a.f().a(StringCipher.decrypt("")).v();
    }

}
