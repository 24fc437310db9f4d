/*
 * Produces creation extras through a chain of fallbacks.
 */
package com.aldario.galvotro.ui.fragment.content

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class FillinTheBlanksConditionSpecialInlinedViewModelsDefaultClosure4(private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) :
    () -> CreationExtras {
    /**
     * The explicit producer comes first, then the owner's defaults if the owner implements
     * HasDefaultViewModelProviderFactory, and otherwise CreationExtras.Empty, so the result is
     * never null.
     */
    override operator fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
