/*
 * Model of the settings page, adding nothing to PlaceholderViewModel.
 */
package pw.floatball.ui;

import android.app.Application;

public class PersonalSettingViewModel extends PlaceholderViewModel {
    public PersonalSettingViewModel(Application application) {
        super(application);
    }
}
