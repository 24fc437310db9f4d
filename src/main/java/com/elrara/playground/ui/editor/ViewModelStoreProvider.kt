/*
 * Returns a lambda that gives the back stack entry's ViewModelStore, resolving the entry when
 * called.
 */
package com.elrara.playground.ui.editor

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

fun viewModelStoreProvider(backStackEntry: Lazy<NavBackStackEntry>): () -> ViewModelStore {
    return { backStackEntry.value.viewModelStore }
}
