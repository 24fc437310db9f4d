package com.elrara.playground.ui.editor.dialog

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color

/**
 * Lazy row content that shows files[index] in the h() color.
 */
class LazyFileTextColorH(
    private val files: List<String>
) : (LazyItemScope, Int, Composer, Int) -> Unit {
  public override fun invoke(
    scope: LazyItemScope,
    index: Int,
    composer: Composer,
    changed: Int
  ): Unit {
    var dirty = changed
    // Fills in the scope change bits only when the caller did not supply them. 0x4 means changed
    // and 0x2 means unchanged.
    if (changed and 0xE == 0) {
      dirty = dirty or if (composer.changed(scope)) 0x4 else 0x2
    }
    // Fills in the index change bits: 0x20 means changed and 0x10 means unchanged.
    if (changed and 0x70 == 0) {
      dirty = dirty or if (composer.changed(index)) 0x20 else 0x10
    }
    // This is ((dirty and 0x2DB) xor 0x92) != 0. A masked value of exactly 0x92 means nothing
    // changed, so the row may be skipped.
    if (dirty and 0x2DB xor 0x92 != 0 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)")
      }
      val file = files.get(index)
      Text(
      	text = file, 
      	color = Color.h()
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }
}
