/*
 * Reads the ViewModelStore from ownerDelegate.value, so the first call resolves the lazy owner and
 * later calls reuse it.
 */
package com.aldario.galvotro.ui.fragment.content

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class FillintheblanksMathSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
