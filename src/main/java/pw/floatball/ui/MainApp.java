/*
 * Keeps the running Application in a static that getInstance returns, which is null until onCreate
 * has run. It also owns a ViewModelStore that lives as long as the process, so models kept in it
 * outlive any activity.
 */
package pw.floatball.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.frame.base.AppLifecycleHolder;

import f.b.a.a.f.a;

public class MainApp extends Application implements ViewModelStoreOwner {
    private static MainApp sInstance;
    private final ViewModelStore mViewModelStore = new ViewModelStore();
    public boolean isUseCleanTabWiFiBoost;

    public static MainApp getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        AppLifecycleHolder.INSTANCE.initApp(this);
        a.init(this);
    }

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        return mViewModelStore;
    }
}
