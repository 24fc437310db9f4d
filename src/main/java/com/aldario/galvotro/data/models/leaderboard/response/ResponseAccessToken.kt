/*
 * Holds a token reply that kotlinx.serialization decodes.
 */
package com.aldario.galvotro.data.models.leaderboard.response

import kotlinx.serialization.Serializable

@Serializable
data class ResponseAccessToken(
    var access_token: String? = null,
    var expires_in: Int = 0,
    var token_type: String? = null
)
