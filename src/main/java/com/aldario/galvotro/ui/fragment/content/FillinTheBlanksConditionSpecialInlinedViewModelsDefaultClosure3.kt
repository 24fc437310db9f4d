/*
 * Returns the ViewModelStore of the lazily resolved owner, and the first call triggers resolving
 * that owner.
 */
package com.aldario.galvotro.ui.fragment.content

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class FillinTheBlanksConditionSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
