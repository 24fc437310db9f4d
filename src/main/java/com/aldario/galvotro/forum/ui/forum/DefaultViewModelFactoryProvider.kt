/*
 * Wraps an activity as a no-argument function object; the factory is fetched from the activity on
 * each invoke and never held here.
 */
package com.aldario.galvotro.forum.ui.forum

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the activity's default ViewModelProvider.Factory.
 */
class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
