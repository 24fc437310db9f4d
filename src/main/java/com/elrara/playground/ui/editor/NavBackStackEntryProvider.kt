/*
 * Returns a lambda that looks up the back stack entry for the destination id each time it runs.
 */
package com.elrara.playground.ui.editor

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

fun Fragment.navBackStackEntryProvider(id: Int): () -> NavBackStackEntry {
    return { findNavController().getBackStackEntry(id) }
}
