/*
 * Room access to the remote_keys table, where rows are found by their label. Writes replace any
 * row that clashes with the inserted one, deletes remove every row with a label, and reads fetch a
 * label's row either once from a coroutine or as observed LiveData.
 */
package com.aldario.galvotro.ui.livechat.data.model.response

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface RemoteKeyDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrReplace(remoteKey: RemoteKey)

    @Query("DELETE FROM remote_keys WHERE label = :query")
    suspend fun deleteByQuery(query: String)

    /**
     * Without an argument it watches the key that holds the current chat conversation id.
     */
    @Query("SELECT * FROM remote_keys WHERE label = :query LIMIT 1")
    fun conversationIdByQuery(query: String = "chat_conversation_id"): LiveData<RemoteKey?>

    @Query("SELECT * FROM remote_keys WHERE label = :query")
    suspend fun remoteKeyByQuery(query: String): RemoteKey
}
