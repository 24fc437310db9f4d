/*
 * Supplies the wrapped activity's default ViewModel factory on demand, fetching it from the
 * activity on each invoke.
 */
package com.aldario.galvotro.ui.module

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ComponentViewModelFactoryProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
