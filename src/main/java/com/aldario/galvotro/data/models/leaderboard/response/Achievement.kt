/*
 * Serializable achievement record; every field defaults to null, so absent keys decode without
 * failing.
 */
package com.aldario.galvotro.data.models.leaderboard.response

import kotlinx.serialization.Serializable

@Serializable
data class Achievement(
    var description: String? = null,
    var image_active: String? = null,
    var image_inactive: String? = null,
    var key: String? = null,
    var name: String? = null
)
