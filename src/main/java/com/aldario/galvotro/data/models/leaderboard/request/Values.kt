/*
 * Holds weekly, monthly and lifetime statistic values as strings for serialization.
 */
package com.aldario.galvotro.data.models.leaderboard.request

import kotlinx.serialization.Serializable

@Serializable
data class Values(
    val weekly: String,
    val monthly: String,
    val lifetime: String
)
