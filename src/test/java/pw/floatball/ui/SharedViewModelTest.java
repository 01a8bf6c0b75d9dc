/*
 * Checks that four provider accessors all return the same AppStartupViewModel instance, even after
 * a second activity has been created since the first lookup. Because the instance is shared across
 * activities, the model is scoped beyond any single activity.
 */
package pw.floatball.ui;

import static org.junit.Assert.assertSame;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.frame.base.AppViewModelProvider;
import com.frame.base.AppViewModelProviderSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SharedViewModelTest {

    @Test
    public void everyProviderHandsOutOneInstanceAcrossActivities() {
        // The first activity exists before the first lookup.
        Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppStartupViewModel first = AppViewModelProvider.INSTANCE.invoke().get(AppStartupViewModel.class);
        // A second activity is created so that a per-activity store would hand out a new instance;
        // the same instance must still come back.
        Robolectric.buildActivity(AppCompatActivity.class).setup();
        ViewModelProvider[] providers = {
                AppViewModelProvider.INSTANCE.invoke(),
                AppViewModelProviderSupplier.INSTANCE.invoke(),
                ApplicationViewModelProviderKt.getApplicationViewModelProvider().invoke(),
                ApplicationViewModelProvider2Kt.getApplicationViewModelProvider2().invoke()};
        for (ViewModelProvider provider : providers) {
            assertSame(first, provider.get(AppStartupViewModel.class));
        }
    }
}
