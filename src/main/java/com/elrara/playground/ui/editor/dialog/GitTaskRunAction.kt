/*
 * Runs when a git task button is clicked: it records the task as selected, clears any filter text,
 * then dispatches on the task's command to the view model and to the sheet's tab and dialog
 * states. STATUS, ADD and LOG call the view model and switch to the tab that shows their result.
 * COMMIT, NEW_BRANCH, CHECKOUT and ADD_ORIGIN only switch tabs and raise showDialog, while PUSH
 * calls the view model without changing tabs. Every branch does nothing when project is null,
 * apart from the selection and filter steps.
 */
package com.elrara.playground.ui.editor.dialog

import android.content.Context
import androidx.compose.runtime.MutableState
import com.elrara.playground.data.GitCommand
import com.elrara.playground.data.model.git.GitTask
import app.project.Project
import app.project2.ConnectivityUtils

internal class GitTaskRunAction(private val apply: GitTask, private val project: Project?, private val selectedTask: MutableState<GitTask?>, private val filterQuery: MutableState<String>, private val viewModel: GitSheetDialogViewModel, private val selectedTab: MutableState<GitSheetTab>, private val showDialog: MutableState<Boolean>, private val remoteName: String?, private val context: Context) :
    Function0<Unit> {
    override fun invoke() {
        // Selection and filter updates happen for every command, including ones the when ignores,
        // and even when project is null.
        setSelectedTask(selectedTask, apply)
        if (!getFilterQuery(filterQuery).isBlank())
            setFilterQuery(filterQuery, "")
        // Commands that need more input switch the tab and open the dialog; the rest run directly
        when (apply.gitCommand) {
            GitCommand.STATUS -> {
                if (project != null) {
                    viewModel.gitStatus(project)
                    setSelectedTab(selectedTab, GitSheetTab.Status)
                }
            }
            GitCommand.ADD -> {
                if (project != null) {
                    viewModel.gitAdd(project)
                    setSelectedTab(selectedTab, GitSheetTab.Status)
                }
            }
            GitCommand.COMMIT -> {
                if (project != null) {
                    setSelectedTab(selectedTab, GitSheetTab.Status)
                    showDialog.value = true
                }
            }
            GitCommand.ADD_ORIGIN -> {
                if (project != null) {
                    setSelectedTab(selectedTab, GitSheetTab.Remote)
                    showDialog.value = true
                }
            }
            GitCommand.PUSH -> {
                if (project != null)
                    // A null remoteName becomes an empty string. The current connectivity from
                    // ConnectivityUtils is passed along rather than checked here.
                    viewModel.gitPush(project, remoteName ?: "", "", ConnectivityUtils.isConnected(context))
            }
            GitCommand.NEW_BRANCH -> {
                if (project != null) {
                    setSelectedTab(selectedTab, GitSheetTab.Status)
                    showDialog.value = true
                }
            }
            GitCommand.LOG -> {
                if (project != null) {
                    viewModel.gitLogs(project)
                    setSelectedTab(selectedTab, GitSheetTab.Log)
                }
            }
            GitCommand.CHECKOUT -> {
                if (project != null) {
                    setSelectedTab(selectedTab, GitSheetTab.Status)
                    showDialog.value = true
                }
            }
            else -> {}
        }
    }
}
