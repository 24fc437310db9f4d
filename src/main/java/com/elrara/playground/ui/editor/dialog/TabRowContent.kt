package com.elrara.playground.ui.editor.dialog

import androidx.compose.material.Tab
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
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
) : (Composer, Int) -> Unit {
  public override fun invoke(composer: Composer, changed: Int): Unit {
    // Recomposes unless (changed and 0xB) is 0x2 and the composer is skipping. In that case the
    // whole group is skipped.
    if (changed and 0xB != 0x2 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(1909559569,
            changed, -1, "com.elrara.playground.ui.editor.dialog.GitDialogView.<anonymous>.<anonymous>.<anonymous> (GitSheetDialog.kt:284)")
      }
      // One tab per enum value; the selected one is looked up through the given tab array
      GitSheetTab.values().forEach {
        // selectedTab.value must be present in tabs. Otherwise indexOf gives -1 and the index
        // lookup throws. Each click builds its own action bound to that tab.
        Tab(selected = it == tabs[tabs.indexOf(selectedTab.value)], 
        	onClick = TabSelectAction(it, project, filterQuery, selectedTab, viewModel), 
        	text = composableLambda(composer, -1455455993, true, TabLabel(it)))
      }
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }
}
