/*
 * Returns the ViewModelStore of a lazily resolved owner, resolving it at the first invoke rather
 * than at construction.
 */
package com.elrara.playground.ui.projects

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ActivityViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>): Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
