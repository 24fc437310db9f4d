/*
 * Wraps an activity as a no-argument function; the store is looked up on each invoke, not at
 * construction.
 */
package com.aldario.galvotro.forum.ui.forum

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

// Supplies the activity's ViewModelStore.
class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
