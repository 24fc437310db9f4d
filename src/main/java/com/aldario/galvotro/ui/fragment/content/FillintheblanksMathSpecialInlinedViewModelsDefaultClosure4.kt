/*
 * Picks the CreationExtras for a ViewModel request from a lazily resolved owner.
 */
package com.aldario.galvotro.ui.fragment.content

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Custom extras first, then the owner's defaults, then empty extras.
class FillintheblanksMathSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // An owner that does not implement HasDefaultViewModelProviderFactory fails the safe cast;
        // for example, a null extrasProducer with such an owner yields CreationExtras.Empty.
        return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras ?: CreationExtras.Empty

    }
}
