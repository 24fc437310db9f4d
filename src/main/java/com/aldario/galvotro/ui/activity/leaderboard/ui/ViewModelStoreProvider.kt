/*
 * Supplies the activity's ViewModelStore as a zero-argument function, reading it at each call
 * rather than capturing it at construction.
 */
package com.aldario.galvotro.ui.activity.leaderboard.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
