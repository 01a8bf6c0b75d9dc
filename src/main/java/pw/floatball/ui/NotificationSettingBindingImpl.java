/*
 * Concrete binding for the notification-settings layout. mapBindings fills a twelve-slot array
 * from the view tree. The constructor casts the slots into the base class's fields and this
 * class's three container fields, and setVariable routes id 22 to setVm. The view model is only
 * stored, and executeBindings does nothing beyond clearing the dirty flags.
 */
package pw.floatball.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.comfortconnect.wifi.R;

public class NotificationSettingBindingImpl extends NotificationSettingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 11 are found by id. Slots 0 to 3 have no entry and are filled from the views'
        // binding tags, which is why the constructor clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_view, 4);
        sViewsWithIds.put(R.id.notification_layout, 5);
        sViewsWithIds.put(R.id.switch_notification, 6);
        sViewsWithIds.put(R.id.notification_transparent, 7);
        sViewsWithIds.put(R.id.radio_transparent, 8);
        sViewsWithIds.put(R.id.notification_white, 9);
        sViewsWithIds.put(R.id.radio_white, 10);
        sViewsWithIds.put(R.id.radio_black, 11);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final FrameLayout mboundView1;
    @NonNull
    public final FrameLayout mboundView2;

    public NotificationSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public NotificationSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observables are watched. Arguments follow the base constructor's order, so
        // radioBlack takes slot 11 and notificationBlack takes slot 3.
        super(bindingComponent, root, 0
            , (HeaderBinding) bindings[4]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[5]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[9]
            , (ImageView) bindings[11]
            , (ImageView) bindings[8]
            , (ImageView) bindings[10]
            , (SwitchCompat) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        // notificationBlack is the only base-class view filled from a tagged slot, so it is the
        // only one whose tag is cleared here.
        this.notificationBlack.setTag(null);
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones. This call lowers it to 0x2
        // and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            setVm((NotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable NotificationViewModel Vm) {
        // Only stores the model. No dirty bit is set and no rebind is requested.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
