/*
 * Function object whose invoke just calls the given onDismiss callback.
 */
package com.aldario.galvotro.ui.livechat.ui

internal class DismissCallback(private val onDismiss: () -> Unit) : () -> Unit {
    override fun invoke() {
        onDismiss()
    }
}
