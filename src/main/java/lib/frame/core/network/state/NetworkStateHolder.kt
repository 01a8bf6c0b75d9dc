/*
 * A lazily built shared holder whose mutable LiveData carries the latest NetworkState to its
 * observers.
 */
package lib.frame.core.network.state

import androidx.lifecycle.MutableLiveData

class NetworkStateHolder private constructor() {
    val networkState = MutableLiveData<NetworkState>()

    companion object {
        val instance: NetworkStateHolder by lazy { NetworkStateHolder() }
    }
}
