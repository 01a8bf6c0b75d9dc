/*
 * Model of the notification settings page, adding nothing to PlaceholderViewModel.
 */
package pw.floatball.ui;

import android.app.Application;

public class NotificationViewModel extends PlaceholderViewModel {
    public NotificationViewModel(Application application) {
        super(application);
    }
}
