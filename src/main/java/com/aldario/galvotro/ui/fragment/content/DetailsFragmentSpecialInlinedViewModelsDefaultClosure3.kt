/*
 * Reads the ViewModelStore of the lazily resolved owner; the first invoke resolves that owner, and
 * later calls reuse the same Lazy value.
 */
package com.aldario.galvotro.ui.fragment.content

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class DetailsFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerProducer: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        ownerProducer.value.viewModelStore
}
