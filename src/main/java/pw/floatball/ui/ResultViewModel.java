/*
 * View model for a result screen: two observable strings, both starting empty, hold the result
 * text and its detailed description, and getData supplies the list of result actions.
 */
package pw.floatball.ui;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import app.base.core.BaseViewModel;
import com.frame.base.ObservableString;

public class ResultViewModel extends BaseViewModel {

    /**
     * 结果字符串
     */
    public ObservableString<String> resultContentField = new ObservableString<>("");

    /**
     * 结果详细描述
     */
    public ObservableString<String> resultDescField = new ObservableString<>("");

    public ResultViewModel(@NotNull Application app) {
        super(app);
    }

    /**
     * Builds nothing itself; activity, type and needVideo pass straight to
     * ResultActionProvider.getResultActionData.
     */
    public ArrayList<ResultAction> getData(Activity activity, String type, boolean needVideo) {
        return ResultActionProvider.getResultActionData(activity, type, needVideo);
    }

    /**
     * Left empty, so nothing is registered with the lifecycle owner.
     */
    @Override
    public void onInit(@NotNull LifecycleOwner lifecycleOwner) {
    }

}
