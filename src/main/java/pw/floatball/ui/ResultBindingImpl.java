/*
 * Data-binding code that shows two strings from a ResultViewModel in two TextViews. mDirtyFlags
 * holds one bit for each observable field, one for the view model and one for a full refresh. The
 * field-change callbacks and setResultViewModel set those bits, and executeBindings reads and
 * clears them to update only the affected TextView.
 */
package pw.floatball.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.comfortconnect.wifi.R;

public class ResultBindingImpl extends ResultBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 3 to 7 of the bindings array hold views looked up by id. Slots 0 to 2 are the
        // bound root and the two TextViews.
        sViewsWithIds.put(R.id.result_nsv, 3);
        sViewsWithIds.put(R.id.ivTestIcon, 4);
        sViewsWithIds.put(R.id.tvTestSpeech, 5);
        sViewsWithIds.put(R.id.result_rv, 6);
        sViewsWithIds.put(R.id.details_result_header, 7);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two watched observable fields, local ids 0 and 1.
        super(bindingComponent, root, 2
            , (pw.floatball.ui.HeaderBinding) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets only the 0x8 full-refresh bit, which is part of both masks, so the first
        // executeBindings fills both TextViews.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Only variable id 10 is accepted. For any other id, setVariable returns false.
            if (10 == variableId) {
                setResultViewModel((pw.floatball.ui.ResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResultViewModel(@Nullable pw.floatball.ui.ResultViewModel ResultViewModel) {
        this.mResultViewModel = ResultViewModel;
        synchronized(this) {
            // Bit 0x4 is part of both masks 0xd and 0xe, so a new view model rereads both fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is resultDescField and local id 1 is resultContentField, matching the
        // updateRegistration calls below.
        switch (localFieldId) {
            case 0 :
                return onChangeResultViewModelResultDescField((com.frame.base.ObservableString<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeResultViewModelResultContentField((com.frame.base.ObservableString<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResultViewModelResultDescField(com.frame.base.ObservableString<java.lang.String> ResultViewModelResultDescField, int fieldId) {
        // Only fieldId 0, a change to the whole value, marks the bit dirty. Other ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultViewModelResultContentField(com.frame.base.ObservableString<java.lang.String> ResultViewModelResultContentField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock, so a change made during this pass
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String resultViewModelResultDescFieldGet = null;
        java.lang.String resultViewModelResultContentFieldGet = null;
        com.frame.base.ObservableString<java.lang.String> resultViewModelResultDescField = null;
        com.frame.base.ObservableString<java.lang.String> resultViewModelResultContentField = null;
        pw.floatball.ui.ResultViewModel resultViewModel = mResultViewModel;

        if ((dirtyFlags & 0xfL) != 0) {



                // Mask 0xd is the desc field, the view model and the full-refresh bits. For
                // example, when only the content field changes, the flags are 0x2: 0x2 & 0xd = 0,
                // so the desc text is left as it is.
                if ((dirtyFlags & 0xdL) != 0) {

                            if (resultViewModel != null) {
                                // read resultViewModel.resultDescField
                                resultViewModelResultDescField = resultViewModel.resultDescField;
                            }
                            // Moves local id 0's listener to the current field object, or drops it
                            // when the field is null.
                            updateRegistration(0, resultViewModelResultDescField);


                    if (resultViewModelResultDescField != null) {
                        // read resultViewModel.resultDescField.get()
                        resultViewModelResultDescFieldGet = resultViewModelResultDescField.get();
                    }
                }
                // Mask 0xe is the content field, the view model and the full-refresh bits.
                if ((dirtyFlags & 0xeL) != 0) {

                            if (resultViewModel != null) {
                                // read resultViewModel.resultContentField
                                resultViewModelResultContentField = resultViewModel.resultContentField;
                            }
                            updateRegistration(1, resultViewModelResultContentField);


                    if (resultViewModelResultContentField != null) {
                        // read resultViewModel.resultContentField.get()
                        resultViewModelResultContentFieldGet = resultViewModelResultContentField.get();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // mboundView1 shows the content text and mboundView2 shows the description text. A
            // null view model or field sets null as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, resultViewModelResultContentFieldGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, resultViewModelResultDescFieldGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resultViewModel.resultDescField
        flag 1 (0x2L): resultViewModel.resultContentField
        flag 2 (0x4L): resultViewModel
        flag 3 (0x8L): null
    flag mapping end*/

    public void padLoopC() {
        for (int i = 0; i < 92; i++) {
        }
    }

    public void padLoopD() {
        for (int i = 0; i < 89; i++) {
        }
    }

    public void padLoopE() {
        for (int i = 0; i < 53; i++) {
        }
    }

    public void padLoopF() {
        for (int i = 0; i < 66; i++) {
        }
    }

    public void padLoopG() {
        for (int i = 0; i < 83; i++) {
        }
    }

    public void padLoopH() {
        for (int i = 0; i < 78; i++) {
        }
    }
}
