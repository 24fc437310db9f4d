/*
 * Renders the commit dialog's confirm button. Its CommitSubmitAction reads the commit message and
 * the add-all flag from the shared states and hands them to the view model's gitCommit.
 */
package com.elrara.playground.ui.editor.dialog

import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.project.Project

internal class CommitDialogContent(private val project: Project?, private val showDialog: MutableState<Boolean>, private val commitMessage: MutableState<String>, private val viewModel: GitSheetDialogViewModel, private val addAllChanges: MutableState<Boolean>) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Content()
    }

    @Composable
    fun Content() {
        Button(onClick = CommitSubmitAction(
            project,
            showDialog,
            commitMessage,
            viewModel,
            addAllChanges
        ), content = { GitSheetDialogComposables.commitButtonContent.invoke(this, currentComposer, 0) })
    }

    internal class CommitSubmitAction(private val project: Project?, private val showDialog: MutableState<Boolean>, private val commitMessage: MutableState<String>, private val viewModel: GitSheetDialogViewModel, private val addAllChanges: MutableState<Boolean>) : Function0<Unit> {
        override fun invoke() {
            // A blank message keeps the dialog open. Unlike checkout and add-remote, the commit is
            // requested first and the dialog is hidden afterward, so an exception thrown from
            // gitCommit would leave the dialog showing.
            if (!getCommitMessage(commitMessage).isBlank()) {
                if (project != null) {
                    viewModel.gitCommit(project, getAddAllChanges(addAllChanges), getCommitMessage(commitMessage))
                }
                showDialog.value = false
            }
        }
    }
}
