/*
 * Click handler that only hides the modal bottom sheet. It launches the suspending hide call in
 * the given coroutine scope, so the click returns without waiting.
 */
package com.aldario.galvotro.ui.activity.revision.compose

import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ShowSnackbarLauncher(
    private val scope: CoroutineScope,
    private val state: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            state.hide()
        }
    }
}
