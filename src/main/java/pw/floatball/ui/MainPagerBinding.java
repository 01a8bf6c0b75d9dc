/*
 * Binds the main pager screen and keeps its ViewPager in step with the view model's viewPagerIndex
 * observable. Assigning the view model, or a change to that observable, sets a dirty bit and asks
 * for a rebind. executeBindings then snapshots and clears the bits, re-registers the observable as
 * local field 0, unboxes its value and passes it with the pager to PagerBindingAdapter.
 */
package pw.floatball.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.comfortconnect.wifi.R;

import com.frame.base.FullImageAdView;

public class MainPagerBinding extends MainPagerBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The pager takes slot 1 but has no entry here. mapBindings finds it through its binding
        // tag, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_line, 2);
        sViewsWithIds.put(R.id.bottomNavigationView, 3);
        sViewsWithIds.put(R.id.full_img_ad_view, 4);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    public MainPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public MainPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable registration slot, used for vm.viewPagerIndex.
        super(bindingComponent, root, 1
            , (TabMenuLayout) bindings[3]
            , (FullImageAdView) bindings[4]
            , (View) bindings[2]
            , (ViewPager) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewpager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means full invalidation, 0x1 marks a viewPagerIndex change and 0x2 a new
                // view model. All three are covered by mask 0xb in executeBindings.
                mDirtyFlags = 0x8L;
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
        if (5 == variableId) {
            setBottomNavEvent((BottomNavEvent) variable);
        }
        else if (22 == variableId) {
            setVm((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBottomNavEvent(@Nullable BottomNavEvent BottomNavEvent) {
        // Only stores the event. No dirty bit is set, and executeBindings never reads it.
        this.mBottomNavEvent = BottomNavEvent;
    }
    @Override
    public void setVm(@Nullable MainViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners that variable 22, the view model, changed, before the rebind is
        // queued.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmViewPagerIndex((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmViewPagerIndex(ObservableField<Integer> VmViewPagerIndex, int fieldId) {
        // ObservableField reports a set() with field id 0, so only that case marks bit 0x1 and
        // returns true to ask for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int androidxDatabindingViewDataBindingSafeUnboxVmViewPagerIndexGet = 0;
        Integer vmViewPagerIndexGet = null;
        MainViewModel vm = mVm;
        ObservableField<Integer> vmViewPagerIndex = null;

        // The bits are read and cleared in one locked step, so a change arriving during binding
        // sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xb is 0x1 | 0x2 | 0x8. For example, flags 0x1 give 0x1 & 0xb = 1 and rebind, while a
        // lone 0x4 gives 0 and skips.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.viewPagerIndex
                    vmViewPagerIndex = vm.viewPagerIndex;
                }
                // Registering with a null field drops any listener left on the previous view
                // model's observable.
                updateRegistration(0, vmViewPagerIndex);


                if (vmViewPagerIndex != null) {
                    // read vm.viewPagerIndex.get()
                    vmViewPagerIndexGet = vmViewPagerIndex.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.viewPagerIndex.get())
                androidxDatabindingViewDataBindingSafeUnboxVmViewPagerIndexGet = ViewDataBinding.safeUnbox(vmViewPagerIndexGet);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            PagerBindingAdapter.listenViewPagerIndex(this.viewpager, androidxDatabindingViewDataBindingSafeUnboxVmViewPagerIndexGet);
        }
    }

    public void idleLoop45(){
        for(int i = 0; i< 45; i++){
        }
    }

    public void idleLoop8(){
        for(int i = 0; i< 8; i++){
        }
    }

    public void idleLoop43(){
        for(int i = 0; i< 43; i++){
        }
    }

    public void idleLoop22(){
        for(int i = 0; i< 22; i++){
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
