/*
 * A TextButton kept as an object so it can carry the dialog's state; its click runs
 * ResetFlagAction on that state, and its label comes from ChatComposables.
 */
package com.aldario.galvotro.ui.livechat.ui

import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * The dismiss button of the full-size image dialog; it clears the flag that shows the dialog.
 */
internal class ActionButtonContent(private val showDialog: MutableState<Boolean>) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TextButton(onClick = ResetFlagAction(showDialog), content = ChatComposables.dismissButtonContent)
    }
}
