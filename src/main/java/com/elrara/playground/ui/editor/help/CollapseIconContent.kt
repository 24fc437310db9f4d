package com.elrara.playground.ui.editor.help

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal class CollapseIconContent(
    private val expanded: MutableState<Boolean>,
) : (androidx.compose.runtime.Composer, Int) -> Unit {

    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // Skips only when the changed bits mark inputs as unchanged and skipping is allowed.
        if ((changed and 0b1011) != 0b0010 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1797015547,
                    changed,
                    -1,
                    "com.elrara.playground.ui.editor.help.HelpItem.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EditorHelpFragment.kt:237)",
                )
            }
            // A tint of zero is passed through as is to the icon.
            val tint = 0L
            val changed = 48
            val flags = 12
            // Reading expanded here subscribes this content to the state, so toggling it
            // recomposes the icon.
            if (expanded.isExpanded()) {
                // Branch groups use distinct keys, different from those in ExpandIconContent, so
                // the two icon slots never share group identity.
                composer.startReplaceableGroup(-1465723025)
                androidx.compose.material.i1_2.a(
                    t.d_2.a(s.a_2.a_3.a),
                    null,
                    null,
                    tint,
                    composer,
                    changed,
                    flags,
                )
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-1465722892)
                androidx.compose.material.i1_2.a(
                    t.c_2.a(s.a_2.a_3.a),
                    null,
                    null,
                    tint,
                    composer,
                    changed,
                    flags,
                )
                composer.endReplaceableGroup()
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
