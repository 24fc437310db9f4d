/*
 * Fills the local Room chat-message table from the chat service, page by page, as a Paging 3
 * remote mediator. On refresh it fetches page 1 and clears stored messages. On append it reads the
 * next page number saved in a remote-key row, and prepend never fetches anything. Before each
 * network call it makes sure a chat JWT exists, exchanging a fresh Firebase ID token for one when
 * preferences hold none. The messages, the next-page key and the conversation id are written in
 * one database transaction, and 400, 401 or 403 responses clear the stored JWT and user.
 */
package com.aldario.galvotro.ui.livechat.data

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.MediatorResult
import androidx.room.withTransaction
import com.google.gson.GsonBuilder
import com.aldario.galvotro.data.disk.db.AppDatabase
import com.aldario.galvotro.ui.livechat.data.model.request.FirebaseConnectRequest
import com.aldario.galvotro.ui.livechat.data.model.response.Message
import com.aldario.galvotro.ui.livechat.data.model.response.RemoteKey
import com.aldario.galvotro.ui.livechat.data.network.ChatServiceFactory
import com.aldario.galvotro.utils.PrefManager
import firebase.client.FirebaseClient
import kotlinx.coroutines.tasks.await
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException

@OptIn(ExperimentalPagingApi::class)
class ChatRemoteMediator(
    private val database: AppDatabase,
    private val prefManager: PrefManager
) : RemoteMediator<Int, Message>() {

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, Message>
    ): MediatorResult {
        return try {
            val queryId = "chat_messages"
            val remoteKeyDao = database.remoteKeyDao()
            val pageKey: Int? = when (loadType) {
                LoadType.REFRESH -> null
                // Prepend always reports the end of pagination, so the list only grows at its end.
                LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
                LoadType.APPEND -> {
                    val remoteKey = database.withTransaction {
                        remoteKeyDao.remoteKeyByQuery(queryId)
                    }

                    // A null nextPage is the marker written further down once the last page has
                    // been stored.
                    if (remoteKey.nextPage == null) {
                        return MediatorResult.Success(endOfPaginationReached = true)
                    }

                    remoteKey.nextPage
                }
            }

            // Without a stored chat token, exchange a fresh Firebase ID token for one
            val token = prefManager.jwt
            if (token.isNullOrEmpty()) {
                val get = try {
                    // Passing true forces Firebase to refresh the ID token. A failure is logged
                    // and leaves get null, which skips the exchange, so the request below goes out
                    // with whatever JWT the preferences still hold.
                    FirebaseClient.instance().firebaseUser.getIdToken(true).await()
                } catch (exception: Exception) {
                    Timber.d(exception)
                    (null)
                }

                get?.token?.let { token ->
                    val firebaseToken = token
                    val connectFirebase =
                        ChatServiceFactory.instance.getChatService(null)
                            .connectFirebase(FirebaseConnectRequest(firebaseToken))

                    // Only a returned JWT is saved. The user is stored as Gson JSON, and a
                    // serialization failure clears it instead of keeping an old user.
                    connectFirebase.jwt?.let {
                        prefManager.setJwt(it)
                        try {
                            val gsonBuilder = GsonBuilder().create()
                            val userString = gsonBuilder.toJson(connectFirebase.user)
                            prefManager.user = userString
                        } catch (exception: Exception) {
                            Timber.d(exception)
                            prefManager.user = null
                        }
                    }
                }
            }

            // Fetch from Network
            val response = ChatServiceFactory.instance.getChatService(prefManager.jwt)
                .getMessages(pageKey ?: 1)


            // Clearing, key updates and inserts share one transaction, so they are applied
            // together.
            database.withTransaction {

                val chatMessageDao = database.chatMessageDao()

                // Refresh deletes every stored message first, so the reloaded page 1 replaces
                // them.
                if (loadType == LoadType.REFRESH) {
                    chatMessageDao.deleteAll()
                }

                // For example, page 3 of pageCount 3 stores nextPage null, while page 2 of 3
                // stores 3. When pagination is missing, the previous key row is left as it was.
                response.pagination?.let { pagination ->
                    if (pagination.page >= pagination.pageCount) {
                        remoteKeyDao.insertOrReplace(
                            RemoteKey(
                                label = queryId,
                                nextPage = null
                            )
                        )
                    } else {
                        remoteKeyDao.insertOrReplace(
                            RemoteKey(
                                label = queryId,
                                nextPage = pagination.page + 1
                            )
                        )
                    }
                }

                // The conversation id shares the remote-key table under its own label.
                remoteKeyDao.insertOrReplace(RemoteKey("chat_conversation_id", response.conversation))

                chatMessageDao.insertAll(response.results)
            }


            val pagination = response.pagination
            // This repeats the test used for the stored key: pagination ends when it is missing or
            // when page is not below pageCount.
            val endOfPaginationReached =
                pagination == null || (pagination.pageCount > pagination.page).not()

            Timber.e("mediator pagination => ${pagination?.pageCount}, ${pagination?.page}, ${endOfPaginationReached}")
            Timber.e("mediator calling => ${remoteKeyDao.remoteKeyByQuery(queryId)}")

            MediatorResult.Success(endOfPaginationReached = endOfPaginationReached)
        } catch (exception: IOException) {
            Timber.d(exception)
            MediatorResult.Error(exception)
        } catch (exception: HttpException) {
            Timber.d(exception)
            val code = exception.code()
            // Clearing the JWT on these codes makes the next load exchange a new Firebase token.
            if (code == 400 || code == 401 || code == 403) {
                prefManager.setJwt(null)
                prefManager.user = null
            }
            MediatorResult.Error(exception)
        }
    }
}
