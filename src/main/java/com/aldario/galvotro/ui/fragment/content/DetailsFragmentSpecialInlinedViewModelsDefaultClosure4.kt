/*
 * Chooses CreationExtras in three steps: first the producer's result if there is a producer, then
 * the owner's default extras when it has a default factory, and otherwise CreationExtras.Empty.
 */
package com.aldario.galvotro.ui.fragment.content

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class DetailsFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerProducer: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val factoryPromise = extrasProducer?.invoke()

        // Returning early avoids resolving the lazy owner when explicit extras exist.
        if (factoryPromise != null) {
            return factoryPromise
        }

        val owner = ownerProducer.value
        // An owner that is not HasDefaultViewModelProviderFactory yields Empty.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
