/*
 * Runs the app headlessly for a manual look: it opens the splash page through SplashTest.launch,
 * advances the main looper's virtual clock by 20 seconds so all delayed work in that span runs,
 * then prints the page's class, the visible texts of its window and, if a dialog is still showing,
 * that dialog's class and visible texts.
 */
package pw.floatball.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.frame.base.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command (not part of the test suite): starts the app from its launcher, runs
 * the looper on and prints the page showing and its texts.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        SplashActivity page = SplashTest.launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        System.out.println("Page: " + page.getClass().getName() + (page.isFinishing() ? " (finished)" : ""));
        print(page.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog: " + dialog.getClass().getName());
            print(dialog.getWindow().getDecorView());
        }
    }

    /**
     * Walks the view tree depth-first and prints a TextView's text only when the view and all its
     * ancestors are shown. For a view that is not a ViewGroup, the loop condition fails at once.
     */
    private static void print(View view) {
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + ((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
