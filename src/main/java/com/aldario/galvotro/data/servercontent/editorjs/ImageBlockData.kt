package com.aldario.galvotro.data.servercontent.editorjs

import kotlinx.serialization.Serializable

/**
 * Data of an image block as the editor writes it: the file, its caption and the display flags.
 * file is required; the caption and the flags may be left out.
 */
@Serializable
data class ImageBlockData(
    val file: ImageBlockFile,
    val caption: String = "",
    val withBorder: Boolean = false,
    val stretched: Boolean = false,
    val withBackground: Boolean = false,
)

/**
 * The uploaded image; url has no default, so a file without one fails to decode.
 */
@Serializable
data class ImageBlockFile(
    val url: String,
)
