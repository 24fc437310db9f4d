/*
 * Serializable message payload whose five string fields are each nullable and default to null.
 */
package com.aldario.galvotro.ui.livechat.data.model.request

import kotlinx.serialization.Serializable

@Serializable
data class RequestMessage(
    var body: String? = null,
    var media: String? = null,
    var image: String? = null,
    var file: String? = null,
    var socketId: String? = null
)
