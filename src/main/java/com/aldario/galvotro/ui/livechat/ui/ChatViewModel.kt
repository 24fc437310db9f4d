/*
 * Runs the live chat screen, with the Room database as the store that the UI pages from and that
 * socket events, REST sends and local pushes all write into. messagePages pages rows out of
 * chatMessageDao, while ChatRemoteMediator is handed the database and prefs to fill it from the
 * network. collectSocketData routes socket events through SocketMessageCollector, which inserts
 * new messages and flips loadingLiveData as a typing indicator. Sends and resends mark the local
 * row as sending, call the chat service, then replace it or flag it failed. A conversation id
 * returned by the server is stored as a remote key, which emitOnTypingEvent reads back as its
 * room.
 */
package com.aldario.galvotro.ui.livechat.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.room.withTransaction
import com.aldario.galvotro.data.disk.db.AppDatabase
import com.aldario.galvotro.ui.livechat.data.ChatEvent
import com.aldario.galvotro.ui.livechat.data.ChatRemoteMediator
import com.aldario.galvotro.ui.livechat.data.SocketIoRepository
import com.aldario.galvotro.ui.livechat.data.model.request.RequestMessage
import com.aldario.galvotro.ui.livechat.data.model.response.Message
import com.aldario.galvotro.ui.livechat.data.model.response.Pagination
import com.aldario.galvotro.ui.livechat.data.model.response.RemoteKey
import com.aldario.galvotro.ui.livechat.data.model.response.ResponseMessages
import com.aldario.galvotro.ui.livechat.data.model.response.User
import com.aldario.galvotro.ui.livechat.data.network.ChatServiceFactory
import com.aldario.galvotro.utils.PrefManager
import com.elrara.playground.data.Result
import com.google.gson.GsonBuilder
import fileutils.getMimeType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber
import java.io.File
import javax.inject.Inject

