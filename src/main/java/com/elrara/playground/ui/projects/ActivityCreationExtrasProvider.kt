/*
 * Supplies CreationExtras: a given initializer wins; otherwise the lazy owner is asked for its
 * default extras, else empty extras are returned.
 */
package com.elrara.playground.ui.projects

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(private val initializer: Function0<CreationExtras>?, private val owner: Lazy<ViewModelStoreOwner>): Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The lazy owner is only resolved when no initializer was given.
        return initializer?.invoke() ?: owner.value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.let {
                it.defaultViewModelCreationExtras
            }
        } ?: CreationExtras.Empty
    }

}
