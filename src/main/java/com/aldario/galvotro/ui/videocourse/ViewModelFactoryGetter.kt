/*
 * Returns the owning activity's default ViewModelProvider factory each time it is invoked. The
 * factory is read from the activity on every call and never stored here.
 */
package com.aldario.galvotro.ui.videocourse

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryGetter(
    private val owner: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val defaultViewModelProviderFactory = owner.defaultViewModelProviderFactory
        return defaultViewModelProviderFactory
    }
}
