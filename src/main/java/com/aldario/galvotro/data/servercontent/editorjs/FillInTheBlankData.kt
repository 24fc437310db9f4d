/*
 * Serializable fill-in-the-blank payload made of the question text, a string named
 * questionWithAnswer, and a list of answer strings.
 */
package com.aldario.galvotro.data.servercontent.editorjs

import kotlinx.serialization.Serializable

@Serializable
data class FillInTheBlankData(
    val question: String, // text question
    val questionWithAnswer: String,
    val answer: List<String>
)
