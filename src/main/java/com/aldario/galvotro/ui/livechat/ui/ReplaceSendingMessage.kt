/*
 * Runs as a suspend function that swaps a pending chat message for the given message in the local
 * message table.
 */
package com.aldario.galvotro.ui.livechat.ui

import com.aldario.galvotro.ui.livechat.data.model.response.Message

internal class ReplaceSendingMessage(
    private val sendingMessage: Message?,
    private val model: ChatViewModel,
    private val msg: Message
) : suspend () -> Unit {

    override suspend fun invoke() {
        // With no placeholder, only the insert runs.
        if (sendingMessage != null)
            model.database.chatMessageDao().delete(sendingMessage)
        model.database.chatMessageDao().insert(msg)
    }
}
