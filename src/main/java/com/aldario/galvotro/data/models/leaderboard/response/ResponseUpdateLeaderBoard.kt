/*
 * Serializable update model in which a missing name becomes "Anonymous" and missing values become
 * an empty list.
 */
package com.aldario.galvotro.data.models.leaderboard.response

import kotlinx.serialization.Serializable

@Serializable
data class ResponseUpdateLeaderBoard(
    var name: String = "Anonymous",
    var values: List<Value> = emptyList()
)
