/*
 * Serializable request that pairs a statistic name with its Values; both fields are required.
 */
package com.aldario.galvotro.data.models.leaderboard.request

import kotlinx.serialization.Serializable

@Serializable
data class RequestCreateStatistics(
    val name : String,
    val values : Values
)
