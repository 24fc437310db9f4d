/*
 * Defines the row of the universe table, keyed by slug, with tags stored through a converter and a
 * galaxies list that Room neither writes nor reads.
 */
package com.aldario.galvotro.data.servercontent.universe

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.aldario.galvotro.data.servercontent.galaxy.Galaxy

/**
 * One course as stored in the universe table: the bundled catalogue and the server list share it,
 * told apart by isRemote. The galaxies travel with a universe fetched from the server and are
 * stored in their own table, not in this row.
 */
@Entity(tableName = "universe")
data class Universe(
    val id: String,
    @PrimaryKey val slug: String,
    val title: String,
    val isPremium: Boolean,
    val description: String,
    val imageUrl: String,
    val order: Int,
    val updatedAt: String,
    val tags: List<String>,
    val courseType: CourseType,
    val isRemote: Boolean
) {
    /**
     * Ignored by Room, so a Universe read from the table always has an empty list here until a
     * caller assigns one.
     */
    @Ignore
    var galaxies: List<Galaxy> = emptyList()
}
