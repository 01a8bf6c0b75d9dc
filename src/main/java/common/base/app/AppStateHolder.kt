/*
 * One process-wide holder, built lazily on the first getInstance, shares a MutableLiveData of the
 * foreground flag that any caller may set or observe.
 */
package common.base.app

import androidx.lifecycle.MutableLiveData

class AppStateHolder private constructor() {
    private val foregroundState = MutableLiveData<Boolean>()

    fun getForegroundState(): MutableLiveData<Boolean> = foregroundState

    companion object {
        private val holder: AppStateHolder by lazy { AppStateHolder() }

        fun getInstance(): AppStateHolder = holder
    }
}
