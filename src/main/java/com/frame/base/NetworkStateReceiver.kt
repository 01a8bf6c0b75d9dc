/*
 * Turns connectivity broadcasts into updates of the shared network state held by
 * NetworkStateHolder, using NetworkUtils to test availability each time a broadcast arrives.
 */
package com.frame.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import lib.frame.core.network.state.NetworkState
import lib.frame.core.network.state.NetworkStateHolder
import lib.frame.core.util.NetworkUtils

class NetworkStateReceiver : BroadcastReceiver() {

    // Publishes a new state only when connectivity differs from the last known one.
    override fun onReceive(context: Context?, intent: Intent?) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            val value = NetworkStateHolder.instance.networkState.value
            // A null value is never replaced, so the holder must already hold a state before any
            // update happens.
            if (value != null && !value.isConnected)
                NetworkStateHolder.instance.networkState.value = NetworkState(true)
        } else {
            val value = NetworkStateHolder.instance.networkState.value
            if (value != null && value.isConnected)
                NetworkStateHolder.instance.networkState.value = NetworkState(false)
        }
    }
}
