/*
 * Holds a nullable list of user ranks, decoded with kotlinx.serialization.
 */
package com.aldario.galvotro.data.models.leaderboard.response

import kotlinx.serialization.Serializable

@Serializable
data class WorseRanks(
    val data: List<UserRank>?
)
