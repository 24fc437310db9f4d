/*
 * Returns the activity's default view model factory each time it is invoked, wherever a
 * factory-producing function is expected.
 */
package com.aldario.galvotro.viewpager

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProvider(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = this.activity.defaultViewModelProviderFactory
}
