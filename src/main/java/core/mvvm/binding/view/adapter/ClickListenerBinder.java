package core.mvvm.binding.view.adapter;

import android.view.View;

/**
 * The click adapter of the layouts' bindings.
 */
public class ClickListenerBinder {
    public static void bindClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}
