/*
 * Animates the shown number from the start value to the end value over the set duration, then
 * restores the text the view held when start was called. The values, duration and listener are set
 * before start. The listener hears the start with both values and the end with the end value.
 */
package pw.floatball.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.frame.base.AnimHelper;

import java.util.Locale;

/**
 * A number that counts from its start value to its end value, then shows the text that it was
 * given before the start and tells the listener.
 */
public class CountingTextView extends AppCompatTextView {
    private float mStartValue;
    private float mEndValue;
    private long mDuration;
    private ValueAnimator mAnimator;
    private AnimHelper.AnimEndListener mAnimEndListener;

    public CountingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStartValue(float startValue) {
        mStartValue = startValue;
    }

    public void setStartNumber(int startNumber) {
        mStartValue = startNumber;
    }

    public void setEndValue(float endValue) {
        mEndValue = endValue;
    }

    public void setDuration(long duration) {
        mDuration = duration;
    }

    public void setAnimEndListener(AnimHelper.AnimEndListener listener) {
        mAnimEndListener = listener;
    }

    public boolean isRunning() {
        return mAnimator != null && mAnimator.isRunning();
    }

    public void start() {
        // Saved before the animation overwrites the text, and restored at its end.
        final CharSequence endText = getText();
        // A dot in that text picks one decimal place, e.g. "12.5" gives frames like "7.3";
        // otherwise the frames show whole numbers.
        final String format = endText.toString().contains(".") ? "%.1f" : "%.0f";
        mAnimator = ValueAnimator.ofFloat(mStartValue, mEndValue).setDuration(mDuration);
        // Locale.US keeps the dot as the decimal sign whatever the device language.
        mAnimator.addUpdateListener(animation -> setText(String.format(Locale.US, format, (float) animation.getAnimatedValue())));
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                mAnimEndListener.onAnimStart(mStartValue, mEndValue);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                setText(endText);
                mAnimEndListener.onEndFinish(mEndValue);
            }
        });
        mAnimator.start();
    }
}
