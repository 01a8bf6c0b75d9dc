package pw.floatball.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * The page that hosts a fragment: the boost, the network check and the result pages.
 */
public class HostActivity extends AppCompatActivity {
    // Intent contract: EXTRA_FRAGMENT names the fragment's class; all the extras are its arguments.
    public static final String EXTRA_FRAGMENT = "fragment";
    /**
     * The app's hidden keys (a page's type, the result's texts, the stored uses) are all "" at run
     * time; new code reads and writes under them through this one.
     */
    public static final String HIDDEN_KEY = StringCipher.decrypt("");

    public static Intent newIntent(Context context, Class<? extends Fragment> fragment, String type) {
        return new Intent(context, HostActivity.class).putExtra(EXTRA_FRAGMENT, fragment.getName())
                .putExtra(HIDDEN_KEY, type);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            showFragment(getSupportFragmentManager().getFragmentFactory()
                    .instantiate(getClassLoader(), extras.getString(EXTRA_FRAGMENT)), extras);
        }
    }

    private void showFragment(Fragment fragment, Bundle args) {
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment)
                .commitAllowingStateLoss();
    }

    /**
     * Swaps in the result page, with the bundle as its arguments.
     */
    public void showResultFragment(Bundle bundle) {
        showFragment(new ResultFragment(), bundle);
    }

    public void startMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
    }

    public void activityFinish() {
        finish();
    }

    /**
     * A fragment that listens to the back key may refuse it.
     */
    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (fragment instanceof BackPressListener && !((BackPressListener) fragment).onBackPressedCallBack()) {
            return;
        }
        super.onBackPressed();
    }
}
