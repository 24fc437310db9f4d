/*
 * Handles a tab click by clearing a non-blank filter, selecting the tab, then asking the view
 * model to load that tab's data for the project.
 */
package com.elrara.playground.ui.editor.dialog

import androidx.compose.runtime.MutableState
import app.project.Project

internal class TabSelectAction(
    private val tab: GitSheetTab,
    private val project: Project?,
    private val filterQuery: MutableState<String>,
    private val selectedTab: MutableState<GitSheetTab>,
    private val viewModel: GitSheetDialogViewModel
) : Function0<Unit> {
  public override fun invoke(): Unit {
    // A whitespace-only query counts as blank, so it is left as it is.
    if (!filterQuery.value.isBlank()) {
      filterQuery.value = ""
    }
    selectedTab.value = tab
    when (tab) {
      // With a null project no load is requested, but the tab still becomes selected.
      GitSheetTab.Status -> if (project != null) viewModel.gitStatus(project)
      GitSheetTab.Log -> if (project != null) viewModel.gitLogs(project)
      GitSheetTab.Branch -> if (project != null) viewModel.getBranches(project)
      GitSheetTab.Remote -> if (project != null) viewModel.getRemotes(project)
      else -> {}
    }
  }
}
