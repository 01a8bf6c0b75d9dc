/*
 * Callback fired when an image animation ends, receiving the animated ImageView.
 */
package pw.floatball.ui;

import android.widget.ImageView;

public interface ImageAnimListener {
    void onAnimationEnd(ImageView iv);
}
