/*
 * Serves as a button's onClick; writing the state makes every composable that reads it recompose.
 */
package com.aldario.galvotro.ui.livechat.ui

import androidx.compose.runtime.MutableState

/**
 * Sets the given flag back to false, which closes the dialog that reads it.
 */
internal class ResetFlagAction(private val flag: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        flag.value = false
    }
}
