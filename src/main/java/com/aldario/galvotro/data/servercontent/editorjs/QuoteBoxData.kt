/*
 * Pairs a text string with a caption string, and kotlinx.serialization requires both when
 * decoding.
 */
package com.aldario.galvotro.data.servercontent.editorjs

import kotlinx.serialization.Serializable

@Serializable
data class QuoteBoxData(
    val text: String,
    val caption: String,
)
