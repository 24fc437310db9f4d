/*
 * Applies the filter currently held in state to the fragment, then hides the modal bottom sheet.
 * The fragment is updated synchronously during the click. Hiding is launched in the given
 * coroutine scope because ModalBottomSheetState.hide is a suspending, animated call.
 */
package com.aldario.galvotro.ui.activity.revision.compose

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

import com.aldario.galvotro.ui.activity.revision.ui.fragment.FolderStructureFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SelectFilterAction(
    private val fragment: FolderStructureFragment,
    private val scope: CoroutineScope,
    private val filter: MutableState<String>,
    private val state: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        fragment.selectFilter(readFilter(this.filter))
        scope.launch {
            state.hide()
        }
    }
}
