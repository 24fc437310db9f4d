/*
 * Renders a lazy-list row as one Text whose content is the file string at the given position.
 */
package com.elrara.playground.ui.editor.dialog

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Lazy row content that shows files[index] in gray.
 */
class LazyFileTextColorE(
    private val files: List<String>
) {
  @Composable
  fun invoke(scope: LazyItemScope, index: Int) {
      // An index at or past files.size makes get throw, so callers must bound the row count by
      // files.size.
      val file = files.get(index)
      Text(
      	text = file, 
      	color = Color.Gray
      )
  }
}
