/*
 * Declares the universe queries: the whole table in order, one universe by slug, a batch insert
 * and deletion by a list of slugs.
 */
package com.aldario.galvotro.data.servercontent.universe

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface UniverseDao {

    /**
     * Every stored universe, in server order; emits again on each change of the table.
     */
    @Query("SELECT * FROM universe ORDER BY `order`")
    fun getUniverse(): Flow<List<Universe>>

    /**
     * slug is the primary key, so at most one row matches.
     */
    @Query("SELECT * FROM universe WHERE slug = :slug LIMIT 1")
    fun getUniverseBySlug(slug: String): Flow<Universe>

    /**
     * A universe whose slug is already stored is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUniverse(universes: List<Universe>)

    /**
     * Removes only the listed slugs; other stored universes stay.
     */
    @Query("DELETE FROM universe WHERE slug IN (:slugs)")
    suspend fun deleteBySlugs(slugs: List<String>)
}
