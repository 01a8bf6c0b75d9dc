/*
 * Base of the image preview layout's data binding: holds the top bar with back button and count,
 * the container the pager goes in, the bottom bar with check box and done button, and the header
 * status bar view, plus a bindable view model set by subclasses.
 */
package pw.floatball.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ImagePreviewBindingBase extends ViewDataBinding {
    public final RelativeLayout bottomBar;
    public final ImageView btnBackpress;
    public final CheckBox btnCheck;
    public final TextView btnOk;
    public final FrameLayout container;
    public final View headerStatusBar;
    public final RelativeLayout topBar;
    public final TextView tvTitleCount;

    @Bindable
    public ImagePreviewViewModel mImagePreviewViewModel;

    /**
     * ViewDataBinding takes the first three arguments; the rest are stored as the layout's views.
     */
    public ImagePreviewBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout bottomBar,
            ImageView btnBackpress, CheckBox btnCheck, TextView btnOk, FrameLayout container, View headerStatusBar,
            RelativeLayout topBar, TextView tvTitleCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBar = bottomBar;
        this.btnBackpress = btnBackpress;
        this.btnCheck = btnCheck;
        this.btnOk = btnOk;
        this.container = container;
        this.headerStatusBar = headerStatusBar;
        this.topBar = topBar;
        this.tvTitleCount = tvTitleCount;
    }

    public abstract void setImagePreviewViewModel(ImagePreviewViewModel imagePreviewViewModel);
}
