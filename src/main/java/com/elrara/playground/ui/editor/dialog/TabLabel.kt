package com.elrara.playground.ui.editor.dialog

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Tab caption that shows the enum name of the tab as it stands.
 */
internal class TabLabel(private val tab: GitSheetTab) : (Composer, Int) -> Unit {
  public override fun invoke(composer: Composer, changed: Int): Unit {
    // Skips only when the change bits equal 0x2 (the parameter is unchanged) and the composer
    // allows skipping. Otherwise the text is redrawn.
    if (changed and 0xB != 0x2 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(-1455455993,
            changed, -1, "com.elrara.playground.ui.editor.dialog.GitDialogView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GitSheetDialog.kt:287)")
      }
      Text(text = tab.name)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }
}
