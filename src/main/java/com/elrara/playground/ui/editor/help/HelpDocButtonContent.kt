package com.elrara.playground.ui.editor.help

import androidx.compose.material.h1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal class HelpDocButtonContent(
    private val onClick: () -> Unit,
    private val flags: Int,
) : (androidx.compose.runtime.Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // Skips recomposition only when the changed bits mark the parameter as unchanged and the
        // composer allows skipping.
        if ((changed and 0b1011) != 0b0010 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -737429330,
                    changed,
                    -1,
                    "com.elrara.playground.ui.editor.help.HelpDocView.<anonymous>.<anonymous> (EditorHelpFragment.kt:79)",
                )
            }
            // Keep the same click callback until onClick changes.
            composer.startReplaceableGroup(1157296644)
            // A new onClick invalidates the remembered wrapper, so clicks never call a stale
            // callback.
            val invalid = composer.changed(onClick)
            var callback = composer.rememberedValue()
            // On first composition nothing is remembered yet, so a wrapper is created even if
            // onClick is unchanged.
            if (invalid || callback == Composer.Empty) {
                callback = ClickCallbackWrapper(onClick)
                composer.updateRememberedValue(callback)
            }
            composer.endReplaceableGroup()
            // Fixed changed bits and default flags passed to the button, independent of this
            // lambda's own changed value.
            val changed = 24576
            val flags = 14

            h1_2.a(
                callback as () -> Unit,
                null,
                false,
                null,
                `ComposableSingletons$EditorHelpFragmentKt`.helpButtonContent,
                composer,
                changed,
                flags,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Nothing read here changed, so the previous output is kept as is.
            composer.skipToGroupEnd()
        }
    }
}
