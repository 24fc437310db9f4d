package com.elrara.playground.ui.editor

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Provides the creation extras for a ViewModel.
 *
 * This function is used to provide the creation extras for a ViewModel.
 * It takes a lambda function that returns the creation extras and a
 * Lazy<ViewModelStoreOwner> object, and returns a lambda function that
 * returns the creation extras.
 *
 * @param extrasProducer A lambda function that returns the creation extras.
 * @param owner A Lazy<ViewModelStoreOwner> object.
 * @return A lambda function that returns the creation extras.
 */
fun ownerCreationExtras(
    extrasProducer: (() -> CreationExtras)?,
    owner: Lazy<ViewModelStoreOwner>,
): () -> CreationExtras {
    return {
        // Falls back in order: caller extras, then the owner's defaults if it has them, and
        // otherwise empty extras, so the result is never null.
        extrasProducer?.invoke()
            ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
