/*
 * Serializable leaderboard request: limit is required, and additionals defaults to an empty list.
 */
package com.aldario.galvotro.data.models.leaderboard.request

import kotlinx.serialization.Serializable

@Serializable
data class RequestLeaderBoard(
    val limit : Int,
    var additionals: List<String> = listOf()
)
