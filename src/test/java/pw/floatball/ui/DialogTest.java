/*
 * Checks two dialogs against one shared listener that records its calls. Each click shows the
 * dialog, taps a button by id, then checks that the dialog closed and what the listener has
 * recorded so far. The record grows across clicks within a test, so later expected strings include
 * earlier calls.
 */
package pw.floatball.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

import com.comfortconnect.wifi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogTest {

    /**
     * A real activity, built and taken through its lifecycle by Robolectric, serves as the
     * dialogs' context.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    /**
     * Listener calls are appended here in order and never cleared, so each expectation includes
     * every earlier call in the same test.
     */
    private final StringBuilder calls = new StringBuilder();
    private final ConfirmListener listener = new ConfirmListener() {
        @Override
        public void onConfirm() {
            calls.append("confirm ");
        }

        @Override
        public void onCancel() {
            calls.append("cancel ");
        }
    };

    /**
     * Showing the dialog before every click lets one instance be reused after a previous button
     * dismissed it.
     */
    private void click(Dialog dialog, int id, String expectedCalls) {
        dialog.show();
        dialog.findViewById(id).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(expectedCalls, calls.toString());
    }

    @Test
    public void permissionDialogConfirmsOrJustCloses() {
        PermissionDialog dialog = new PermissionDialog(activity, listener);
        // The close control dismisses the dialog without calling the listener, so the record stays
        // empty.
        click(dialog, R.id.dialog_permission_close, "");
        click(dialog, R.id.btn_dialog_confirm, "confirm ");
    }

    @Test
    public void cancelConfirmDialogClosesAndCallsEachListenerMethod() {
        CancelConfirmDialog dialog = new CancelConfirmDialog(activity, listener);
        click(dialog, R.id.btn_dialog_cancel, "cancel ");
        click(dialog, R.id.btn_dialog_confirm, "cancel confirm ");
    }
}
