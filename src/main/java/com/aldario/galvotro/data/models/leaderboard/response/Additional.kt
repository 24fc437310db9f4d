/*
 * Keyed value with rank; absent JSON fields default to empty or zero.
 */
package com.aldario.galvotro.data.models.leaderboard.response

import kotlinx.serialization.Serializable

@Serializable
data class Additional(
    var key: String = "",
    var rank: Int = 0,
    var value: Int = 0
)
