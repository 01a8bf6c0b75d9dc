/*
 * Wraps a view so click listeners are bound through ClickListenerBinder; instances come only from
 * with().
 */
package pw.floatball.ui;

import android.view.View;

import core.mvvm.binding.view.adapter.ClickListenerBinder;

public class ClickHelper {
    public final View mView;

    private ClickHelper(View view) {
        mView = view;
    }

    public static ClickHelper with(View view) {
        return new ClickHelper(view);
    }

    public void click(View.OnClickListener listener) {
        ClickListenerBinder.bindClick(mView, listener);
    }
}
