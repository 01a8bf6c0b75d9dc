/*
 * The same reference-counted spinner dialog, owned by a FragmentActivity. The lifecycle and
 * activity are stored as nullable fields and set once in init. Show requests from any thread are
 * moved onto the main looper, where they raise the count and display the dialog only if the owner
 * is started. Dismiss requests lower the count and close the dialog at zero. ON_STOP and ON_START
 * hide and restore it while requests are still pending.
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
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class FragmentProgressDialog(owner: FragmentActivity) : LifecycleObserver {

    // 未完成的显示请求数，减到0时关闭对话框
    private var count = 0
    /**
     * Posting through this handler moves count changes onto the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var lifecycle : Lifecycle ?= null
    private var activity : FragmentActivity ?= null
    /**
     * The dialog exists only while it is shown; doDismiss resets it to null.
     */
    private var progress : AppCompatDialog?= null

    init {
        lifecycle = owner.lifecycle
        activity = owner
    }

    fun show() : Unit {
        showOnMain(true)
    }

    /**
     * The flag sets cancelability only if this call creates the dialog; an existing dialog keeps
     * its setting.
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
        // The count rises even when the owner is stopped; the dialog then waits for ON_START.
        count++
        if (lifecycle!!.currentState.isAtLeast(Lifecycle.State.STARTED)) {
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
        // For example, three shows and three dismisses reach 0 on the last dismiss, which closes
        // the dialog.
        count--
        if (count <= 0) {
            doDismiss()
            // This clamps a surplus dismiss back to 0, so a later show still displays.
            count = 0
        }
    }

    /**
     * On start, the dialog is restored only when count is above 0.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
    fun doShow() : Unit {
        showDialog(true)
    }

    /**
     * On stop, the dialog is closed but pending requests stay counted.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
    fun doDismiss() : Unit {
        progress?.let {
            // The rotation is stopped before the window goes away.
            val imageView = it.delegate.findViewById<ImageView>(R.id.image_progress)!!
            imageView.clearAnimation()
            progress!!.dismiss()
            progress = null
        }
    }

    fun showDialog(show: Boolean) : Unit {
        // The lifecycle restore calls this directly, so this check decides whether anything is
        // pending.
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
            // With no dim and a clear window, only the spinner layout shows.
            progress!!.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            progress!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progress!!.setCancelable(show)
            progress!!.show()
            val imageView: ImageView = view.findViewById(R.id.image_progress)
            val animation: Animation = AnimationUtils.loadAnimation(activity, R.anim.frame_rotate_infinite)
            // The spinning continues until doDismiss clears the animation.
            imageView.startAnimation(animation)
        }
    }

}
