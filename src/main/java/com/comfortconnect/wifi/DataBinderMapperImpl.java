// The app's layout-to-binding table (the data-binding compiler generates it in a full build): one row per binding layout.
package com.comfortconnect.wifi;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pw.floatball.ui.AboutBinding;
import pw.floatball.ui.BoostBinding;
import pw.floatball.ui.FeedbackBinding;
import pw.floatball.ui.ImagePreviewBinding;
import pw.floatball.ui.MainPagerBinding;
import pw.floatball.ui.NotificationSettingBindingImpl;
import pw.floatball.ui.PasswordInputBindingImpl;
import pw.floatball.ui.PersonalBindingImpl;
import pw.floatball.ui.PersonalSettingBinding;
import pw.floatball.ui.WifiScanBindingImpl;
import pw.floatball.ui.ResultBindingImpl;

/**
 * Maps a layout id to a new binding over the given view, building a fresh binding object on every
 * call.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(Object component, View view, int layoutId) {
        // Every binding takes the component as a DataBindingComponent; a non-null object of
        // another type throws ClassCastException here, before any layout id is checked.
        DataBindingComponent c = (DataBindingComponent) component;
        switch (layoutId) {
            case R.layout.main_pager: return new MainPagerBinding(c, view);
            case R.layout.personal: return new PersonalBindingImpl(c, view);
            case R.layout.pwl_zabrv: return new PersonalSettingBinding(c, view);
            case R.layout.pwl_zabrn: return new NotificationSettingBindingImpl(c, view);
            case R.layout.about: return new AboutBinding(c, view);
            case R.layout.feedback: return new FeedbackBinding(c, view);
            case R.layout.password_input: return new PasswordInputBindingImpl(c, view);
            case R.layout.pwl_zabrr: return new WifiScanBindingImpl(c, view);
            // Both of these layouts share one binding class, and the count sizes its slot array:
            // result_check gets 12 slots, two more than the 10 of pwl_zabvd, for its extra step
            // icons in slots 10 and 11.
            case R.layout.pwl_zabvd: return new BoostBinding(c, view, 10);
            case R.layout.result_check: return new BoostBinding(c, view, 12);
            case R.layout.result: return new ResultBindingImpl(c, view);
            case R.layout.image_preview: return new ImagePreviewBinding(c, view);
        }
        // Any layout id not in the table returns null, since this mapper has no binding for it.
        return null;
    }
}
