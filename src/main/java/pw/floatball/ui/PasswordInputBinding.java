/*
 * Typed data-binding handle for the password_input layout, exposing its confirm button, password
 * field, nested header binding, container layout and channel text view, plus a bindable view
 * model. Every inflate overload ends in ViewDataBinding.inflateInternal with the password_input
 * layout id. Overloads without a component argument pass DataBindingUtil's default component. A
 * subclass must supply setVm.
 */
package pw.floatball.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.comfortconnect.wifi.R;

public abstract class PasswordInputBinding extends ViewDataBinding {
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final EditText etPwd;
    @NonNull
    public final HeaderBinding headerView;
    @NonNull
    public final RelativeLayout rlPwdLayout;
    @NonNull
    public final TextView tvChannel;
    @Bindable
    public PasswordInputViewModel mVm;

    public PasswordInputBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnConfirm
            , EditText etPwd
            , HeaderBinding headerView
            , RelativeLayout rlPwdLayout
            , TextView tvChannel
    ) {
        // The view references are stored only after the ViewDataBinding constructor runs, since
        // Java requires the super call first.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.etPwd = etPwd;
        this.headerView = headerView;
        this.rlPwdLayout = rlPwdLayout;
        this.tvChannel = tvChannel;
    }

    @Deprecated
    @NonNull
    public static PasswordInputBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean
                                                       attachToRoot, @Nullable Object component) {
        // Passing attachToRoot true adds the inflated view to root, while false uses root only for
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.password_input, root, attachToRoot, component);
    }

    @NonNull
    public static PasswordInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PasswordInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false returns a detached view whose layout parameters come
        // only from the layout file.
        return ViewDataBinding.inflateInternal(inflater, R.layout.password_input, null, false, component);
    }

    @NonNull
    public static PasswordInputBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root,
                                               boolean attachToRoot
    ) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PasswordInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PasswordInputBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from password_input; the layout id is passed so
        // the binding can be matched to it.
        return (PasswordInputBinding) bind(component, view, R.layout.password_input);
    }

    @Nullable
    public PasswordInputViewModel getVm() {
        return mVm;
    }

    /**
     * Abstract because the view model update is left to a subclass.
     */
    public abstract void setVm(@Nullable PasswordInputViewModel vm);

}
