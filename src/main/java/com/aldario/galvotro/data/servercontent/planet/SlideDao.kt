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

    @Query("SELECT * FROM slide_progress")
    fun getCompletedSlides(): Flow<List<SlideProgress>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSlides(slides: List<Slide>)

    @Query("DELETE FROM slide")
    suspend fun deleteAll()

    /**
     * Removes the slides of a galaxy's planets and of their sub-planets, named by the galaxy's slug.
     */
    @Query(
        "DELETE FROM slide WHERE planet IN (SELECT id FROM planet WHERE galaxy = :galaxy) " +
            "OR planet IN (SELECT sp.id FROM sub_planet sp JOIN planet p ON sp.planet = p.id WHERE p.galaxy = :galaxy)"
    )
    suspend fun deleteByGalaxy(galaxy: String)
}
