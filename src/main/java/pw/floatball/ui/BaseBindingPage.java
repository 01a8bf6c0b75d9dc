/*
 * onCreate keeps a fixed order: super first, then the layout becomes the content view, the
 * activity-scoped view model is fetched and set as the layout variable, the model's onInit runs,
 * then the page's onInit and finally onEvent, whose default does nothing.
 */
package pw.floatball.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.core.BaseViewModel;

/**
 * A page over a binding layout: binds its view model (the second type argument) to the layout's
 * variable, then runs onInit and onEvent.
 */
public abstract class BaseBindingPage<B extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    public B mBinding;
    public VM mViewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        f.m.a.d.a config = getDataBindingConfig();
        mBinding = DataBindingUtil.setContentView(this, config.getLayout());
        Class<VM> vmClass = ViewModelUtilsKt.getViewModel(getClass());
        // Scoped to this activity, the same model instance comes back after a configuration
        // change, while the binding is rebuilt.
        mViewModel = new ViewModelProvider(this).get(vmClass);
        mBinding.setVariable(config.getVmVariableId(), mViewModel);
        mViewModel.onInit(this);
        onInit(mBinding, savedInstanceState);
        onEvent(mBinding);
    }

    public abstract f.m.a.d.a getDataBindingConfig();

    public abstract void onInit(B binding, Bundle savedInstanceState);

    public void onEvent(B binding) {

    }
}
