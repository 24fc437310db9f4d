/*
 * Declares the Room operations for cached chat messages: inserts that replace on a clashing key,
 * single and bulk deletes, and a paging source that lists rows by descending id.
 */
package com.aldario.galvotro.ui.livechat.data.model.response

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Chat messages cached for paging, newest first.
 */
@Dao
interface ChatMessageDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(message: Message)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(messages: List<Message>)

    @Delete
    suspend fun delete(message: Message)

    @Query("DELETE FROM chat_messages")
    suspend fun deleteAll()

    /**
     * Rows come out by id, highest first; createdAt plays no part in the order.
     */
    @Query("SELECT * FROM chat_messages ORDER BY id DESC")
    fun pagingSource(): PagingSource<Int, Message>
}
