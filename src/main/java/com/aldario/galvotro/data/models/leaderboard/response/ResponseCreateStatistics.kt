/*
 * Holds a statistics-creation reply that kotlinx.serialization decodes.
 */
package com.aldario.galvotro.data.models.leaderboard.response

import kotlinx.serialization.Serializable

@Serializable
data class ResponseCreateStatistics(
    var _id: String = "",
    var achievements: List<Achievement>? = null,
    var name: String = "",
    var values: List<Value>? = null
)
