/*
 * Describes a notification text tied to a galaxy, with a planet id and name that stay null unless
 * they are given or set later.
 */
package com.aldario.galvotro.data.disk.db

import androidx.room.ColumnInfo
import androidx.room.PrimaryKey
import java.util.UUID

data class ContentNotification constructor(
    @PrimaryKey val id: String = UUID.randomUUID().toString(),
    @ColumnInfo(name = "notification") val notification: String,
    @ColumnInfo(name = "galaxy") val galaxy: String,
    @ColumnInfo(name = "planetId") var planetId: Int? = null,
    @ColumnInfo(name = "planetName") var planetName: String? = null
)
