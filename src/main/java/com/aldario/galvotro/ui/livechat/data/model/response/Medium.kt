package com.aldario.galvotro.ui.livechat.data.model.response

import kotlinx.serialization.Serializable

/**
 * The medium rendition of an uploaded image; url stays null when the server sends none.
 */
@Serializable
data class Medium(
    var url: String? = null
)
