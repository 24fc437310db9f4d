/*
 * One decoded leaderboard entry; defaults let keys missing from the JSON decode as empty, zero or
 * false.
 */
package com.aldario.galvotro.data.models.leaderboard.response

import kotlinx.serialization.Serializable

@Serializable
data class UserRank(
    var name: String = "",
    var rank: Int = 0,
    var user_icon: String = "",
    var user_profile: String = "",
    var value: Int = 0,
    var currentUser: Boolean = false
)
