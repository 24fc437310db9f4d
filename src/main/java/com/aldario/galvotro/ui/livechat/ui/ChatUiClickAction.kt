/*
 * Wraps a no-argument lambda as a function object that runs it on each invoke.
 */
package com.aldario.galvotro.ui.livechat.ui

internal class ChatUiClickAction(
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        action()
    }
}
