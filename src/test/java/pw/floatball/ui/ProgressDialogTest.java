package pw.floatball.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

import com.frame.base.ActivityProgressDialog;
import com.frame.base.FragmentProgressDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ProgressDialogTest {

    @Test
    public void activityDialogStaysUpUntilEveryRequestCloses() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ActivityProgressDialog progress = new ActivityProgressDialog(activity);
        activity.getLifecycle().addObserver(progress);
        progress.dismissOnMain();
        assertNull(ShadowDialog.getLatestDialog());

        progress.show();
        progress.show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        progress.dismissOnMain();
        assertTrue(dialog.isShowing());
        progress.dismissOnMain();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void fragmentDialogStaysUpUntilEveryRequestCloses() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FragmentProgressDialog progress = new FragmentProgressDialog(activity);
        activity.getLifecycle().addObserver(progress);
        progress.dismissOnMain();
        assertNull(ShadowDialog.getLatestDialog());

        progress.show();
        progress.show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        progress.dismissOnMain();
        assertTrue(dialog.isShowing());
        progress.dismissOnMain();
        assertFalse(dialog.isShowing());
    }
}
