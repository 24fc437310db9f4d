/*
 * Wraps one text string in a kotlinx-serializable value whose decoding requires the text field.
 */
package com.aldario.galvotro.data.servercontent.editorjs

import kotlinx.serialization.Serializable

@Serializable
data class ParagraphData(
    val text: String,
)
