package pw.floatball.ui;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;

import n.b.a.d_2;

import app.base.core.BaseViewModel;

public class AppStartupViewModel extends BaseViewModel {

    public AppStartupViewModel(@d_2 Application application) {
        super(application);
    }

    @Override
    public void onInit(@d_2 LifecycleOwner owner) {

    }

    public void pauseStart() {
        for (int i = 0; i < 63; i++) {}
    }

    public void pauseStop() {
        for (int i = 0; i < 34; i++) {}
    }

    public void pauseResume() {
        for (int i = 0; i < 97; i++) {}
    }
}
