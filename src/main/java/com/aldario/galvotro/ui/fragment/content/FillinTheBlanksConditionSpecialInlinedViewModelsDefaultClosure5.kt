/*
 * Chooses the view model factory for a fragment-scoped lookup.
 */
package com.aldario.galvotro.ui.fragment.content

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FillinTheBlanksConditionSpecialInlinedViewModelsDefaultClosure5(private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) :
    () -> ViewModelProvider.Factory {
    /**
     * Uses the owner's default factory when the owner implements
     * HasDefaultViewModelProviderFactory. An owner without it, such as a bare ViewModelStoreOwner,
     * falls back to the fragment's default factory.
     */
    override operator fun invoke(): ViewModelProvider.Factory =
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
