/*
 * Fills in SplashActivity's hooks with this app's layout and container ids, ad placement name and
 * retry settings, and supplies the consent dialog and the hand-off to MainActivity.
 */
package pw.floatball.ui;

import android.content.Intent;

import com.comfortconnect.wifi.R;
import com.frame.base.SplashActivity;

import core.kit.app.common.config.ConfigManager;

/**
 * The launcher: asks for the privacy consent on the first run, then tries the splash ad and
 * opens the main screen.
 */
public class SplashPage extends SplashActivity {

    @Override
    public int layoutId() {
        return R.layout.splash;
    }

    @Override
    public int adContainerId() {
        return R.id.splash_ad_container;
    }

    @Override
    public int splashContainerId() {
        return R.id.splash_container;
    }

    @Override
    public String splashId() {
        return "splash";
    }

    @Override
    public boolean isNeedReloadAd() {
        return true;
    }

    @Override
    public int maxTryCount() {
        return DEFAULT_MAX_TRY_COUNT;
    }

    @Override
    public void openPrivacy() {
        ProtocolDialog dialog = new ProtocolDialog(this);
        dialog.setmDialogListener(new BaseDialog.DialogListener() {
            @Override
            public void confirm() {
                dialog.dismiss();
                // The consent flag is stored before loadAd, so the ad flow runs with privacy
                // already accepted; cancel closes the splash without storing it.
                ConfigManager.getInstance().getConfig().setPrivacyAccepted(true);
                loadAd();
            }

            @Override
            public void cancel() {
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
    }

    @Override
    public void showMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the splash from the back stack, so Back from the main screen does not
        // return here.
        finish();
    }
}
