package com.frame.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import lib.frame.core.network.adapter.NetworkCallAdapter

class AdapterLiveData<T, R>(private val cc: NetworkCallAdapter<R>) : MutableLiveData<T>() {
    /** Starts observing this LiveData and hands back the adapter it was created with. */
    fun observeResult(owner: LifecycleOwner, observer: Observer<in T>): NetworkCallAdapter<R> {
        super.observe(owner, observer)
        return cc
    }
}
