/*
 * Serializable payload that holds one code-box block's source text as a single string.
 */
package com.aldario.galvotro.data.servercontent.editorjs

import kotlinx.serialization.Serializable

@Serializable
data class CodeBoxData(val code: String)
