/*
 * Forwards to ownerProducer, calling it anew on every invoke, so no owner is cached here.
 */
package com.aldario.galvotro.ui.fragment.content

import androidx.lifecycle.ViewModelStoreOwner

class DetailsFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer()
}
