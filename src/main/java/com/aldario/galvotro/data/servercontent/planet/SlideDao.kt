/*
 * Declares the slide queries: the slides of one planet or sub-planet with a completion flag, every
 * progress row, a batch insert and a full clear. The flows emit again after their tables change.
 */
package com.aldario.galvotro.data.servercontent.planet

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.aldario.galvotro.data.servercontent.mycourse.SlideProgress
import kotlinx.coroutines.flow.Flow

@Dao
interface SlideDao {

    /**
     * The slides of a planet or sub-planet in order; a slide is completed once it has a progress
     * row.
     */
    @Query(
        "SELECT s.*, EXISTS (SELECT 1 FROM slide_progress sp WHERE sp.slideId = s.id) AS isCompleted " +
            "FROM slide s WHERE s.planet = :planet ORDER BY s.`order`"
    )
    fun getSlides(planet: String): Flow<List<SlideWithStatus>>

    /**
     * Returns every progress row, whatever the planet; a row here is what marks a slide completed.
     */
    @Query("SELECT * FROM slide_progress")
    fun getCompletedSlides(): Flow<List<SlideProgress>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSlides(slides: List<Slide>)

    @Query("DELETE FROM slide")
    suspend fun deleteAll()
}
