package com.elrara.playground.ui.editor.dialog

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Lazy row content with the same output as LazyFileTextColorH: files[index] drawn in magenta.
 */
class LazyFileTextColorHAlt(
    private val files: List<String>
) {
  @Composable
  fun invoke(scope: LazyItemScope, index: Int) {
      val file = files.get(index)
      Text(
      	text = file, 
      	color = Color.Magenta
      )
  }
}
