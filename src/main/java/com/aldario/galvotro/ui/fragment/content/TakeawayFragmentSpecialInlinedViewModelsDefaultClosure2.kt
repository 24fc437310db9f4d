/*
 * Delegates to the wrapped owner producer on every call and keeps none of its results.
 */
package com.aldario.galvotro.ui.fragment.content

import androidx.lifecycle.ViewModelStoreOwner

class TakeawayFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
