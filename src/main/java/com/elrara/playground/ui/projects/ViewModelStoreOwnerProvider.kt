/*
 * Forwards every invoke to the wrapped function, caching nothing, so each call does a fresh owner
 * lookup.
 */
package com.elrara.playground.ui.projects

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val function: Function0<ViewModelStoreOwner>): Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return function.invoke()
    }
}
