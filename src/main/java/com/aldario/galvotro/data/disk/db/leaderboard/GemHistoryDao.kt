/*
 * Suspend access to the LeaderboardGemHistory table. insert with a null id gets a fresh
 * autoincrement id, while update and delete find the row by its id.
 */
package com.aldario.galvotro.data.disk.db.leaderboard

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

/**
 * Gems earned on this device, kept until the leaderboard sync has sent them.
 */
@Dao
interface GemHistoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(history: LeaderboardGemHistory)

    /**
     * Returns synced and unsynced rows alike, so callers filter on isSync themselves.
     */
    @Query("SELECT * FROM LeaderboardGemHistory")
    suspend fun getAll(): List<LeaderboardGemHistory>

    @Update
    suspend fun update(history: LeaderboardGemHistory)

    @Delete
    suspend fun delete(history: LeaderboardGemHistory)
}
