/*
 * Builds one row of the git task list. ItemContent takes the task at the given index and shows it
 * as an outlined button labelled by GitTaskTitleContent. A click on that button runs
 * GitTaskRunAction with all the shared states this class holds.
 */
package com.elrara.playground.ui.editor.dialog

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.elrara.playground.data.model.git.GitTask
import app.project.Project

class GitTaskListItemContent(private val items: List<GitTask>,
                             private val project: Project?,
                             private val selectedTask: MutableState<GitTask?>,
                             private val filterQuery: MutableState<String>,
                             private val viewModel: GitSheetDialogViewModel,
                             private val selectedTab: MutableState<GitSheetTab>,
                             private val showDialog: MutableState<Boolean>,
                             private val remoteName: String?,
                             private val context: Context) {
    @Composable
    fun ItemContent(scope: LazyItemScope, index: Int) {
        // index must lie in 0 until items.size, or the lookup throws.
        val apply = items[index]
        OutlinedButton(onClick = GitTaskRunAction(
            apply,
            project,
            selectedTask,
            filterQuery,
            viewModel,
            selectedTab,
            showDialog,
            remoteName,
            context
        ), content = { GitTaskTitleContent(apply).Content(this) })
    }
}
