// The app's layout-to-binding table (the data-binding compiler generates it in a full build): one row per binding layout.
package com.comfortconnect.wifi;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(Object component, View view, int layoutId) {
        switch (layoutId) {
            // Later issues add one row per binding layout here, e.g.
            // case R.layout.pwl_zabrn: return new pw.floatball.ui.NotificationSettingBindingImpl((androidx.databinding.DataBindingComponent) component, view);
        }
        return null;
    }
}
