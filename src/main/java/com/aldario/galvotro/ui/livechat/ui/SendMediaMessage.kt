/*
 * Uploads a file as a chat image message while a placeholder is shown in the chat. The placeholder
 * goes to the view model first, and then the multipart request is sent with the stored chat token.
 * On success, any new conversation id is saved as a remote key, and the placeholder is handed over
 * together with the server's response. Any exception keeps the placeholder but marks it failed.
 */
package com.aldario.galvotro.ui.livechat.ui

import androidx.room.withTransaction

import com.aldario.galvotro.ui.livechat.data.model.response.Image
import com.aldario.galvotro.ui.livechat.data.model.response.Message
import com.aldario.galvotro.ui.livechat.data.model.response.RemoteKey
import com.aldario.galvotro.ui.livechat.data.model.response.User
import com.aldario.galvotro.ui.livechat.data.network.ChatServiceFactory

import kotlinx.coroutines.CoroutineScope
import kotlinx.datetime.Clock

import okhttp3.MultipartBody
import okhttp3.RequestBody

import timber.log.Timber

import java.io.File

internal class SendMediaMessage(
    private val file: File,
    private val model: ChatViewModel,
    private val baseUrl: String,
    private val body: RequestBody,
    private val part: MultipartBody.Part?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The current epoch time in milliseconds becomes the placeholder's id.
        val sendingMessageId = System.currentTimeMillis()

        // User id -1 and isSending mark a local, in-flight message, and the image points at the
        // local file path until the server's message takes its place.
        val message = Message(
            id = sendingMessageId,
            createdAt = Clock.System.now(),
            user = User(id = -1),
            isSending = true,
            image = Image(
                url = "",
                uploadingFile = file.absolutePath
            ),
        )

        model.pushSendingMessage(message)

        try {
            val token = model.prefManager.getChatToken()
            // A null token throws here, and the catch below turns that into a failed placeholder.
            val chatService = ChatServiceFactory.instance.getChatService(token!!)
            val response = chatService.sendMedia(baseUrl, body, part)

            val newConversationId = response.newConversationId
            // Only a response that opens a new conversation rewrites the stored conversation key.
            if (newConversationId != null)
                model.database.withTransaction {
                    model.database.remoteKeyDao()
                        .insertOrReplace(RemoteKey("chat_conversation_id", newConversationId))
                }

            model.updateSendingMessage(response, message)

        } catch (ex: Exception) {
            // On failure, updateSendingMessage gets the failed copy first and null second, the
            // reverse of the success call.
            Timber.d(ex)
            // Keep the pending message, marked as failed
            model.updateSendingMessage(
                message.copy(isSending = false, failed = true),
                null
            )
        }
    }
}
