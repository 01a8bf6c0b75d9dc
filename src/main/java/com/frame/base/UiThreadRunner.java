package com.frame.base;

import android.os.Handler;
import android.os.Looper;

public class UiThreadRunner {

    /**
     * Runs the task on the main thread, after what is already queued there.
     */
    public static void postUiThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
