/*
 * Backs an about screen with observable label strings, each read once from the application's
 * string resources when the view model is built, plus three click listeners for privacy policy,
 * terms of use and update. The privacy and terms handlers both go through startActivity, which
 * hands a decoded path together with a title resource and a matching HTML resource string to the
 * chained calls on a. The update handler passes a tip resource id to m_2.b. onInit is empty, so
 * all state is fixed at construction.
 */
package pw.floatball.ui;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.qq.e.R;

import f.b.a.a.f.a;
import f.k.a.m_2;

import org.jetbrains.annotations.NotNull;

import app.base.core.BaseViewModel;

public class AboutViewModel extends BaseViewModel {
    /**
     * Field initializers run after super(application) returns, which is what lets them call
     * getApplication() here.
     */
    public final ObservableField<String> tvAppName = new ObservableField<>(getApplication().getString(R.string.app_name));
    /**
     * The app_version resource is formatted with a single argument, a decoded string.
     */
    public final ObservableField<String> tvAppVersion = new ObservableField<>(getApplication().getString(com.comfortconnect.wifi.R.string.app_version, StringCipher.decrypt("")));
    public final ObservableField<String> tvPrivacyPolicy = new ObservableField<>(getApplication().getString(com.comfortconnect.wifi.R.string.personal_privacy_policy));
    public final ObservableField<String> tvTermOfUse = new ObservableField<>(getApplication().getString(com.comfortconnect.wifi.R.string.personal_term_of_use));
    public final ObservableField<String> tvShare = new ObservableField<>(getApplication().getString(com.comfortconnect.wifi.R.string.about_share));
    public final ObservableField<String> tvUpdate = new ObservableField<>(getApplication().getString(com.comfortconnect.wifi.R.string.about_update));
    public final ObservableField<String> tvCopyright = new ObservableField<>(getApplication().getString(com.comfortconnect.wifi.R.string.about_copyright));

    public AboutViewModel(@NotNull Application application) {
        super(application);
    }

    @Override
    public void onInit(@NotNull LifecycleOwner owner) {

    }

    /**
     * Each listener is created once per view model and only calls the private handler of the same
     * purpose below.
     */
    public final View.OnClickListener clickPrivacyPolicy = view -> privacy();
    public final View.OnClickListener clickTermOfUse = view -> use();
    public final View.OnClickListener clickUpdate = view -> update();

    private void privacy() {
        // Any exception thrown while resolving the strings or running the call chain is printed
        // and swallowed, so a tap cannot crash the screen.
        try {
            startActivity(StringCipher.decrypt(""), getApplication().getString(com.comfortconnect.wifi.R.string.personal_privacy_policy), getApplication().
                    getString(com.comfortconnect.wifi.R.string.privacy_policy_html));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void use() {
        try {
            startActivity(StringCipher.decrypt(""), getApplication().getString(com.comfortconnect.wifi.R.string.personal_term_of_use), getApplication().
                    getString(com.comfortconnect.wifi.R.string.term_of_use_html));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The parameters arrive as (path, title, value), but value is attached before title, each
     * under its own decoded key; v() is called last.
     */
    private void startActivity(String path, String title, String value) {
        a.f().a(path)
                .a(StringCipher.decrypt(""), value)
                .a(StringCipher.decrypt(""), title)
                .v();
    }

    private void update() {
        // Nothing is checked or fetched here; the tip resource id is the only input to m_2.b.
        m_2.b(com.comfortconnect.wifi.R.string.update_tip);
    }

    /**
     * Each of these methods runs an empty counted loop and returns with no effect on the view
     * model.
     */
    public void spinFortyFour() {
        for (int i = 0; i < 44; i++) {
        }

    }
    public void spinFiftyFive() {
        for (int i = 0; i < 55; i++) {
        }

    }
    public void spinFiftySix() {
        for (int i = 0; i < 56; i++) {
        }

    }
    public void idleFiftyFive() {
        for (int i = 0; i < 55; i++) {
        }

    }
    public void idleFiftySix() {
        for (int i = 0; i < 56; i++) {
        }

    }
}
