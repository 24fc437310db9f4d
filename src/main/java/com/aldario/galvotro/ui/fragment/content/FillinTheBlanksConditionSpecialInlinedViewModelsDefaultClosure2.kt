/*
 * Forwards each call to the wrapped owner producer, so the owner is resolved at call time.
 */
package com.aldario.galvotro.ui.fragment.content

import androidx.lifecycle.ViewModelStoreOwner

class FillinTheBlanksConditionSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override operator fun invoke(): ViewModelStoreOwner = ownerProducer()
}
