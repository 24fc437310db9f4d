/*
 * Renders the confirm button of the add-remote dialog, and a tap on it runs AddOriginSubmitAction.
 * That action reads the remote name and URL states and, if they pass its checks, hides the dialog
 * and asks the view model to add the remote. The text fields share these same MutableState
 * objects, so the action sees whatever was last typed when it runs.
 */
package com.elrara.playground.ui.editor.dialog

import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.project.Project
import app.project2.ProjectFiles

internal class AddOriginDialogContent(private val showDialog: MutableState<Boolean>, private val project: Project?, private val remoteName: MutableState<String>, private val url: MutableState<String>, private val viewModel: GitSheetDialogViewModel) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Content()
    }

    @Composable
    fun Content() {
        Button(onClick = AddOriginSubmitAction(
            showDialog,
            project,
            remoteName,
            url,
            viewModel
        ), content = { GitSheetDialogComposables.addButtonContent.invoke(this, currentComposer, 0) })
    }

    internal class AddOriginSubmitAction(private val showDialog: MutableState<Boolean>, private val project: Project?, private val remoteName: MutableState<String>, private val url: MutableState<String>, private val viewModel: GitSheetDialogViewModel) : Function0<Unit> {
        override fun invoke() {
            // The remote is only added for a non-blank name and a valid URL
            if (!getRemoteName(remoteName).isBlank() && ProjectFiles.isValidUrl(getUrl(url))) {
                // The dialog is hidden once the input passes, even when project is null and no
                // remote is added.
                showDialog.value = false
                if (project != null)
                    viewModel.gitRemoteAdd(project, getRemoteName(remoteName), getUrl(url))
            }
        }
    }
}
