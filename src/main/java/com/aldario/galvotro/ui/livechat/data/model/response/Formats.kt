/*
 * Serializable holder of four nullable nested objects, each defaulting to null when absent.
 */
package com.aldario.galvotro.ui.livechat.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class Formats(
    var large: Large? = null,
    var medium: Medium? = null,
    var small: Small? = null,
    var thumbnail: Thumbnail? = null
)
