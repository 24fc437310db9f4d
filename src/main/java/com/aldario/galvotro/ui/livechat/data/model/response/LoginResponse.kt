package com.aldario.galvotro.ui.livechat.data.model.response

import kotlinx.serialization.Serializable

/**
 * Answer to the Firebase connect call: the chat token and the chat user it belongs to.
 */
@Serializable
data class LoginResponse(
    var jwt: String? = null,
    var user: User? = null
)
