/*
 * Click callback that opens the modal bottom sheet; show is a suspending animation, so it is
 * launched in the given coroutine scope.
 */
package com.aldario.galvotro.ui.activity.googlepay

import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ShowSheetOnClick(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            sheetState.show()
        }
    }
}
