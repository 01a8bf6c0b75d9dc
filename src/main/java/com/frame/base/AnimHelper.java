package com.frame.base;

public class AnimHelper {

    /**
     * Told when a counting animation starts (from value to last) and when it has ended on last.
     */
    public interface AnimEndListener {
        void onAnimStart(float value, float last);

        void onEndFinish(float last);
    }
}
