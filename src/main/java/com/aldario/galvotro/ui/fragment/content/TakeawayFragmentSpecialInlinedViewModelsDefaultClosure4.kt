/*
 * Picks CreationExtras in priority order: the optional producer's result, then the owner's default
 * extras, then CreationExtras.Empty.
 */
package com.aldario.galvotro.ui.fragment.content

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class TakeawayFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // Returning early leaves the lazy owner unresolved when a producer is supplied.
        extrasProducer?.invoke()?.let { return it }
        val storeOwner = owner.value
        // An owner that is only a ViewModelStoreOwner, without a default factory, falls through to
        // the empty extras.
        val factoryOwner = storeOwner as? HasDefaultViewModelProviderFactory
        return factoryOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
