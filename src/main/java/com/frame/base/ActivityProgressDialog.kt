/*
 * Shows a reference-counted progress dialog with a spinning image over an activity. Callers pair
 * show or showOnMain with dismissOnMain from any thread, and calls made off the main thread are
 * posted to the main looper before the count changes. The dialog appears only while the owner is
 * at least STARTED. The lifecycle callbacks take it down on stop and rebuild it on start while
 * requests remain.
 */
package com.frame.base

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class ActivityProgressDialog(owner: AppCompatActivity) : LifecycleObserver {

    // 未完成的显示请求数，减到0时关闭对话框
    private var count = 0
    /**
     * Tied to the main looper, so work posted from background threads runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var lifecycle : Lifecycle
    private var activity : AppCompatActivity
    /**
     * This is null whenever no dialog is on screen, and showDialog builds one only when it is
     * null, so repeated requests don't stack dialogs.
     */
    private var progress : AppCompatDialog?= null

    init {
        this.lifecycle = owner.lifecycle
        this.activity = owner
    }

    fun show() : Unit {
        showOnMain(true)
    }

    /**
     * The value becomes the dialog's cancelable flag, but only on the call that actually creates
     * the dialog.
     */
    fun showOnMain(value: Boolean) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post {
                incrementAndShow(value)
            }
        } else {
            incrementAndShow(value)
        }
    }

    private fun incrementAndShow(value: Boolean) {
        // The request is counted even while the owner is stopped, so a later ON_START can still
        // show the dialog.
        count++
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            showDialog(value)
        }
    }

    fun dismissOnMain() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post {
                decrementAndDismiss()
            }
        } else {
            decrementAndDismiss()
        }
    }

    private fun decrementAndDismiss() {
        // For example, two shows and one dismiss leave count at 1 and the dialog open; the second
        // dismiss brings it to 0 and closes it.
        count--
        if (count <= 0) {
            doDismiss()
            // Extra dismiss calls would push count below zero; resetting it to 0 means the next
            // show counts 1 and displays.
            count = 0
        }
    }

    /**
     * On ON_START the dialog is redisplayed if requests remain; showDialog returns at once when
     * count is 0.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
    fun doShow() : Unit {
        showDialog(true)
    }

    /**
     * On ON_STOP the dialog is torn down but count is kept, so the next ON_START recreates it.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
    fun doDismiss() : Unit {
        progress?.let {
            // The infinite rotation is cleared before dismissing so the animation doesn't outlive
            // the dialog.
            val imageView = it.delegate.findViewById<ImageView>(R.id.image_progress)!!
            imageView.clearAnimation()
            progress!!.dismiss()
            progress = null
        }
    }

    fun showDialog(show: Boolean) : Unit {
        // This guard matters for the lifecycle path, since doShow reaches here without changing
        // count.
        if (count <= 0) {
            return
        }

        if (progress == null) {
            progress = AppCompatDialog(activity)
            progress!!.setCanceledOnTouchOutside(false)
            progress!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val view = LayoutInflater.from(activity).inflate(R.layout.dialog_progress, null)
            view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            progress!!.setContentView(view)
            // Removing the dim and making the background transparent leaves only the inflated
            // layout visible.
            progress!!.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            progress!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // When true, the back key can cancel the dialog.
            progress!!.setCancelable(show)
            progress!!.show()
            val imageView: ImageView = view.findViewById(R.id.image_progress)
            // The animation starts after show() and runs until doDismiss clears it.
            val animation: Animation = AnimationUtils.loadAnimation(activity, R.anim.frame_rotate_infinite)
            imageView.startAnimation(animation)
        }
    }

}
