/*
 * Picks creation extras in order: the producer's result if it is not null, then the lazy owner's
 * default extras, then CreationExtras.Empty.
 */
package com.aldario.galvotro.ui.fragment.content

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class FillinthBlanksSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        var extras: CreationExtras? = extrasProducer?.invoke()
        if (extras == null) {
            // The lazy owner is read only on this path, so a producer that returns extras never
            // forces the owner to be created.
            val owner = ownerDelegate.value
            // An owner without a default factory gives CreationExtras.Empty rather than null.
            extras = if (owner is HasDefaultViewModelProviderFactory) {
                (owner).defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
        return extras
    }

}
