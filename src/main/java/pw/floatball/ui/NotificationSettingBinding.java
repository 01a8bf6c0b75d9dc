/*
 * Declares the notification-settings screen's binding base. It holds a final reference to each
 * view the screen controls, the @Bindable view model, and static entry points. These inflate
 * layout pwl_zabrn or bind an existing view and return the binding that ViewDataBinding creates
 * for that layout. Subclasses supply setVm and the rebind logic.
 */
package pw.floatball.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.comfortconnect.wifi.R;

public abstract class NotificationSettingBinding extends ViewDataBinding {
    @NonNull
    public final HeaderBinding headerView;
    @NonNull
    public final LinearLayout notificationBlack;
    @NonNull
    public final RelativeLayout notificationLayout;
    @NonNull
    public final LinearLayout notificationTransparent;
    @NonNull
    public final LinearLayout notificationWhite;
    @NonNull
    public final ImageView radioBlack;
    @NonNull
    public final ImageView radioTransparent;
    @NonNull
    public final ImageView radioWhite;
    @NonNull
    public final SwitchCompat switchNotification;

    /**
     * Assigned by the subclass's setVm. getVm returns it as is, so it is null until a view model
     * is set.
     */
    @Bindable
    public NotificationViewModel mVm;

    /**
     * Each view argument is stored once and never reassigned. The int tells the base class how
     * many observables the subclass will register.
     */
    public NotificationSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, HeaderBinding headerView, LinearLayout notificationBlack, RelativeLayout notificationLayout, LinearLayout notificationTransparent, LinearLayout notificationWhite, ImageView radioBlack, ImageView radioTransparent, ImageView radioWhite, SwitchCompat switchNotification) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.notificationBlack = notificationBlack;
        this.notificationLayout = notificationLayout;
        this.notificationTransparent = notificationTransparent;
        this.notificationWhite = notificationWhite;
        this.radioBlack = radioBlack;
        this.radioTransparent = radioTransparent;
        this.radioWhite = radioWhite;
        this.switchNotification = switchNotification;
    }

    /**
     * Left abstract so the subclass decides whether assigning a view model marks the binding
     * dirty.
     */
    public abstract void setVm(@Nullable NotificationViewModel Vm);

    @Nullable
    public NotificationViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static NotificationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which stays null unless one has been set
        // there.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view is inflated without a container's layout params and is not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static NotificationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds the binding through DataBindingUtil, so
        // the object returned is the class registered for this layout id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.pwl_zabrn, root, attachToRoot, component);
    }


    @Deprecated
    @NonNull
    public static NotificationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.pwl_zabrn, null, false, component);
    }

    public static NotificationSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NotificationSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class is built over the given view.
        return ViewDataBinding.bind(component, view, R.layout.pwl_zabrn);
    }

    public void idleLoop16(){
        for(int i = 0; i< 16; i++){
        }
    }

    public void idleLoop71(){
        for(int i = 0; i< 71; i++){
        }
    }

    public void idleLoop64(){
        for(int i = 0; i< 64; i++){
        }
    }

    public void idleLoop7(){
        for(int i = 0; i< 7; i++){
        }
    }

    public void idleLoop71b(){
        for(int i = 0; i< 71; i++){
        }
    }
}
