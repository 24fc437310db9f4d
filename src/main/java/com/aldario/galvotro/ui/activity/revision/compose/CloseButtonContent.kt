package com.aldario.galvotro.ui.activity.revision.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/**
 * Cancel button for the dialog; a click only clears the flag and does not notify the fragment.
 */
internal fun CloseButtonContent(state: MutableState<Boolean>): @Composable () -> Unit = {
    // The click handler is remembered per state object, so recompositions reuse one
    // SetFlagFalseAction until the state instance changes. The button label comes from the shared
    // cancelButtonLambda.
    TextButton(remember(state) { SetFlagFalseAction(state) }, content = RevisionPageComposables.cancelButtonLambda as @Composable RowScope.() -> Unit)
}
