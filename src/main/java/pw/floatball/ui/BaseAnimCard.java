package pw.floatball.ui;

import android.content.Context;
import android.view.View;

/**
 * A card of the clean tab: built over its view, of a type, with an animation to start.
 */
public abstract class BaseAnimCard {
    public abstract void initView(View itemView, Context context);

    public abstract int getType();

    public abstract void startAnim();
}
