package com.aldario.galvotro.ui.livechat.data.model.response

import kotlinx.serialization.Serializable

/**
 * An image attached to a chat message, as the upload server describes it. uploadingFile is the
 * local path of an image still being sent, and stays null for images from the server.
 */
@Serializable
data class Image(
    var id: Int? = null,
    var name: String? = null,
    var alternativeText: String? = null,
    var caption: String? = null,
    var width: Int? = null,
    var height: Int? = null,
    var formats: Formats? = null,
    var hash: String? = null,
    var ext: String? = null,
    var mime: String? = null,
    var size: Double? = null,
    var previewUrl: String? = null,
    var url: String? = null,
    var provider: String? = null,
    var uploadingFile: String? = null
)
