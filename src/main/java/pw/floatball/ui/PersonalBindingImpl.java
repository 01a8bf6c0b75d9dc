/*
 * Data-binding code that connects a PersonalViewModel to a layout with three text labels and three
 * clickable rows. Changes to the view model, or to one of its three ObservableField strings, set
 * bits in mDirtyFlags. executeBindings later reads and clears those bits under the lock, and
 * updates only the views that depend on the changed bits. Before anything is drawn, the
 * constructor calls invalidateAll, which sets the bit that refreshes everything.
 */
package pw.floatball.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.comfortconnect.wifi.R;

public class PersonalBindingImpl extends PersonalBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to their slots in the bindings array: slots 7 to 11 hold views that are
     * looked up by id. Slots 0 to 6 are views tagged in the layout for binding.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.header_view, 7);
        sViewsWithIds.put(R.id.iv_setting, 8);
        sViewsWithIds.put(R.id.iv_feedback, 9);
        sViewsWithIds.put(R.id.iv_about, 10);
        sViewsWithIds.put(R.id.banner_layout, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView6;

    public PersonalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve is the size of the bindings array, one slot for each index from 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public PersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding can watch, which matches the local
        // field ids 0 to 2 used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[11]
            , (pw.floatball.ui.HeaderBinding) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tags on bound views are used only to find them during mapping, so they are
        // cleared afterwards.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.personalAbout.setTag(null);
        this.personalFeedback.setTag(null);
        this.personalSetting.setTag(null);
        setRootTag(root);
        // Makes the first pass bind every value. Without it, the views would keep their layout
        // defaults until some field changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 replaces, rather than adds to, any earlier bits. Since every mask
                // in executeBindings includes 0x10, the next pass refreshes all texts and
                // listeners.
                mDirtyFlags = 0x10L;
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
            // Only variable id 22 is accepted. Any other id returns false and leaves the binding
            // unchanged.
            if (22 == variableId) {
                setVm((pw.floatball.ui.PersonalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable pw.floatball.ui.PersonalViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 marks a new view model. The listeners and all three texts depend on it,
            // because every mask in executeBindings includes 0x8.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 match the updateRegistration calls in executeBindings for the
        // setting, about and feedback fields. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTvPersonalSetting((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmTvPersonalAbout((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmTvPersonalFeedback((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTvPersonalSetting(androidx.databinding.ObservableField<java.lang.String> VmTvPersonalSetting, int fieldId) {
        // Only fieldId 0, a change to the whole ObservableField value, marks the bit dirty. Other
        // property ids are ignored and return false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTvPersonalAbout(androidx.databinding.ObservableField<java.lang.String> VmTvPersonalAbout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTvPersonalFeedback(androidx.databinding.ObservableField<java.lang.String> VmTvPersonalFeedback, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the flags and zeroing them in one locked step means a change arriving during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTvPersonalSettingGet = null;
        android.view.View.OnClickListener vmLlPersonalSetting = null;
        java.lang.String vmTvPersonalFeedbackGet = null;
        android.view.View.OnClickListener vmLlPersonalFeedback = null;
        java.lang.String vmTvPersonalAboutGet = null;
        android.view.View.OnClickListener vmLlPersonalAbout = null;
        pw.floatball.ui.PersonalViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmTvPersonalSetting = null;

        // Mask 0x1f covers all five bits. When none is set, nothing is read and nothing is
        // written.
        if ((dirtyFlags & 0x1fL) != 0) {



                // Mask 0x18 is the view model bit plus the full-refresh bit. A change in one of
                // the text fields alone does not reread the click listeners.
                if ((dirtyFlags & 0x18L) != 0) {
                        if (vm != null) {
                            // read vm::llPersonalFeedback
                            vmLlPersonalFeedback = vm.llPersonalFeedback;
                            // read vm::llPersonalAbout
                            vmLlPersonalAbout = vm.llPersonalAbout;
                            // read vm::llPersonalSetting
                            vmLlPersonalSetting = vm.llPersonalSetting;
                        }
                }
                // Mask 0x19 is the setting field plus the view model and full-refresh bits. For
                // example, when only the about text changes, the flags are 0x2: 0x2 & 0x19 = 0 and
                // 0x2 & 0x1c = 0, so only the 0x1a block runs.
                if ((dirtyFlags & 0x19L) != 0) {


                        if (vm != null) {
                            // read vm.tvPersonalSetting
                            vmTvPersonalSetting = vm.tvPersonalSetting;
                        }
                        // Moves local id 0's listener to the current field object, or drops it
                        // when the field is null, so a replaced ObservableField is still watched.
                        updateRegistration(0, vmTvPersonalSetting);


                        if (vmTvPersonalSetting != null) {
                            // read vm.tvPersonalSetting.get()
                            vmTvPersonalSettingGet = vmTvPersonalSetting.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        androidx.databinding.ObservableField<java.lang.String> vmTvPersonalAbout = null;
                        if (vm != null) {
                            // read vm.tvPersonalAbout
                            vmTvPersonalAbout = vm.tvPersonalAbout;
                        }
                        updateRegistration(1, vmTvPersonalAbout);


                        if (vmTvPersonalAbout != null) {
                            // read vm.tvPersonalAbout.get()
                            vmTvPersonalAboutGet = vmTvPersonalAbout.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        androidx.databinding.ObservableField<java.lang.String> vmTvPersonalFeedback = null;
                        if (vm != null) {
                            // read vm.tvPersonalFeedback
                            vmTvPersonalFeedback = vm.tvPersonalFeedback;
                        }
                        updateRegistration(2, vmTvPersonalFeedback);


                        if (vmTvPersonalFeedback != null) {
                            // read vm.tvPersonalFeedback.get()
                            vmTvPersonalFeedbackGet = vmTvPersonalFeedback.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // mboundView2 shows the setting text. A null view model or field leaves the value null
            // and sets null as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmTvPersonalSettingGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmTvPersonalFeedbackGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmTvPersonalAboutGet);
        }
        // With a null view model, all three listeners are null and the rows are bound with null
        // listeners.
        if ((dirtyFlags & 0x18L) != 0) {

            core.mvvm.binding.view.adapter.ClickListenerBinder.bindClick(this.personalAbout, vmLlPersonalAbout);
            core.mvvm.binding.view.adapter.ClickListenerBinder.bindClick(this.personalFeedback, vmLlPersonalFeedback);
            core.mvvm.binding.view.adapter.ClickListenerBinder.bindClick(this.personalSetting, vmLlPersonalSetting);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.tvPersonalSetting
        flag 1 (0x2L): vm.tvPersonalAbout
        flag 2 (0x4L): vm.tvPersonalFeedback
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/

}
