package com.elrara.playground.ui.editor

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provides the ViewModelStore for a ViewModelStoreOwner.
 *
 * This function is used to provide the ViewModelStore for a ViewModelStoreOwner.
 * It takes a Lazy<ViewModelStoreOwner> object and returns a lambda function that
 * returns the ViewModelStore.
 *
 * @param owner The Lazy<ViewModelStoreOwner> object.
 * @return A lambda function that returns the ViewModelStore.
 */
fun ownerViewModelStore(owner: Lazy<ViewModelStoreOwner>): () -> ViewModelStore {
    // The owner is resolved lazily, on the first call only.
    return { owner.value.viewModelStore }
}
