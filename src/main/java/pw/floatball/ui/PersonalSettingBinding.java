/*
 * Settings page binding built on PlainBinding with five slots: slot 0 is the root, and slots 1 to
 * 4 are the views tagged binding_1 to binding_4, cast here into typed fields.
 */
package pw.floatball.ui;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;

public class PersonalSettingBinding extends PlainBinding {
    public final HeaderBinding headerView;
    public final View personalFloatWindowInDesk;
    public final SwitchCompat scFloatWindowInDesk;
    public final View personalNotification;

    public PersonalSettingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 5);
        headerView = (HeaderBinding) mViews[1];
        personalFloatWindowInDesk = (View) mViews[2];
        scFloatWindowInDesk = (SwitchCompat) mViews[3];
        personalNotification = (View) mViews[4];
    }
}
