package com.aldario.galvotro.ui.fragment.content

import androidx.lifecycle.ViewModelStoreOwner

/** This producer just gets an owner using the promise for the owner */
class FillinTheBlanks2SpecialInlinedViewModelsDefaultClosure2(
        private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    /**
     * The producer is called on every invoke, and any caching is left to the caller.
     */
    override fun invoke() = ownerProducer.invoke()
}
