// Stand-in for the androidx data-binding runtime (not served here): the android:text adapter, which skips text that would not change.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        CharSequence next = text == null ? "" : text;
        CharSequence old = view.getText();
        if (next instanceof Spanned ? next.equals(old) : TextUtils.equals(next, old)) {
            return;
        }
        view.setText(next);
    }
}
