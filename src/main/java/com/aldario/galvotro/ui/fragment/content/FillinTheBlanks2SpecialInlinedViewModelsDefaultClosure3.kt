package com.aldario.galvotro.ui.fragment.content

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** This producer just gets the view model store of my owner */
class FillinTheBlanks2SpecialInlinedViewModelsDefaultClosure3(
        private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    /**
     * Reading value resolves the lazy owner on first use, not at construction.
     */
    override fun invoke() = ownerDelegate.value.viewModelStore
}