class ChatViewModel @Inject constructor(
    internal val socketRepository: SocketIoRepository,
    internal val prefManager: PrefManager,
    internal val database: AppDatabase
) : ViewModel() {


    /**
     * Holds the pending typing-timeout job; each typing event cancels and replaces it, and a new
     * message cancels it.
     */
    internal var socketJob: Job? = null

    /**
     * Set only by an OpenEvent; until then media uploads send the text null as the socketId.
     */
    var socketId : String? = null
    private val paginationLiveData = MutableLiveData<Pagination?>(null)
    private val messagesResultLiveData = MutableLiveData<Result<ResponseMessages>>()
    /**
     * The nextPage of this key carries the conversation id written by saveResendRemoteKey, not a
     * page number.
     */
    val remoteKeyLiveData: LiveData<RemoteKey?> = database.remoteKeyDao().conversationIdByQuery()
    /**
     * True while the other side is typing; set directly in the socket collector, which runs on
     * viewModelScope's main dispatcher as LiveData.setValue requires.
     */
    internal val mutableLoadingLiveData = MutableLiveData(false)
    val loadingLiveData: LiveData<Boolean> get() = mutableLoadingLiveData
    private val mutableRefreshingLiveData = MutableLiveData(false)
    val refreshingLiveData: LiveData<Boolean> get() = mutableRefreshingLiveData
    private var conversation = ""

    /**
     * Room is the single source: anything inserted through chatMessageDao shows up in the pages
     * without further calls. Up to 200 items stay loaded, in pages of 25.
     */
    @OptIn(ExperimentalPagingApi::class)
    val messagePages = Pager(
        config = PagingConfig(
            pageSize = 25,
            enablePlaceholders = true,
            maxSize = 200
        ),
        remoteMediator = ChatRemoteMediator(
            database,
            prefManager
        ),
        pagingSourceFactory = {
            database.chatMessageDao().pagingSource()
        }
    )


    /**
     * Without a stored chat token nothing is collected and the job finishes at once. collectLatest
     * cancels a still-running handler when the next event arrives. Any failure from the socket
     * flow ends collection and is only logged.
     */
    fun collectSocketData(conversationId: Int): Job {
        return viewModelScope.launch{
            try {
                val token = prefManager.getChatToken()
                if (token != null){
                    Timber.e("calling ...")

                    socketRepository
                        .socketFlow(token,"conversation/$conversationId")
                        .collectLatest(SocketMessageCollector())
                }
            }catch (e: Exception){
                Timber.d(e)
            }
        }

    }

    /**
     * Uses whatever value remoteKeyLiveData last delivered; while it is null no event is sent. For
     * a key with nextPage 42 the room is "conversation/42". If no chat user is stored, the payload
     * carries id null and display_name "null".
     */
    fun emitOnTypingEvent(): Job {
        return viewModelScope.launch {
            Timber.e("sending onTyping")
            val room = remoteKeyLiveData.value?.nextPage?.toInt()
            if (room != null) {
                val user = prefManager.getChatUser()?.let { GsonBuilder().create().fromJson(it, User::class.java) }
                socketRepository.sendData("emitOnTyping", "{\n" +
                        "   \"room\":\"conversation/$room\",\n" +
                        "   \"user\":{\n" +
                        "      \"id\":${user?.id},\n" +
                        "      \"display_name\":\"${user?.display_name}\"\n" +
                        "   }\n" +
                        "}")
            }
        }
    }

    /**
     * The insert runs inside a Room transaction; isLoading has no effect on what is stored.
     */
    fun pushSendingMessage(message: Message, isLoading: Boolean = false): Job {
        return viewModelScope.launch {
            database.withTransaction { saveSendingMessage(message) }
        }
    }

    /**
     * Success and failure both end in updateSendingMessage, so the row never stays in the sending
     * state unless the process stops first.
     */
    fun resendMessage(
        message: Message,
        conversation: String = "",
        path: String? = null,
        image: File? = null
    ): Job {
        return viewModelScope.launch {
            // Clears the failed flag first so the UI shows the retry as in flight before the
            // network call starts.
            updateSendingMessage(message = message.copy(isSending = true, failed = false))
            try {
                // A missing token makes the !! below throw, which the catch turns into a failed
                // message.
                val keyValue = prefManager.getChatToken()
                val responseMessage =
                    if (path != null && image != null) {

                        // Media goes out only when both path and image are given: a JSON part
                        // naming the socket, plus the file at path under the form field
                        // files.image, named after image. If getMimeType yields null, the part is
                        // sent without a media type.
                        ChatServiceFactory.instance
                            .getChatService(keyValue!!)
                            .sendMedia(
                                conversation,
                                "{\"socketId\":\"$socketId\"}".toRequestBody("text/plain".toMediaTypeOrNull()),
                                MultipartBody.Part.createFormData(
                                    "files.image",
                                    image.name,
                                    File(path).let {
                                        val contentType = getMimeType(it)
                                        val requestBody =
                                            it.asRequestBody(contentType?.toMediaTypeOrNull())
                                        requestBody
                                    }
                                )
                            )

                    } else {
                        ChatServiceFactory.instance
                            .getChatService(keyValue!!)
                            .sendMessage(
                                conversation,
                                RequestMessage(
                                    body = message.body
                                )
                            )

                    }

                /**
                 * Handles a new conversation id returned with the sent message
                 */
                responseMessage.newConversationId?.toInt()?.let { roomId ->
                    resend(roomId)
                }

                // Passes the original local message alongside the server's copy so
                // ReplaceSendingMessage can put the server's copy in its place.
                updateSendingMessage(
                    message = responseMessage,
                    sendingMessage = message
                )
            } catch (e: Exception) {
                Timber.d(e)
                // Passing null as sendingMessage updates the local message itself, now marked
                // failed.
                updateSendingMessage(message.copy(isSending = false, failed = true), null)
            }

        }

    }

    /**
     * Thin launcher: all upload work is in SendMediaMessage, which gets this view model to call
     * back into.
     */
    fun uploadImage(
        file: File,
        messageBody: RequestBody,
        imageRequestBody: MultipartBody.Part,
        conversation: String = ""
    ): Job {
        return viewModelScope.launch(
            block = SendMediaMessage(file, this@ChatViewModel, conversation, messageBody, imageRequestBody)
        )
    }

    /**
     * Thin launcher: the send work is in SendMessage, which gets this view model to call back
     * into.
     */
    fun sendMessage(
        postMessage: RequestMessage,
        conversation: String = ""
    ): Job {
        return viewModelScope.launch(
            block = SendMessage(postMessage, this@ChatViewModel, conversation)
        )
    }

    /**
     * Each call starts its own coroutine, so two calls made back to back each open their own
     * transaction.
     */
    fun updateSendingMessage(
        message: Message,
        sendingMessage: Message? = null
    ): Job {
        return viewModelScope.launch {
            database.withTransaction(ReplaceSendingMessage(sendingMessage, this@ChatViewModel, message))
        }

    }

    /**
     * Implements the collector as a function object so collectLatest can take it directly.
     * CloseEvent, ErrorEvent and OnMessageEvent are only logged.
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
                    mutableLoadingLiveData.value = false
                    // Stops any pending typing timeout so it cannot act after the message has
                    // arrived.
                    socketJob?.cancel()
                    socketJob?.cancelChildren()
                }

                is ChatEvent.OnTypingEvent -> {
                    Timber.e("onTyping => ${event.user}")
                    mutableLoadingLiveData.value = true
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
     * Called from the OpenEvent branch; the id is later embedded in media upload requests.
     */
    fun onSocketOpened(socketId: String?) {
        this.socketId = socketId
    }

    /**
     * Builds a message row from plain text and inserts it without a transaction, unlike the
     * Message overload.
     */
    fun pushSendingMessage(
        message: String,
        isResponse: Boolean
    ) {
        // Every message, including responses, is stored as sent and stamped with the local time at
        // creation, not the server time; a response comes from the support agent.
        val newMessage = Message(
            id = System.currentTimeMillis(),
            body = message,
            createdAt = Clock.System.now(),
            user = User(isAgent = isResponse)
        )
        viewModelScope.launch {
            saveSendingMessage(newMessage)
        }
    }

    private suspend fun saveSendingMessage(message: Message) {
        database.chatMessageDao().insert(message)
    }

    /**
     * Wraps the remote key write in a transaction; resendMessage calls it only when the response
     * carries a new conversation id.
     */
    private suspend fun resend(chat_conversation_id: Int) {
        database.withTransaction {
            saveResendRemoteKey(chat_conversation_id)
        }

    }

    /**
     * Writes under the fixed label chat_conversation_id, so the stored conversation id can be read
     * back through remoteKeyLiveData.
     */
    private suspend fun saveResendRemoteKey(chat_conversation_id: Int) {
        database.remoteKeyDao()
            .insertOrReplace(
                RemoteKey(
                    label = "chat_conversation_id",
                    nextPage = chat_conversation_id
                )
            )
    }

    /**
     * Performs the same transactional write as resend.
     */
    private suspend fun sendMedia(chat_conversation_id: Int) {
        database.withTransaction {
            saveMediaRemoteKey(chat_conversation_id)
        }
    }

    /**
     * Writes the same row shape as saveResendRemoteKey.
     */
    private suspend fun saveMediaRemoteKey(chat_conversation_id: Int) {
        database.remoteKeyDao()
            .insertOrReplace(
                RemoteKey(
                    label = "chat_conversation_id",
                    nextPage = chat_conversation_id
                )
            )
    }
}
