/*
 * Reads the about layout's views from the slot array mViews: slots 1 to 7 are cast in order to the
 * header and six text views, and slot 0 is not kept. A view of another type in one of those slots
 * throws ClassCastException when the binding is built.
 */
package pw.floatball.ui;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class AboutBinding extends PlainBinding {
    public final HeaderBinding headerView;
    public final TextView tvAppName;
    public final TextView tvAppVersion;
    public final TextView tvPrivacyPolicy;
    public final TextView tvTermOfUse;
    public final TextView tvUpdate;
    public final TextView tvCopyright;

    public AboutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 8);
        headerView = (HeaderBinding) mViews[1];
        tvAppName = (TextView) mViews[2];
        tvAppVersion = (TextView) mViews[3];
        tvPrivacyPolicy = (TextView) mViews[4];
        tvTermOfUse = (TextView) mViews[5];
        tvUpdate = (TextView) mViews[6];
        tvCopyright = (TextView) mViews[7];
    }
}
