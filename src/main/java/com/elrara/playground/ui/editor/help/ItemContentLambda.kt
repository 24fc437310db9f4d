package com.elrara.playground.ui.editor.help

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.elrara.playground.data.model.editor.EditorHelp

class ItemContentLambda(
    private val items: List<EditorHelp>,
) : (LazyItemScope, Int, androidx.compose.runtime.Composer, Int) -> Unit {

    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
        composer: androidx.compose.runtime.Composer,
        changedParam: Int,
    ) {
        var changed = changedParam
        // When the caller gave no stability bits for itemScope, compare it here and record changed
        // or unchanged.
        if (changed and 0b1110 == 0) {
            changed = changed or if (composer.changed(itemScope)) 0b0100 else 0b0010
        }
        // Same for index, two bits higher in the changed mask.
        if (changed and 0b1110000 == 0) {
            changed = changed or if (composer.changed(index)) 0b100000 else 0b010000
        }
        // Skips only when both itemScope and index are unchanged and skipping is allowed.
        if (changed and 0b1011011011 != 0b10010010 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321,
                    changed,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)",
                )
            }
            // Index comes from the lazy list and stays below items.size, so this lookup is in
            // range.
            ShowHelpItem(items[index], composer, 8, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
