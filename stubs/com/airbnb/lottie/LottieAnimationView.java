// Stand-in for the Lottie animation view: an ImageView that plays no frames; a play tells listeners it started and, for a finite repeat count, ends after 1000 ms per run.
package com.airbnb.lottie;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class LottieAnimationView extends ImageView {
    private static final long RUN_MS = 1000;
    private final List<Animator.AnimatorListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ValueAnimator animator = new ValueAnimator();
    private final Runnable end = this::finish;
    private int repeatCount;
    private boolean playing;

    public LottieAnimationView(Context context, AttributeSet attrs) { super(context, attrs); }

    /**
     * Both setters ignore their arguments and load nothing, unlike Lottie, which loads the named
     * animation asset and reads images from the given folder.
     */
    public void setAnimation(String assetName) {}

    public void setImageAssetsFolder(String folder) {}

    public void setRepeatCount(int count) { repeatCount = count; }

    public void a(Animator.AnimatorListener listener) { listeners.add(listener); }

    public void h() {
        handler.removeCallbacks(end);
        playing = true;
        for (Animator.AnimatorListener l : new ArrayList<>(listeners)) l.onAnimationStart(animator);
        if (playing && repeatCount >= 0) handler.postDelayed(end, RUN_MS * (repeatCount + 1));
    }

    public boolean e() { return playing; }

    public void a() {
        if (!playing) return;
        handler.removeCallbacks(end);
        playing = false;
        for (Animator.AnimatorListener l : new ArrayList<>(listeners)) l.onAnimationCancel(animator);
    }

    private void finish() {
        playing = false;
        for (Animator.AnimatorListener l : new ArrayList<>(listeners)) l.onAnimationEnd(animator);
    }
}
