/*
 * Declares the Wi-Fi scan screen's binding base. It holds final references to the views it
 * exposes, including a HeaderBinding for the header, plus a @Bindable view model. Static factories
 * inflate layout pwl_zabrr or bind an existing view through ViewDataBinding. The concrete subclass
 * supplies setVm and all binding logic, and callers obtain instances through inflate or bind.
 */
package pw.floatball.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.comfortconnect.wifi.R;

import com.frame.base.FullImageAdView;

public abstract class WifiScanBinding extends ViewDataBinding {
    @NonNull
    public final FullImageAdView adFullImgOtherConnect;
    @NonNull
    public final LottieAnimationView anim;
    @NonNull
    public final HeaderBinding headerView;
    @NonNull
    public final ImageView ivResultHeader;
    @NonNull
    public final LinearLayout llLoading;
    @NonNull
    public final LinearLayout llMask;
    @NonNull
    public final RecyclerView rvConnectionDev;
    @NonNull
    public final TextView tvCheck;
    @NonNull
    public final TextView tvFind;
    @NonNull
    public final TextView tvLookVideo;
    @NonNull
    public final TextView wifiBoostMask;

    /**
     * Null until the subclass's setVm assigns it. getVm hands back this reference.
     */
    @Bindable
    public WifiScanViewModel mVm;

    /**
     * Views are assigned once here. The int is the number of observable fields the subclass
     * registers, passed straight to ViewDataBinding.
     */
    public WifiScanBinding(Object _bindingComponent, View _root, int _localFieldCount, FullImageAdView adFullImgOtherConnect, LottieAnimationView anim, HeaderBinding headerView, ImageView ivResultHeader, LinearLayout llLoading, LinearLayout llMask, RecyclerView rvConnectionDev, TextView tvCheck, TextView tvFind, TextView tvLookVideo, TextView wifiBoostMask) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adFullImgOtherConnect = adFullImgOtherConnect;
        this.anim = anim;
        this.headerView = headerView;
        this.ivResultHeader = ivResultHeader;
        this.llLoading = llLoading;
        this.llMask = llMask;
        this.rvConnectionDev = rvConnectionDev;
        this.tvCheck = tvCheck;
        this.tvFind = tvFind;
        this.tvLookVideo = tvLookVideo;
        this.wifiBoostMask = wifiBoostMask;
    }

    public abstract void setVm(@Nullable WifiScanViewModel Vm);

    @Nullable
    public WifiScanViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static WifiScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WifiScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static WifiScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root and attachToRoot arguments behave as in LayoutInflater. inflateInternal then
        // creates the binding registered for this layout id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.pwl_zabrr, root, attachToRoot, component);
    }


    @Deprecated
    @NonNull
    public static WifiScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving the caller to add the root view
        // to a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.pwl_zabrr, null, false, component);
    }

    public static WifiScanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WifiScanBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding class to build over the given view.
        return ViewDataBinding.bind(component, view, R.layout.pwl_zabrr);
    }

}
