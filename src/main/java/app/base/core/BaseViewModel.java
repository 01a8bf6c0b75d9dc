package app.base.core;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;

import n.b.a.d_2;

public abstract class BaseViewModel extends AndroidViewModel {

    public BaseViewModel(@d_2 Application application) {
        super(application);
    }

    public abstract void onInit(@d_2 LifecycleOwner owner);
}
