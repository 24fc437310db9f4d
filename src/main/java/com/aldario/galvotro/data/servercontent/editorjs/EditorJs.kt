/*
 * Serializable document made of a time value, an ordered list of content blocks and a version
 * string.
 */
package com.aldario.galvotro.data.servercontent.editorjs

import kotlinx.serialization.Serializable

@Serializable
data class EditorJs(
    val time: Long,
    val blocks: List<EditorJSBlock>,
    val version: String
)
