/*
 * Reads the view model store from an owner held in a Lazy, so the owner is built on first access
 * and reused on later calls.
 */
package com.aldario.galvotro.ui.fragment.content

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class FillinthBlanksSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // Resolves the lazily created store owner.
        return ownerDelegate.value.viewModelStore
    }
}
