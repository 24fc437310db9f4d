/*
 * Fills a lazy list with one row per GitTask, handing each row to GitTaskListItemContent along
 * with the dialog's shared state, project, label and context.
 */
package com.elrara.playground.ui.editor.dialog

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.elrara.playground.data.model.git.GitTask
import app.project.Project

internal class LazyRowTasksBuilder(
    private val tasks: List<GitTask>,
    private val project: Project?,
    private val selectedTask: MutableState<GitTask?>,
    private val filterQuery: MutableState<String>,
    private val viewModel: GitSheetDialogViewModel,
    private val selectedTab: MutableState<GitSheetTab>,
    private val addAllChanges: MutableState<Boolean>,
    private val label: String?,
    private val context: Context
) : Function1<LazyListScope, Unit> {
  /**
   * Each row builds its own GitTaskListItemContent from the same arguments, so every row shares
   * the one selectedTask, filterQuery, selectedTab and addAllChanges state objects.
   */
  public override fun invoke(scope: LazyListScope): Unit {
    // One item per task; items carry no key and a null content type
    scope.items(tasks.size, null, LazyItemLookup(NullResultLambda, tasks)) { index ->
        GitTaskListItemContent(
            tasks, project, selectedTask, filterQuery, viewModel, selectedTab, addAllChanges, label, context).ItemContent(this, index)
    }
  }
}
