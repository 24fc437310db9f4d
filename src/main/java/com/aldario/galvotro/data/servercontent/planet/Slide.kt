/*
 * Immutable slide record with raw content and an optional EditorJs form, null by default.
 */
package com.aldario.galvotro.data.servercontent.planet

import com.aldario.galvotro.data.servercontent.editorjs.EditorJs

data class Slide(
    val id: String,
    val title: String,
    val planet: String,
    val content : String,
    val order : Int,
    val editorJs: EditorJs? = null
)
