package pw.floatball.ui;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;

import n.b.a.d_2;

import app.base.core.BaseViewModel;

public class WifiBoostViewModel extends BaseViewModel {
    public WifiBoostViewModel(@d_2 Application application) {
        super(application);
    }

    @Override
    public void onInit(@d_2 LifecycleOwner lifecycleOwner) {
    }

    public void spinDelay35() {
        for (int i = 0; i < 35; i++) { }
    }

    public void spinDelay12() {
        for (int i = 0; i < 12; i++) { }
    }

    public void spinDelay96() {
        for (int i = 0; i < 96; i++) { }
    }

}
