/*
 * Wraps a nullable list of UserRank entries decoded from the data key.
 */
package com.aldario.galvotro.data.models.leaderboard.response

import kotlinx.serialization.Serializable

@Serializable
data class BetterRanks(
    val data: List<UserRank>?
)
