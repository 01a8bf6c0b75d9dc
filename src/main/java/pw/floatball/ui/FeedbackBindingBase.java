/*
 * Base of the feedback layout's data binding: holds the commit button, the feedback and contact
 * fields and the header, plus a bindable view model that subclasses set through setVm.
 */
package pw.floatball.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FeedbackBindingBase extends ViewDataBinding {
    public final Button btnCommit;
    public final EditText etFeedback;
    public final EditText etFeedbackContact;
    public final HeaderBinding feedbackHeader;

    @Bindable
    public PlaceholderViewModel mVm;

    /**
     * The first three arguments go straight to ViewDataBinding; the rest are the layout's views.
     */
    public FeedbackBindingBase(Object _bindingComponent, View _root, int _localFieldCount, Button btnCommit, EditText etFeedback, EditText etFeedbackContact, HeaderBinding feedbackHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommit = btnCommit;
        this.etFeedback = etFeedback;
        this.etFeedbackContact = etFeedbackContact;
        this.feedbackHeader = feedbackHeader;
    }

    public abstract void setVm(PlaceholderViewModel vm);
}
