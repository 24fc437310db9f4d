/*
 * Turns a Socket.IO connection into a cold Flow of ChatEvent values and lets sendData emit strings
 * over it. Each collection of socketFlow opens a new socket, stores it in the shared socket field,
 * registers listeners that trySend events, then suspends until the collector cancels. The shared
 * field links the two methods: sendData reaches the server only while a flow is being collected.
 */
package com.aldario.galvotro.ui.livechat.data

import com.google.gson.GsonBuilder
import com.aldario.galvotro.BuildConfig
import com.aldario.galvotro.ui.livechat.data.model.response.Message
import com.aldario.galvotro.ui.livechat.data.model.response.User
import io.socket.client.IO
import io.socket.client.Socket
import java.net.URI
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.serialization.json.Json
import timber.log.Timber

class SocketIoRepository @Inject constructor(){

        /**
         * Holds the socket of the most recently started flow. It is null before any collection and
         * after that flow closes, and then sendData does nothing.
         */
        var socket:Socket? =null
    suspend fun  sendData(event: String, data: String) {
            Timber.e("sending data")
        socket?.emit(event, data)
    }


    fun socketFlow(token: String, room: String): Flow<ChatEvent> = callbackFlow {

        val url = URI.create(BuildConfig.BACKEND_URL)
        val options = IO.Options.builder()
            .setQuery("token=$token")
            .setForceNew(true)
            .build()
        // forceNew gives each collection its own connection instead of a shared one.
        val current = IO.socket(url, options)
        socket = current

        current.on("newMessage") { os ->
            Timber.e("onNewMessage")

            try {
                // Payloads that are malformed or don't match are caught and only logged, so the
                // flow keeps running.
                val message = Json {ignoreUnknownKeys = true}
                    .decodeFromString<Message>(os[0].toString())

                trySend(ChatEvent.NewMessageEvent(message))
            }catch (e: Exception){
                Timber.d(e)
            }
        }

        current.on("onTyping") { os ->
            Timber.e("onTyping")

            try {
                val user = GsonBuilder().create().fromJson(os[0].toString(), User::class.java)
                trySend(ChatEvent.OnTypingEvent(user))

            }catch (e: Exception){
                Timber.d(e)
            }
        }

        current.on("message") { os ->
            Timber.e("onMessage ${os[0]}")

            trySend(ChatEvent.OnMessageEvent(os[0].toString()))
        }

        current.on(Socket.EVENT_CONNECT) { args ->
            Timber.e("connect => ${current.id()}")
            // Joins the room on every connect event, so a reconnect joins it again.
            current.emit("subscribe",room)
            trySend(ChatEvent.OpenEvent(current.id()))

        }
        current.on(Socket.EVENT_DISCONNECT) { args ->
            Timber.e("disconnect => ${current.id()}")
            // The code is always -1, and args[0] holds the disconnect reason.
            trySend(ChatEvent.CloseEvent(-1,args[0].toString()))
        }
        current.on(Socket.EVENT_CONNECT_ERROR) {
            Timber.e("disconnect => ${current.id()}")
            trySend(ChatEvent.ErrorEvent(Throwable(it[0].toString())))
        }



        current.connect()

        Timber.e("Connecting to io...")

        awaitClose {
            Timber.e("IO stream closing....")
            current.close()
            current.off()
            // The field is cleared only if no newer flow has replaced it.
            if (socket === current) socket = null
        }
    }
}
