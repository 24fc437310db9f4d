/*
 * Declares Room access to the badge table: a replacing single insert, and a Flow of the badges of
 * any listed galaxies, in ascending order column.
 */
package com.aldario.galvotro.data.servercontent.planet

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface BadgeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insetBadge(badge: Badge)

    @Query("SELECT * FROM badge WHERE galaxy IN (:galaxies) ORDER BY `order`")
    fun getBadgesByGalaxies(galaxies: List<String>): Flow<List<Badge>>
}
