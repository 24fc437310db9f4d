/*
 * Decoded leaderboard record with change counts; only updated_at is nullable, and it defaults to
 * null when its key is absent.
 */
package com.aldario.galvotro.data.models.leaderboard.response

import kotlinx.serialization.Serializable

@Serializable
data class Value(
    var key: String = "",
    var rank: Int = 0,
    var sorting: String = "",
    var value: Int = 0,
    var value_change: Int = 0,
    var updated_at: String? = null,
    var rank_change: Int = 0
)
