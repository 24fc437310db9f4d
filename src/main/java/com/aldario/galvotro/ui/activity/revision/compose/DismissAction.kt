/*
 * A click action that first tells the folder-structure fragment the dismiss was clicked, then
 * passes false to setSheetOpen for the shown state.
 */
package com.aldario.galvotro.ui.activity.revision.compose

import androidx.compose.runtime.MutableState
import com.aldario.galvotro.ui.activity.revision.ui.fragment.FolderStructureFragment
import kotlin.jvm.internal.Lambda

internal class DismissAction(
    private val fragment: FolderStructureFragment,
    private val showState: MutableState<Boolean>,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        fragment.onDismissClicked()
        // Runs after the fragment callback, so the callback sees the flag before it changes.
        setSheetOpen(showState, false)
    }
}
