/*
 * Supplies the activity's ViewModelStore as a zero-argument function, looked up on the activity at
 * each invocation.
 */
package com.aldario.galvotro.ui.activity.googlepay

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ViewModelStoreGetter(private val activity: ComponentActivity) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
