/*
 * Forwards every call to ownerProducer and returns its owner unchanged; nothing is cached, so each
 * call runs the producer again.
 */
package com.aldario.galvotro.ui.fragment.content

import androidx.lifecycle.ViewModelStoreOwner

class FillintheblanksMathSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: (() -> ViewModelStoreOwner),
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
