package com.aldario.galvotro.data.disk.db.leaderboard

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * store the gems that the user gained
 */
@Entity
data class LeaderboardGemHistory(
    @PrimaryKey(autoGenerate = true) var id: Long? = null,
    @ColumnInfo(name = "gem") var gem: Int = 0,
    @ColumnInfo(name = "isSync") var isSync: Boolean = false,
    @ColumnInfo(name = "lbUid") var lbUid: String? = null,
    @ColumnInfo(name = "time") var time: Long = System.currentTimeMillis()
) {
}
