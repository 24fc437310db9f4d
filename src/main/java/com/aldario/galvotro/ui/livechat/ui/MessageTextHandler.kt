/*
 * Function object that passes each message string straight to onMessageTextChange.
 */
package com.aldario.galvotro.ui.livechat.ui

internal class MessageTextHandler(private val onMessageTextChange: (String) -> Unit) : (String) -> Unit {
    override fun invoke(_messageText: String) {
        onMessageTextChange(_messageText)
    }
}
