package com.aldario.galvotro.data.servercontent.editorjs

import kotlinx.serialization.Serializable

/**
 * Data of a list block: its style and its items, both required.
 */
@Serializable
data class ListBlockData(
    val style: ListStyle,
    val items: List<ListBlockDataItem>,
)

/**
 * One list entry; content may hold inline HTML, and items holds the entries nested under it.
 */
@Serializable
data class ListBlockDataItem(
    val content: String,
    val items: List<ListBlockDataItem> = emptyList(),
)
