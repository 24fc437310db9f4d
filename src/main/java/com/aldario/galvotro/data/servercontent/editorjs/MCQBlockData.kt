/*
 * Carries a question, its option strings and an integer answer; kotlinx.serialization decoding
 * fails if any field is absent.
 */
package com.aldario.galvotro.data.servercontent.editorjs

import kotlinx.serialization.Serializable

@Serializable
data class MCQBlockData(
    val question: String,
    val options: List<String>,
    val answer: Int,
)
