package com.aldario.galvotro.data.models.leaderboard.response

import com.aldario.galvotro.forum.data.models.User
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * User is contextual: a serializer registered in the Json SerializersModule takes precedence over
 * User's own.
 */
@Serializable
data class Data(
    var name: String = "",
    var rank: Int = 0,
    var user_icon: String = "",
    var user_profile: String = "",
    var value: Int = 0,
    var additionals: List<Additional>? = emptyList(),
    @Contextual
    var user: User? = null
)
