/*
 * Reads the ViewModelStore from the lazily resolved owner; the first call runs the Lazy's
 * initializer, and later calls reuse that owner.
 */
package com.aldario.galvotro.ui.fragment.content

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class TakeawayFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
