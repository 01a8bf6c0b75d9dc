/*
 * View model for app startup that only passes the Application to BaseViewModel; its onInit hook
 * receives the LifecycleOwner but does no work.
 */
package pw.floatball.ui;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;

import org.jetbrains.annotations.NotNull;

import app.base.core.BaseViewModel;

public class AppStartupViewModel extends BaseViewModel {

    public AppStartupViewModel(@NotNull Application application) {
        super(application);
    }

    @Override
    public void onInit(@NotNull LifecycleOwner owner) {

    }

}
