package com.aldario.galvotro.ui.livechat.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.withTransaction
import com.aldario.galvotro.data.disk.db.AppDatabase
import com.aldario.galvotro.ui.livechat.data.ChatEvent
import com.aldario.galvotro.ui.livechat.data.model.response.Message
import com.aldario.galvotro.ui.livechat.data.model.response.RemoteKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.time.LocalDateTime

class ChatViewModel(private val database: AppDatabase) : ViewModel() {

    private var loadingLiveDataOf = MutableLiveData(false)
    private var socketJob: Job? = null
    private var socketId: String? = null

    /**
     * LiveData.setValue must run on the main thread, so invoke has to be called from the main
     * thread for the NewMessage and OnTyping branches.
     */
    inner class SocketMessageCollector : suspend (ChatEvent) -> Unit {
        override suspend fun invoke(event: ChatEvent) {
            when (event) {
                is ChatEvent.CloseEvent -> {
                    Timber.e("disconnect")
                }

                is ChatEvent.ErrorEvent -> {
                    Timber.e("${event.error}")
                }

                is ChatEvent.NewMessageEvent -> {
                    Timber.e("newMessage => ${event.message}")
                    pushSendingMessage(event.message, true)
                    // A finished reply ends typing, so the indicator is hidden and any pending
                    // two-second clear is cancelled.
                    loadingLiveDataOf.value = false
                    socketJob?.cancel()
                    socketJob?.cancelChildren()
                }

                is ChatEvent.OnTypingEvent -> {
                    Timber.e("onTyping => ${event.user}")
                    loadingLiveDataOf.value = true
                    // Cancelling the previous timer restarts the window on every typing event, so
                    // only the latest event's delay can clear the indicator.
                    socketJob?.cancel()
                    socketJob?.cancelChildren()
                    // Hide the typing indicator again unless another typing event arrives within two seconds.
                    socketJob = viewModelScope.launch(Dispatchers.IO) {
                        delay(2000)
                        withContext(Dispatchers.Main, ClearLoadingJob(this@ChatViewModel))
                    }
                }

                is ChatEvent.OnMessageEvent -> {
                    Timber.e("message => ${event.message}")
                }

                is ChatEvent.OpenEvent -> {
                    onSocketOpened(event.socketId)
                }
            }
        }
    }

    /**
     * A null id is stored as is and replaces any earlier socket id.
     */
    fun onSocketOpened(socketId: String?) {
        this.socketId = socketId
    }

    fun pushSendingMessage(
        message: String,
        isResponse: Boolean
    ) {
        // Every message, including responses, is stored as SENT and stamped with the local time at
        // creation, not the server time.
        val newMessage = Message(
            content = message,
            attachments = emptyList(),
            dateTime = LocalDateTime.now().toString(),
            isResponse = isResponse,
            status = MessageStatus.SENT,
            urlAvatar = null
        )
        // Returns before the insert finishes; the row appears only once the coroutine runs.
        viewModelScope.launch {
            saveSendingMessage(newMessage)
        }
    }

    private suspend fun saveSendingMessage(message: Message) {
        database.chatMessageDao().insert(message)
    }

    private suspend fun resend(chat_conversation_id: Int) {
        database.withTransaction {
            saveResendRemoteKey(chat_conversation_id)
        }

    }

    /**
     * insertOrReplace keeps a single row per label; calling twice leaves only the last
     * chat_conversation_id.
     */
    private suspend fun saveResendRemoteKey(chat_conversation_id: Int) {
        database.remoteKeyDao()
            .insertOrReplace(
                RemoteKey(
                    label = "chat_conversation_id",
                    currentPage = chat_conversation_id
                )
            )
    }

    private suspend fun sendMedia(chat_conversation_id: Int) {
        database.withTransaction {
            saveMediaRemoteKey(chat_conversation_id)
        }
    }

    /**
     * Uses the same label as saveResendRemoteKey, so a media send and a resend overwrite one
     * shared key and only the latest conversation id is kept.
     */
    private suspend fun saveMediaRemoteKey(chat_conversation_id: Int) {
        database.remoteKeyDao()
            .insertOrReplace(
                RemoteKey(
                    label = "chat_conversation_id",
                    currentPage = chat_conversation_id
                )
            )
    }
}
