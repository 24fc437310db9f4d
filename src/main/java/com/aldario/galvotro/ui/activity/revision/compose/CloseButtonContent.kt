package com.aldario.galvotro.ui.activity.revision.compose

import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

/**
 * Cancel button for the dialog; a click only clears the flag and does not notify the fragment.
 */
internal class CloseButtonContent(
    private val state: MutableState<Boolean>,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        if ((changed and 11) != 2 || !composer.skipping) {
            if (isTraceInProgress()) traceEventStart(
                1264496372,
                changed,
                -1,
                "com.aldario.galvotro.ui.activity.revision.compose.BookmarkPage.<anonymous>.<anonymous> (RevisionPage.kt:383)",
            )
            // The click handler is remembered per state object, so recompositions reuse one
            // SetFlagFalseAction until the state instance changes.
            composer.startReplaceableGroup(1157296644)
            val invalid = composer.changed(state)
            var onClick = composer.rememberedValue()
            if (invalid || onClick == Composer.Empty) {
                onClick = SetFlagFalseAction(state)
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceableGroup()
            // The button label comes from the shared cancelButtonLambda.
            TextButton(
                onClick as () -> Unit,
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                RevisionPageComposables.cancelButtonLambda,
                composer,
                805306368,
                510,
            )
            if (isTraceInProgress()) traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
