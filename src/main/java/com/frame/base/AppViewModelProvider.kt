/*
 * Each invoke wraps the application's ViewModelStore, so ViewModels are shared across activities;
 * initApp must have run first.
 */
package com.frame.base

import androidx.lifecycle.ViewModelProvider

/**
 * 创建一个ViewModelProvider，实现跨Activity共享VM
 */
object AppViewModelProvider : Function0<ViewModelProvider> {

    override fun invoke(): ViewModelProvider {
        return ViewModelProvider(
            AppLifecycleHolder.getApplicationStoreOwner(),
            ViewModelProvider.AndroidViewModelFactory.getInstance(AppLifecycleHolder.application!!)
        )
    }
}
