/*
 * Renders the checkout dialog's confirm button, and a click on it runs CheckoutSubmitAction with
 * the branch name, the creatingBranch flag, the project and the view model. The action reads those
 * shared states when it is clicked, not when the button was composed.
 */
package com.elrara.playground.ui.editor.dialog

import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.project.Project

internal class CheckoutDialogContent(private val showDialog: MutableState<Boolean>, private val project: Project?, private val branchName: MutableState<String>, private val viewModel: GitSheetDialogViewModel, private val creatingBranch: MutableState<Boolean>) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Content()
    }

    @Composable
    fun Content() {
        Button(onClick = CheckoutSubmitAction(
            showDialog,
            project,
            branchName,
            viewModel,
            creatingBranch
        ), content = { GitSheetDialogComposables.itemContent20.invoke(this, currentComposer, 0) })
    }

    internal class CheckoutSubmitAction(private val showDialog: MutableState<Boolean>, private val project: Project?, private val branchName: MutableState<String>, private val viewModel: GitSheetDialogViewModel, private val creatingBranch: MutableState<Boolean>) : Function0<Unit> {
        override fun invoke() {
            // A blank name such as "  " does nothing and leaves the dialog open. Otherwise the
            // dialog closes before the checkout request, even if project is null and nothing is
            // sent.
            if (!getBranchName(branchName).isBlank()) {
                showDialog.value = false
                if (project != null)
                    viewModel.gitCheckout(project, getBranchName(branchName), getCreatingBranch(creatingBranch))
            }
        }
    }
}
