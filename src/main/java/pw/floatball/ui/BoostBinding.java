/*
 * The mapper passes the slot count, and mapBindings gathers the layout's bound views into mViews,
 * from which slots 1 to 9 are cast to the fields. setVariable takes the model and schedules a full
 * rebind; executeBindings then observes the model's four visibility fields and copies each into
 * its view. A later change to any of those fields marks the binding dirty and, because
 * onFieldChange returns true, leads to another executeBindings.
 */
package pw.floatball.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.frame.base.FullImageAdView;

import java.util.Arrays;
import java.util.List;

/**
 * The boost page's binding; the network check page has it too, with its two more step icons in
 * slots 10 and 11. The model (variable 25) shows the mask, the video hint, the result animation in
 * place of the running one, and the result text.
 */
public class BoostBinding extends ViewDataBinding {
    public final Object[] mViews;
    public final HeaderBinding wifiBoostHeader;
    public final LottieAnimationView lavBoost;
    public final LottieAnimationView lavResult;
    public final View mMaskView;
    public final View mVideoDescView;
    public final View mResultDescView;
    public final FullImageAdView adFullImgBoost;
    public final ImageView imgWaitSignal;
    public final ImageView imgWaitDisturb;

    public WifiBoostViewModel mVm;
    public boolean mDirty;

    public BoostBinding(DataBindingComponent bindingComponent, View root, int count) {
        // Room for four observed fields, the local ids 0 to 3 that executeBindings registers.
        super(bindingComponent, root, 4);
        mViews = mapBindings(bindingComponent, root, count, null, null);
        wifiBoostHeader = (HeaderBinding) mViews[1];
        lavBoost = (LottieAnimationView) mViews[2];
        lavResult = (LottieAnimationView) mViews[3];
        mMaskView = (View) mViews[4];
        mVideoDescView = (View) mViews[5];
        mResultDescView = (View) mViews[6];
        adFullImgBoost = (FullImageAdView) mViews[7];
        imgWaitSignal = (ImageView) mViews[8];
        imgWaitDisturb = (ImageView) mViews[9];
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false, telling the caller this layout has no such
        // variable.
        if (25 != variableId) {
            return false;
        }
        mVm = (WifiBoostViewModel) variable;
        invalidateAll();
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    public void invalidateAll() {
        mDirty = true;
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        mDirty = true;
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        // Cleared first, so a field change during binding marks it dirty again; with no model yet
        // nothing is bound.
        mDirty = false;
        if (mVm == null) {
            return;
        }
        View[] views = {mMaskView, mVideoDescView, lavResult, mResultDescView};
        List<ObservableField<Integer>> fields = Arrays.asList(mVm.mMaskVisibility, mVm.mVideoDescVisibility,
                mVm.mResultAnimVisibility, mVm.mResultDescVisibility);
        for (int i = 0; i < views.length; i++) {
            // Local id i pairs view i with field i; each field's Integer is unboxed for
            // setVisibility, so it must hold a value.
            updateRegistration(i, fields.get(i));
            views[i].setVisibility(fields.get(i).get());
        }
        // The running animation takes the opposite state: a VISIBLE result hides lavBoost with
        // GONE, while INVISIBLE or GONE shows it.
        lavBoost.setVisibility(lavResult.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
