/*
 * Click handler that hides the dialog by setting the shared showDialog flag to false.
 */
package com.elrara.playground.ui.editor.dialog

import androidx.compose.runtime.MutableState

internal class CancelAction(private val showDialog: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        showDialog.value = false
    }
}
