/*
 * Returns the activity's ViewModelStore on each invocation, tying view models to that activity's
 * lifetime.
 */
package com.aldario.galvotro.viewpager

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = this.activity.viewModelStore
}
