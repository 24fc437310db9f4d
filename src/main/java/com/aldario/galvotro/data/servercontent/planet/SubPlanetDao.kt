package com.aldario.galvotro.data.servercontent.planet

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface SubPlanetDao {

    @Query("SELECT * FROM sub_planet WHERE id = :id LIMIT 1")
    fun getSubPlanet(id: String): Flow<SubPlanet>

    /**
     * The sub-planets of a planet in order, each with its slides in order.
     */
    @Transaction
    @Query("SELECT * FROM sub_planet WHERE planet = :planet ORDER BY `order`")
    fun getSubPlanetWithSlide(planet: String): Flow<List<SubPlanetWithSlides>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSubPlanets(subPlanets: List<SubPlanet>)

    @Query("DELETE FROM sub_planet")
    suspend fun deleteAll()

    /**
     * Removes the sub-planets of a galaxy's planets, named by the galaxy's slug.
     */
    @Query("DELETE FROM sub_planet WHERE planet IN (SELECT id FROM planet WHERE galaxy = :galaxy)")
    suspend fun deleteByGalaxy(galaxy: String)
}
