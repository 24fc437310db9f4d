package com.aldario.galvotro.data.servercontent.planet

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface PlanetDao {

    @Query("SELECT * FROM planet WHERE id = :id LIMIT 1")
    fun getPlanet(id: String): Flow<Planet>

    /**
     * The planets of a galaxy in order. A planet is completed when it has slides and every one
     * has a progress row; its sub-planets count as completed when every slide of every sub-planet
     * has one.
     */
    @Query(
        "SELECT p.*, " +
            "(EXISTS (SELECT 1 FROM slide s WHERE s.planet = p.id) AND NOT EXISTS (SELECT 1 FROM slide s WHERE s.planet = p.id AND s.id NOT IN (SELECT slideId FROM slide_progress))) AS isCompleted, " +
            "(EXISTS (SELECT 1 FROM sub_planet sp JOIN slide s ON s.planet = sp.id WHERE sp.planet = p.id) AND NOT EXISTS (SELECT 1 FROM sub_planet sp JOIN slide s ON s.planet = sp.id WHERE sp.planet = p.id AND s.id NOT IN (SELECT slideId FROM slide_progress))) AS isSubPlanetCompleted " +
            "FROM planet p WHERE p.galaxy = :galaxy ORDER BY p.`order`"
    )
    fun getPlanetWithStatus(galaxy: String): Flow<List<PlanetWithDerivedStatus>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPlanets(planets: List<Planet>)

    @Query("DELETE FROM planet")
    suspend fun deleteAll()

    /**
     * Removes the planets of one galaxy, named by the galaxy's slug.
     */
    @Query("DELETE FROM planet WHERE galaxy = :galaxy")
    suspend fun deleteByGalaxy(galaxy: String)
}
