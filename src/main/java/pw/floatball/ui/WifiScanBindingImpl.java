/*
 * Connects the scan layout to WifiScanBinding and keeps tvFind's text in step with the view
 * model's findText. Setting vm, or a change in the observed findText, sets a bit in mDirtyFlags
 * and asks for a rebind. executeBindings then takes and clears the flags under the lock. If any
 * bit is set, it re-registers the observer and copies the text.
 */
package pw.floatball.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.comfortconnect.wifi.R;
import com.frame.base.FullImageAdView;

/**
 * Binds vm.findText to tvFind (tag binding_1); the other views are found by id.
 */
public class WifiScanBindingImpl extends WifiScanBinding {
    /**
     * Slots 2 to 11 of the bindings array come from this map; slot 1 is absent because tvFind is
     * located by its tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.header_view, 2);
        sViewsWithIds.put(R.id.iv_result_header, 3);
        sViewsWithIds.put(R.id.rv_connection_dev, 4);
        sViewsWithIds.put(R.id.ll_loading, 5);
        sViewsWithIds.put(R.id.anim, 6);
        sViewsWithIds.put(R.id.tv_check, 7);
        sViewsWithIds.put(R.id.ll_mask, 8);
        sViewsWithIds.put(R.id.tv_look_video, 9);
        sViewsWithIds.put(R.id.wifi_boost_mask, 10);
        sViewsWithIds.put(R.id.ad_full_img_other_connect, 11);
    }
    // flag 0 (0x1L): vm.findText, flag 1 (0x2L): vm, flag 2 (0x4L): all
    public long mDirtyFlags = 0xffffffffffffffffL;

    public WifiScanBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 is the bindings array size, indices 0 to 11; the next constructor reads 1 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    public WifiScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of watched observables, matching the single local field 0 used for
        // findText.
        super(bindingComponent, root, 1
            , (FullImageAdView) bindings[11]
            , (LottieAnimationView) bindings[6]
            , (HeaderBinding) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[8]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );
        this.tvFind.setTag(null);
        setRootTag(root);
        // Invalidating up front makes the first pass set the text even if vm is never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (22 == variableId) {
            setVm((WifiScanViewModel) variable);
        }
        // 22 is the vm variable id, the same one WifiScanPage gives in its binding config; any
        // other id is ignored and returns false.
        return 22 == variableId;
    }

    @Override
    public void setVm(@Nullable WifiScanViewModel vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 from findText marks it dirty; other ids return false and cause no rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change during the pass sets fresh bits
            // and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> vmFindText = mVm != null ? mVm.findText : null;
            // Re-registering on each pass moves the observer to the current vm's findText; with vm
            // null the registration is dropped and setText receives null.
            updateRegistration(0, vmFindText);
            TextViewBindingAdapter.setText(this.tvFind, vmFindText != null ? vmFindText.get() : null);
        }
    }
}
