/*
 * Returns the activity's default view model factory on each invocation, for code that takes a
 * factory-producing function.
 */
package com.aldario.galvotro.viewpager

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class PlanetViewPagerDefaultFactoryProvider(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = this.activity.defaultViewModelProviderFactory
}
