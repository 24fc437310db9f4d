package com.elrara.playground.ui.editor

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provides the ViewModelStoreOwner instance for a ViewModel.
 *
 * This function is used to provide the ViewModelStoreOwner instance for a ViewModel.
 * It takes a lambda function that returns the ViewModelStoreOwner instance and returns
 * a lambda function that invokes it.
 *
 * @param ownerProducer A lambda function that returns the ViewModelStoreOwner instance.
 * @return A lambda function that returns the ViewModelStoreOwner instance.
 */
fun viewModelStoreOwnerProvider(
    ownerProducer: () -> ViewModelStoreOwner
): () -> ViewModelStoreOwner {
    // The producer is called again on every invocation, so each call may yield a different owner.
    return { ownerProducer() }
}
