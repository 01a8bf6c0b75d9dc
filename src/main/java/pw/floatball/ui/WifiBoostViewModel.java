package pw.floatball.ui;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import org.jetbrains.annotations.NotNull;

import app.base.core.BaseViewModel;

/**
 * The boost page's model (BoostFragment's BoostViewModel): what its layout shows; the check page's
 * model extends it.
 */
public class WifiBoostViewModel extends BaseViewModel {
    public final ObservableField<Integer> mMaskVisibility = new ObservableField<>(View.GONE);
    public final ObservableField<Integer> mVideoDescVisibility = new ObservableField<>(View.GONE);
    public final ObservableField<Integer> mResultAnimVisibility = new ObservableField<>(View.GONE);
    public final ObservableField<Integer> mResultDescVisibility = new ObservableField<>(View.GONE);

    public WifiBoostViewModel(@NotNull Application application) {
        super(application);
    }

    @Override
    public void onInit(@NotNull LifecycleOwner lifecycleOwner) {
    }

    public void showMask(boolean show) {
        mMaskVisibility.set(show ? View.VISIBLE : View.GONE);
    }

    public void showVideoDesc(boolean show) {
        mVideoDescVisibility.set(show ? View.VISIBLE : View.GONE);
    }

    /**
     * The result animation takes the place of the running one.
     */
    public void showResultAnim() {
        mResultAnimVisibility.set(View.VISIBLE);
    }

}
