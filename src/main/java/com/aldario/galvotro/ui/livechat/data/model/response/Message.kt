/*
 * Serializable chat message record; only id is required and immutable.
 */
package com.aldario.galvotro.ui.livechat.data.model.response

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * Defaults let decoding succeed when the JSON omits any field other than id.
 */
@Serializable
data class Message(
    val id: Long,
    var media: String? = null,

    var body: String? = null,

    var createdAt: Instant? = null,

    var user: User? = null,

    var isSending: Boolean = false,

    var failed: Boolean = false,

    var newConversationId: Int? = null,

    var image: Image? = null
)
