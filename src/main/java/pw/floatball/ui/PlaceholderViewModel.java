/*
 * A view model that holds no state and has an empty onInit. Each of its other methods runs an
 * empty loop up to a fixed bound and returns with no effect.
 */
package pw.floatball.ui;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;

import org.jetbrains.annotations.NotNull;

import app.base.core.BaseViewModel;

public class PlaceholderViewModel extends BaseViewModel {
    /**
     * The constructor only hands the application to BaseViewModel.
     */
    public PlaceholderViewModel(@NotNull Application application) {
        super(application);
    }


    @Override
    public void onInit(@NotNull LifecycleOwner owner) {

    }
    public void spinSeventySeven() {
        for (int i = 0; i < 77; i++) {
        }

    }
    public void spinSixtySix() {
        for (int i = 0; i < 66; i++) {
        }

    }
    public void spinFortyFour() {
        for (int i = 0; i < 44; i++) {
        }

    }
    public void spinEighteen() {
        for (int i = 0; i < 18; i++) {
        }

    }
    public void spinTwentyEight() {
        for (int i = 0; i < 28; i++) {
        }

    }
}
