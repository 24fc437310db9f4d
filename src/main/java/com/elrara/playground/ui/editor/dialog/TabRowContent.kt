package com.elrara.playground.ui.editor.dialog

import androidx.compose.material.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.project.Project

/**
 * Draws one Tab per GitSheetTab value and marks the current selection.
 */
internal class TabRowContent(
    private val tabs: Array<GitSheetTab>,
    private val selectedTab: MutableState<GitSheetTab>,
    private val project: Project?,
    private val filterQuery: MutableState<String>,
    private val viewModel: GitSheetDialogViewModel
) {
  @Composable
  fun Content() {
      // One tab per enum value; the selected one is looked up through the given tab array
      GitSheetTab.values().forEach {
        // selectedTab.value must be present in tabs. Otherwise indexOf gives -1 and the index
        // lookup throws. Each click builds its own action bound to that tab.
        Tab(selected = it == tabs[tabs.indexOf(selectedTab.value)], 
        	onClick = TabSelectAction(it, project, filterQuery, selectedTab, viewModel), 
        	text = { TabLabel(it).Content() })
      }
  }
}
