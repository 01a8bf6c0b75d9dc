/*
 * Model of the password page, adding nothing to PlaceholderViewModel.
 */
package pw.floatball.ui;

import android.app.Application;

public class PasswordInputViewModel extends PlaceholderViewModel {
    public PasswordInputViewModel(Application application) {
        super(application);
    }
}
