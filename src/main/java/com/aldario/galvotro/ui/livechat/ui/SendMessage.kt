/*
 * Posts a text chat message and shows a placeholder in the chat until the server answers. The
 * placeholder is pushed through the view model, and the request is sent with the current socket id
 * attached. A returned new conversation id is stored as a remote key before the placeholder is
 * handed over with the server's message. Any exception leaves the placeholder in place, marked
 * failed.
 */
package com.aldario.galvotro.ui.livechat.ui

import androidx.room.withTransaction

import com.aldario.galvotro.ui.livechat.data.model.request.RequestMessage
import com.aldario.galvotro.ui.livechat.data.model.response.Message
import com.aldario.galvotro.ui.livechat.data.model.response.RemoteKey
import com.aldario.galvotro.ui.livechat.data.model.response.User
import com.aldario.galvotro.ui.livechat.data.network.ChatServiceFactory

import kotlinx.coroutines.CoroutineScope
import kotlinx.datetime.Clock

import timber.log.Timber

internal class SendMessage(
    private val msg: RequestMessage,
    private val model: ChatViewModel,
    private val baseUrl: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The millisecond timestamp is the placeholder's id, and its author is the local user id
        // -1.
        val sendingMessageId = System.currentTimeMillis()

        val message = Message(
            id = sendingMessageId,
            createdAt = Clock.System.now(),
            body = msg.body,
            isSending = true,
            media = msg.media,
            user = User(id = -1)
        )

        model.pushSendingMessage(message)
        try {
            val token = model.prefManager.getChatToken()
            // A missing token makes token!! throw, which ends in the failed-placeholder branch.
            val chatService = ChatServiceFactory.instance.getChatService(token!!)
            // The request is copied with the view model's current socket id, so the msg field
            // itself is not changed.
            val response = chatService.sendMessage(baseUrl, msg.copy(socketId = model.socketId))

            val newConversationId = response.newConversationId
            if (newConversationId != null)
                model.database.withTransaction {
                    model.database.remoteKeyDao()
                        .insertOrReplace(RemoteKey("chat_conversation_id", newConversationId))
                }

            model.updateSendingMessage(response, message)
        } catch (ex: Exception) {
            // The failed copy is passed with null in place of a response.
            Timber.d(ex)
            // Keep the pending message, marked as failed
            model.updateSendingMessage(
                message.copy(
                    isSending = false,
                    failed = true
                ), null
            )
        }
    }
}
