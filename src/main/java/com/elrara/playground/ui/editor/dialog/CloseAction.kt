/*
 * Sets the shared showDialog flag to false, exactly as CancelAction does.
 */
package com.elrara.playground.ui.editor.dialog

import androidx.compose.runtime.MutableState

internal class CloseAction(private val showDialog: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        showDialog.value = false
    }
}
