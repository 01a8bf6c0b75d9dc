/*
 * Holds the mine tab's three row labels, read once from string resources when the model is built,
 * and one click listener per row; onInit does nothing.
 */
package pw.floatball.ui;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.comfortconnect.wifi.R;

import f.b.a.a.f.a;

import org.jetbrains.annotations.NotNull;

import app.base.core.BaseViewModel;

/**
 * The mine tab: its three rows open the settings, feedback and about pages.
 */
public class PersonalViewModel extends BaseViewModel {
    public final ObservableField<String> tvPersonalSetting = new ObservableField<>(getApplication().getString(R.string.personal_setting));
    public final ObservableField<String> tvPersonalFeedback = new ObservableField<>(getApplication().getString(R.string.personal_feedback));
    public final ObservableField<String> tvPersonalAbout = new ObservableField<>(getApplication().getString(R.string.personal_about));

    /**
     * Unlike the other two rows, the settings row passes a path string to a instead of naming a
     * page class.
     */
    public final View.OnClickListener llPersonalSetting = view -> a.f().a("/wifi/main/personal/setting").v();
    public final View.OnClickListener llPersonalFeedback = view -> open(view, FeedbackPage.class);
    public final View.OnClickListener llPersonalAbout = view -> open(view, AboutPage.class);

    public PersonalViewModel(@NotNull Application application) {
        super(application);
    }

    @Override
    public void onInit(@NotNull LifecycleOwner owner) {

    }

    /**
     * Starts the page from the clicked view's context; on the mine tab that is MainActivity, whose
     * inflater built the layout.
     */
    private void open(View view, Class<?> page) {
        view.getContext().startActivity(new Intent(view.getContext(), page));
    }
}
