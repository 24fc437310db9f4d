package com.aldario.galvotro.ui.livechat.data.model.response

import androidx.lifecycle.LiveData

/**
 * Room DAO for the remote_keys table, one row per label.
 */
interface RemoteKeyDao {

    suspend fun insertOrReplace(remoteKey: RemoteKey)

    suspend fun deleteByQuery(query: String)

    /**
     * Watches the row that holds the id of the current conversation.
     */
    fun conversationIdByQuery(query: String = "chat_conversation_id"): LiveData<RemoteKey?>

    suspend fun remoteKeyByQuery(query: String): RemoteKey
}
