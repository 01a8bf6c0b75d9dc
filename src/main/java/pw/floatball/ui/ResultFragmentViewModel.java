package pw.floatball.ui;

import android.app.Application;

import n.b.a.d_2;

/**
 * The network check page's model: the boost page's mask, video hint and result animation.
 */
public class ResultFragmentViewModel extends WifiBoostViewModel {

    public ResultFragmentViewModel(@d_2 Application application) {
        super(application);
    }
}
