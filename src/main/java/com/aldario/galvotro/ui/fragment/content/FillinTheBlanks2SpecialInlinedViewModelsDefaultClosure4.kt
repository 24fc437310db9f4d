package com.aldario.galvotro.ui.fragment.content

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** This producer gets creation extras from the given producer, or else from the owner */
class FillinTheBlanks2SpecialInlinedViewModelsDefaultClosure4(
        private val extrasProducer: (() -> CreationExtras)?,
        private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * The order is the given producer, then the owner's extras if it has a default factory, else
     * Empty, so the result is never null.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
