/*
 * Returns the given activity's default ViewModel factory, read from that activity each time invoke
 * runs.
 */
package com.aldario.galvotro.ui.module

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class FragmentViewModelFactoryProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
