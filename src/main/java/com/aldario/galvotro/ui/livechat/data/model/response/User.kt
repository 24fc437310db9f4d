package com.aldario.galvotro.ui.livechat.data.model.response

import kotlinx.serialization.Serializable

/**
 * A chat participant, as the support server sends it; every field defaults, so a payload that
 * carries only an id still decodes. isAgent marks the support staff.
 */
@Serializable
data class User(
    var blocked: Boolean = false,
    var confirmed: Boolean = false,
    var createdAt: String? = null,
    var email: String? = null,
    var id: Int = 0,
    var provider: String? = null,
    var updatedAt: String? = null,
    var display_name: String? = null,
    var isAgent: Boolean = false,
    var avatar_url: String? = null
)
