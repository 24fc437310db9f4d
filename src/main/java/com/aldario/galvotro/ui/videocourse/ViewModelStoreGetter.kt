/*
 * Yields the owning activity's ViewModelStore on each invoke, looked up fresh from the activity
 * every time.
 */
package com.aldario.galvotro.ui.videocourse

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetter(
    private val owner: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        val viewModelStore = owner.viewModelStore
        return viewModelStore
    }
}
