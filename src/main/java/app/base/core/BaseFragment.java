/*
 * A fragment subclass supplies only a binding config; onCreateView inflates that layout
 * unattached, gets the view model scoped to this fragment, sets it as the layout's variable, then
 * calls the model's onInit with this fragment before the subclass's onInit hook, so the hook
 * always finds a ready model.
 */
package app.base.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import pw.floatball.ui.ViewModelUtilsKt;

/**
 * A fragment over a binding layout: binds its view model (the second type argument) to the
 * layout's variable, then runs onInit.
 */
public abstract class BaseFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    public VM mViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        f.m.a.d.a config = getDataBindingConfig();
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        B binding = DataBindingUtil.inflate(inflater, config.getLayout(), container, false);
        Class<VM> vmClass = ViewModelUtilsKt.getViewModel(getClass());
        mViewModel = new ViewModelProvider(this).get(vmClass);
        binding.setVariable(config.getVmVariableId(), mViewModel);
        mViewModel.onInit(this);
        onInit(binding);
        return binding.getRoot();
    }

    public abstract f.m.a.d.a getDataBindingConfig();

    public void onInit(B binding) {

    }

    public VM getViewModel() {
        return mViewModel;
    }

    public FragmentActivity getMActivity() {
        return getActivity();
    }
}
