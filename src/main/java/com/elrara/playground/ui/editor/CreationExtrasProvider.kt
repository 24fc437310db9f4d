/*
 * Returns a lambda that uses the given block's extras when a block is supplied, and otherwise the
 * back stack entry's default extras.
 */
package com.elrara.playground.ui.editor

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

fun creationExtrasProvider(
    creationBlock: (() -> CreationExtras)?,
    backStackEntry: Lazy<NavBackStackEntry>
): () -> CreationExtras {
    return {
        creationBlock?.invoke()
            ?: backStackEntry.value.defaultViewModelCreationExtras
    }
}
