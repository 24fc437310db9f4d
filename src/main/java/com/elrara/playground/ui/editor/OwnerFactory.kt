/*
 * Returns a lambda that produces a ViewModel factory. It uses the lazily resolved store owner's
 * default factory when the owner offers one, and otherwise the fragment's default factory.
 */
package com.elrara.playground.ui.editor

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

fun ownerFactory(
    owner: Fragment,
    viewModelStoreOwner: Lazy<ViewModelStoreOwner>
): () -> ViewModelProvider.Factory {
    return {
        val storeOwner = viewModelStoreOwner.value
        (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: owner.defaultViewModelProviderFactory
    }
}
