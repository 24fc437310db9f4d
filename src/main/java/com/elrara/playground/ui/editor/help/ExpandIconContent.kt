package com.elrara.playground.ui.editor.help

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal class ExpandIconContent(
    private val expanded: MutableState<Boolean>,
) : (androidx.compose.runtime.Composer, Int) -> Unit {

    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // Skips only when the changed bits mark inputs as unchanged and skipping is allowed.
        if ((changed and 0b1011) != 0b0010 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1561134894,
                    changed,
                    -1,
                    "com.elrara.playground.ui.editor.help.HelpItem.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EditorHelpFragment.kt:197)",
                )
            }
            // A tint of zero is passed through as is to the icon.
            val tint = 0L
            val changed = 48
            val flags = 12
            // Reading expanded here subscribes this content to the state, so toggling it
            // recomposes the icon.
            if (expanded.isExpanded()) {
                // Each branch opens its own group with a distinct key, so switching icons replaces
                // the group instead of reusing the other branch's slots.
                composer.startReplaceableGroup(-1191257244)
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
                composer.startReplaceableGroup(-1191256997)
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
