/*
 * Wraps the leaderboard entries decoded from a reply.
 */
package com.aldario.galvotro.data.models.leaderboard.response

import kotlinx.serialization.Serializable

@Serializable
data class ResponseLeaderBoard(
    var data: List<Data> = listOf()
)
