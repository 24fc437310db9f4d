/*
 * Supplies the activity's default ViewModelProvider factory as a zero-argument function, reading
 * it from the activity each time it is invoked.
 */
package com.aldario.galvotro.ui.activity.googlepay

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class ViewModelFactoryGetter(private val activity: ComponentActivity) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
