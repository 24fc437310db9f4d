/*
 * Declares Room access to slide_progress: a single and a batched replacing insert, and two reads
 * of the rows still marked isSync 0, one suspending and one a Flow that re-emits on change.
 */
package com.aldario.galvotro.data.servercontent.mycourse

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface SlideProgressDao {

    /**
     * Blocking; a slide already stored is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(slideProgress: SlideProgress)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun inserts(slideProgress: List<SlideProgress>)

    @Query("SELECT * FROM slide_progress WHERE isSync = 0")
    suspend fun getAllUnSync(): List<SlideProgress>

    @Query("SELECT * FROM slide_progress WHERE isSync = 0")
    fun getAllUnSyncFlow(): Flow<List<SlideProgress>>
}
