/*
 * Serializable language entry that pairs a language string with its code string.
 */
package com.aldario.galvotro.data.servercontent.translation

import kotlinx.serialization.Serializable

@Serializable
data class Lang(
    val language : String,
    val code : String,
)
