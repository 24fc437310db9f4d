/*
 * Reads and writes the content_notifications table. REPLACE inserts overwrite any row with the
 * same id, delete matches rows by id, and the lookups return the first matching row or null.
 */
package com.aldario.galvotro.data.disk.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Reminder texts per galaxy and planet, read from the bundled notification files.
 */
@Dao
interface ContentNotificationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vararg notifications: ContentNotification)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(notifications: List<ContentNotification>)

    @Delete
    suspend fun delete(vararg notifications: ContentNotification)

    @Query("DELETE FROM content_notifications")
    suspend fun deleteAll()

    /**
     * Unlike the writes these reads are blocking, and getInstance does not allow main-thread
     * queries, so Room rejects them on the main thread; call them from a background thread.
     */
    @Query("SELECT * FROM content_notifications")
    fun getAll(): List<ContentNotification>

    /**
     * LIMIT 1 without ORDER BY means that when several rows share a galaxy, which one comes back
     * is not fixed. A null argument matches nothing, since = NULL is never true in SQL.
     */
    @Query("SELECT * FROM content_notifications WHERE galaxy = :galaxy LIMIT 1")
    fun getNotification(galaxy: String?): ContentNotification?

    @Query("SELECT * FROM content_notifications WHERE galaxy = :galaxy AND planetName = :planetName LIMIT 1")
    fun getNotificationByTitle(galaxy: String?, planetName: String?): ContentNotification?
}
