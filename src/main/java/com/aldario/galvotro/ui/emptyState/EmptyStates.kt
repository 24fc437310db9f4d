/*
 * Wrappers that call EmptyStateKt's composables directly and pass the current composer themselves.
 */
package com.aldario.galvotro.ui.emptyState

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

// The empty states of EmptyStateKt as the Kotlin screens call them.

/** The "nothing here" card; without a message it shows its default text. */
@Composable
fun EmptyState(message: String? = null, onAllExplore: () -> Unit) {
    // The final argument is 1 when message is null, telling EmptyState to use its own default
    // message, and 0 when a message is given.
    EmptyStateKt.EmptyState(message, onAllExplore, currentComposer, 0, if (message == null) 1 else 0)
}

/** The card shown when a search finds nothing for the title. */
@Composable
fun SearchEmptyState(title: String, action: () -> Unit) {
    EmptyStateKt.SearchEmptyState(title, action, currentComposer, 0, 0)
}
