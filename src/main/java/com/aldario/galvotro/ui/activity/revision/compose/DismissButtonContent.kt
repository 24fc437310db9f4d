package com.aldario.galvotro.ui.activity.revision.compose

import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.aldario.galvotro.ui.activity.revision.ui.fragment.FolderStructureFragment
import kotlin.jvm.internal.Lambda

/**
 * Confirm button for the dialog; a click dismisses through the fragment and clears the open flag.
 */
internal class DismissButtonContent(
    private val fragment: FolderStructureFragment,
    private val showState: MutableState<Boolean>,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Skips only when the changed bits show no change and the composer allows skipping;
        // otherwise the button is rebuilt.
        if ((changed and 11) != 2 || !composer.skipping) {
            if (isTraceInProgress()) traceEventStart(
                2138161974,
                changed,
                -1,
                "com.aldario.galvotro.ui.activity.revision.compose.BookmarkPage.<anonymous>.<anonymous> (RevisionPage.kt:377)",
            )
            // A new DismissAction is created on every recomposition rather than remembered.
            TextButton(
                DismissAction(
                    fragment,
                    showState,
                ),
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                RevisionPageComposables.confirmButtonLambda,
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
