/*
 * Wraps an activity as a function that returns the activity's view model store each time it is
 * called.
 */
package com.aldario.galvotro

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetter(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
