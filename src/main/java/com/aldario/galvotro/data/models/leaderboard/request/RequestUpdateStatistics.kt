/*
 * Serializable request body that nests the statistics payload under one values field.
 */
package com.aldario.galvotro.data.models.leaderboard.request

import kotlinx.serialization.Serializable

@Serializable
data class RequestUpdateStatistics(
    val values: Values
)
