/*
 * Builds a composable TextButton that runs a DismissAction on click and takes its label from the
 * shared confirmButtonLambda.
 */
package com.aldario.galvotro.ui.activity.revision.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.aldario.galvotro.ui.activity.revision.ui.fragment.FolderStructureFragment

/**
 * A new DismissAction is built on each run of the lambda, capturing the given fragment and show
 * state.
 */
internal fun DismissButtonContent(fragment: FolderStructureFragment, showState: MutableState<Boolean>): @Composable () -> Unit = {
    TextButton(DismissAction(fragment, showState), content = RevisionPageComposables.confirmButtonLambda as @Composable RowScope.() -> Unit)
}
