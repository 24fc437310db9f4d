/*
 * Mutable help entry whose id defaults to a fresh random UUID string for each instance; images may
 * be null.
 */
package com.elrara.playground.data.model.editor

import java.util.UUID

data class EditorHelp(
    var id: String = UUID.randomUUID().toString(),
    var title: String = "",
    var description: String = "",
    var images: ArrayList<String>? = null
)
