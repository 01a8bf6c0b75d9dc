/*
 * Checks that both progress dialogs count nested show and dismiss requests. The dialog opens on
 * the first show, stays up until as many dismisses have run, and ignores a dismiss when nothing is
 * showing. Both tests share one helper that takes the show and dismiss actions as method
 * references.
 */
package pw.floatball.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleObserver;

import com.frame.base.ActivityProgressDialog;
import com.frame.base.FragmentProgressDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ProgressDialogTest {

    // Added as an observer of a started activity, the dialog shows on show(), stays up while one of
    // two requests is open and closes when the count reaches 0; a dismiss with no show is harmless.
    private void assertCounted(AppCompatActivity activity, LifecycleObserver progress, Runnable show, Runnable dismiss) {
        // The dialog is registered as a lifecycle observer of an already set-up activity before
        // any request is made.
        activity.getLifecycle().addObserver(progress);
        // Dismissing first, with the count at 0, must neither create nor show a dialog.
        dismiss.run();
        assertNull(ShadowDialog.getLatestDialog());

        show.run();
        show.run();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // After two shows, one dismiss leaves one request open, so the dialog stays up.
        dismiss.run();
        assertTrue(dialog.isShowing());
        dismiss.run();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void activityDialogStaysUpUntilEveryRequestCloses() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ActivityProgressDialog progress = new ActivityProgressDialog(activity);
        assertCounted(activity, progress, progress::show, progress::dismissOnMain);
    }

    @Test
    public void fragmentDialogStaysUpUntilEveryRequestCloses() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FragmentProgressDialog progress = new FragmentProgressDialog(activity);
        assertCounted(activity, progress, progress::show, progress::dismissOnMain);
    }
}
