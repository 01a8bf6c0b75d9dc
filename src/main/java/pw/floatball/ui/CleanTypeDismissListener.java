/*
 * When the type popup closes, this puts a fixed drawable back at the end side of the type label
 * and clears the other three sides.
 */
package pw.floatball.ui;

import android.widget.PopupWindow;

import com.comfortconnect.wifi.R;

public class CleanTypeDismissListener implements PopupWindow.OnDismissListener {
    private final CleanTypeFragment fragment;

    public CleanTypeDismissListener(CleanTypeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        fragment.typeTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.pwdb_hadas, 0);
    }
}
