package pw.floatball.ui;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

import app.base.core.BaseViewModel;

/**
 * The previewed images' paths and which of them are selected.
 */
public class ImagePreviewViewModel extends BaseViewModel {
    public ArrayList<String> mPaths;
    public boolean[] mChecks;

    public ImagePreviewViewModel(Application application) {
        super(application);
    }

    @Override
    public void onInit(LifecycleOwner owner) {
    }
}
