// Ad stand-in: the full-screen image ad view. There is no ad to give, so it has no image and stays hidden.
package com.frame.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FullImageAdView extends FrameLayout {

    public FullImageAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }
}
