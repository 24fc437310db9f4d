/*
 * Renders a tab caption as Text showing the enum constant's declared name.
 */
package com.elrara.playground.ui.editor.dialog

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal class TabLabel(private val tab: GitSheetTab) {
  @Composable
  fun Content() {
      Text(text = tab.name)
  }
}
