/*
 * Binding for the password layout, which has no bound expressions. View ids map to slots in a
 * six-slot array, and the constructor casts those slots into the views. The model variable is only
 * stored, so every binding pass does nothing.
 */
package pw.floatball.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.comfortconnect.wifi.R;

/**
 * The password layout binds no expression: the page fills its views, the model is only kept.
 */
public class PasswordInputBindingImpl extends PasswordInputBinding {
    /**
     * Slot 0 is left for the root, which is why mapBindings is asked for six slots for five views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.header_view, 1);
        sViewsWithIds.put(R.id.tv_channel, 2);
        sViewsWithIds.put(R.id.rl_pwd_layout, 3);
        sViewsWithIds.put(R.id.et_pwd, 4);
        sViewsWithIds.put(R.id.btn_confirm, 5);
    }

    public PasswordInputBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    public PasswordInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (EditText) bindings[4]
            , (HeaderBinding) bindings[1]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[2]
            );
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable 22, the model id that the password page gives in its binding config, is
        // accepted; any other id returns false and is ignored.
        if (22 == variableId) {
            setVm((PasswordInputViewModel) variable);
        }
        return 22 == variableId;
    }

    @Override
    public void setVm(@Nullable PasswordInputViewModel vm) {
        this.mVm = vm;
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is bound, so there is never pending work and executeBindings can stay empty.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
