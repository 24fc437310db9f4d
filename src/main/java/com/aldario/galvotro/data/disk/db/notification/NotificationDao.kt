/*
 * Gives Room access to the notification table: both queries return LiveData lists sorted newest
 * first, the writes are suspend calls, and insertDemoData adds generated rows.
 */
package com.aldario.galvotro.data.disk.db.notification

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import java.util.UUID

@Dao
interface NotificationDao {

    @Query("SELECT * FROM notification ORDER BY notification_at DESC")
    fun getAll(): LiveData<List<Notification>>

    /**
     * Room stores the Boolean is_read as an integer, so 0 selects unread rows.
     */
    @Query("SELECT * FROM notification WHERE is_read = 0 ORDER BY notification_at DESC")
    fun getAllUnRead(): LiveData<List<Notification>>

    /**
     * REPLACE overwrites a row that has the same id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vararg notification: Notification)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(vararg notification: Notification)

    @Delete
    suspend fun delete(vararg notification: Notification)

    @Query("DELETE FROM notification")
    suspend fun deleteAll()

    suspend fun insertDemoData() {
        // The range 0..10 is inclusive, so eleven rows are inserted.
        for (i in 0..10) {
            val uid = UUID.randomUUID().toString()
            // One UUID serves as id, title and body, and type is the name of a random
            // NotificationType.
            insert(*arrayOf(Notification(id = uid, title = uid, body = uid, notificationAt = System.currentTimeMillis(), type = NotificationType.values().random().name)))
        }
    }
}
