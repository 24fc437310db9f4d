package com.aldario.galvotro.ui.livechat.data.model.response

import kotlinx.serialization.Serializable

/**
 * The thumbnail rendition of an uploaded image; url stays null when the server sends none.
 */
@Serializable
data class Thumbnail(
    var url: String? = null
)
