/*
 * Wraps observer removal as a DisposableEffect result. The observer is detached from the owner's
 * lifecycle when the effect leaves composition or restarts.
 */
package com.aldario.galvotro.ui.fragment.compose

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

fun LifecycleObserverDisposable(lifecycleOwner: LifecycleOwner, observer: LifecycleEventObserver): DisposableEffectResult = object : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
