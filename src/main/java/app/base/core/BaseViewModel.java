/*
 * View models for the binding page and fragment bases: built with the Application, then handed
 * their page or fragment as LifecycleOwner through onInit.
 */
package app.base.core;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;

import org.jetbrains.annotations.NotNull;

public abstract class BaseViewModel extends AndroidViewModel {

    public BaseViewModel(@NotNull Application application) {
        super(application);
    }

    public abstract void onInit(@NotNull LifecycleOwner owner);
}
