/*
 * Supplies the activity's default ViewModel factory as a zero-argument function, reading it at
 * each call rather than at construction.
 */
package com.aldario.galvotro.ui.activity.leaderboard.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
