/*
 * Returns the activity's ViewModelStore when invoked, so view models are scoped to that activity.
 */
package com.aldario.galvotro.viewpager

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class PlanetViewPagerViewModelStoreProvider(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = this.activity.viewModelStore
}
