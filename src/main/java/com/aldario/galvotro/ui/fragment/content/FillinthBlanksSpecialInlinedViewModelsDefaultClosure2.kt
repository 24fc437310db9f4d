/*
 * Calls the owner producer and casts its result; a result that is not a ViewModelStoreOwner throws
 * ClassCastException.
 */
package com.aldario.galvotro.ui.fragment.content

import androidx.lifecycle.ViewModelStoreOwner

class FillinthBlanksSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> Any
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }

}
