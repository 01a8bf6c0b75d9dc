/*
 * Binds the image-preview screen's views to fields of its base class and tracks pending work in
 * one dirty-flag word. mapBindings fills a nine-slot array from the id table, and the constructor
 * casts each slot into a base field. setVariable routes variable id 9 to the view-model setter.
 * executeBindings evaluates no expressions and only clears the flags.
 */
package pw.floatball.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.comfortconnect.wifi.R;

public class ImagePreviewBinding extends ImagePreviewBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 8 because slot 0 holds the root LinearLayout, which is why
        // mapBindings is asked for 9 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_status_bar, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.top_bar, 3);
        sViewsWithIds.put(R.id.btn_backpress, 4);
        sViewsWithIds.put(R.id.tv_title_count, 5);
        sViewsWithIds.put(R.id.btn_ok, 6);
        sViewsWithIds.put(R.id.bottom_bar, 7);
        sViewsWithIds.put(R.id.btn_check, 8);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ImagePreviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ImagePreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: bottom_bar is
        // slot 7 but comes first. Reordering either side gives a ClassCastException or binds the
        // wrong view.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[7]
            , (ImageView) bindings[4]
            , (CheckBox) bindings[8]
            , (TextView) bindings[6]
            , (FrameLayout) bindings[2]
            , (View) bindings[1]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Any other id returns false, so the caller learns that this layout has no such variable.
        if (9 == variableId) {
            setImagePreviewViewModel((ImagePreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImagePreviewViewModel(@Nullable ImagePreviewViewModel ImagePreviewViewModel) {
        this.mImagePreviewViewModel = ImagePreviewViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the same lock as invalidateAll keeps reads and writes of the flag word
        // from different threads from interleaving.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
