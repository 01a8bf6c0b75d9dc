package pw.floatball.ui;

import android.app.Application;

import org.jetbrains.annotations.NotNull;

/**
 * The network check page's model: the boost page's mask, video hint and result animation.
 */
public class ResultFragmentViewModel extends WifiBoostViewModel {

    public ResultFragmentViewModel(@NotNull Application application) {
        super(application);
    }
}
