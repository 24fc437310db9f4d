/*
 * Declares the queries Room runs on the galaxy table: reads by universe or slug, either as Flows
 * that re-emit when the table changes or as one-shot suspend calls, plus a replacing bulk insert
 * and deletes by universe or of every row.
 */
package com.aldario.galvotro.data.servercontent.galaxy

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface GalaxyDao {

    @Query("SELECT * FROM galaxy WHERE universe = :universe")
    fun getGalaxiesByUniverse(universe: String): Flow<List<Galaxy>>

    @Query("SELECT * FROM galaxy WHERE universe = :universe")
    suspend fun getGalaxiesByUniverseSuspend(universe: String): List<Galaxy>

    @Query("SELECT * FROM galaxy WHERE slug = :slug LIMIT 1")
    fun getGalaxyBySlug(slug: String): Flow<Galaxy>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertGalaxies(galaxies: List<Galaxy>)

    /**
     * Removes the galaxies of one universe, named by the universe's slug.
     */
    @Query("DELETE FROM galaxy WHERE universe = :universe")
    suspend fun deleteBySlug(universe: String)

    @Query("DELETE FROM galaxy")
    suspend fun deleteAll()
}
