/*
 * Returns a lambda that gives the back stack entry's default ViewModel factory, resolving the
 * entry only when called.
 */
package com.elrara.playground.ui.editor

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

fun defaultFactoryProvider(backStackEntry: Lazy<NavBackStackEntry>): () -> ViewModelProvider.Factory {
    return {
        backStackEntry.value.defaultViewModelProviderFactory
    }
}
