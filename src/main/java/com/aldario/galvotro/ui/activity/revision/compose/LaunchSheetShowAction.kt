/*
 * A click action for opening a modal bottom sheet.
 */
package com.aldario.galvotro.ui.activity.revision.compose

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

internal class LaunchSheetShowAction(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) : Lambda<Unit>(0), Function0<Unit> {
    /**
     * show() suspends, so it runs in a new coroutine in the given scope, and invoke returns before
     * the sheet finishes opening.
     */
    override fun invoke() {
        scope.launch {
            sheetState.show()
        }
    }
}
