/*
 * A process-wide singleton that stores the Application, serves as a lifecycle owner that is always
 * RESUMED, and wires up app-level listeners. initApp must run first with an object that is both
 * the Application and a ViewModelStoreOwner. It sets the state, registers a foreground and
 * background observer, seeds and watches network state, and configures toasts. Every other member
 * reads appInstance afterwards, so calls made before initApp see null.
 */
package com.frame.base

import android.annotation.SuppressLint
import android.app.Application
import android.content.IntentFilter
import android.view.Gravity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import common.base.app.AppStateHolder
import lib.frame.core.network.state.NetworkState
import lib.frame.core.network.state.NetworkStateHolder
import lib.frame.core.util.NetworkUtils
import pw.floatball.ui.DensityUtils
import common.toast.util.ToastUtil

object AppLifecycleHolder : LifecycleOwner {
    @SuppressLint("StaticFieldLeak")
    private var appInstance: Application? = null
    private val lifecycleRegistry = LifecycleRegistry(this)

    private var networkReceiver: NetworkStateReceiver? = null

    /**
     * 通过ProcessLifecycleOwner监听应用进程的前后台切换
     */
    private fun initProcessLife() {
        val lifecycleOwner = ProcessLifecycleOwner.get()
        lifecycleOwner.lifecycle.addObserver(ApplicationObserver())
    }

    var application: Application?
        get() { return appInstance }
        set(value) { appInstance = value }

    fun initApp(application: ViewModelStoreOwner) {
        this.appInstance = application as Application
        // The state jumps straight to RESUMED, so observers of this owner become active at init
        // and never see it stop.
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
        initProcessLife()
        initNetworkStateListener()
        ToastUtil.init(application)
        // Toasts sit at the bottom centre, lifted 80 dp, converted to pixels for the device.
        ToastUtil.setCustomViewListener(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, DensityUtils.dip2px(application, 80F))
    }

    private fun initNetworkStateListener() {
        // Current connectivity is seeded before the receiver is registered, so observers have a
        // value before the first broadcast arrives.
        NetworkStateHolder.instance.networkState.value = NetworkState(NetworkUtils.isNetworkAvailable(appInstance))

        networkReceiver =
            NetworkStateReceiver()
        // The receiver is kept in networkReceiver and listens for the connectivity-change
        // broadcast on the application context.
        appInstance?.registerReceiver(networkReceiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
    }

    override fun getLifecycle(): androidx.lifecycle.Lifecycle {
        return lifecycleRegistry
    }

    /*
     * 返回当前应用的ApplicationStoreOwner
     */
    fun getApplicationStoreOwner(): ViewModelStoreOwner {
        // The cast fails with an exception if initApp has not set appInstance.
        return appInstance as ViewModelStoreOwner
    }

    /**
     * Driven by ProcessLifecycleOwner, whose ON_START and ON_STOP track the whole app rather than
     * one activity, writing true or false into the shared foreground state.
     */
    class ApplicationObserver : LifecycleObserver {
        // app进入前台
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        private fun onAppForeground() {
            AppStateHolder.getInstance().getForegroundState().value = true
        }
        // app退到后台
        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        private fun onAppBackground() {
            AppStateHolder.getInstance().getForegroundState().value = false
        }
    }

}
