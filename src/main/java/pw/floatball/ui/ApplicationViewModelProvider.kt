package pw.floatball.ui

import androidx.lifecycle.ViewModelProvider
import com.frame.base.AppLifecycleHolder

// Provider bound to the application-wide ViewModelStore.
val ApplicationViewModelProvider: () -> ViewModelProvider = {
    ViewModelProvider(
        AppLifecycleHolder.getApplicationStoreOwner(),
        ViewModelProvider.AndroidViewModelFactory.getInstance(
            AppLifecycleHolder.application!!
        )
    )
}
