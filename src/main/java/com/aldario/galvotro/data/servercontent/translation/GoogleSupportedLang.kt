/*
 * Serializable pair of language lists, kept separately for text and for tts.
 */
package com.aldario.galvotro.data.servercontent.translation

import kotlinx.serialization.Serializable

@Serializable
data class GoogleSupportedLang(
    val text : List<Lang>,
    val tts : List<Lang>
)
