package pw.floatball.ui;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * A binding whose layout binds no expression: it finds the views tagged binding_N and takes the
 * page's model (variable 22) without reading it.
 */
public abstract class PlainBinding extends ViewDataBinding {
    public final Object[] mViews;

    public PlainBinding(DataBindingComponent bindingComponent, View root, int count) {
        super(bindingComponent, root, 0);
        mViews = mapBindings(bindingComponent, root, count, null, null);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return 22 == variableId;
    }

    @Override
    public boolean hasPendingBindings() {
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
