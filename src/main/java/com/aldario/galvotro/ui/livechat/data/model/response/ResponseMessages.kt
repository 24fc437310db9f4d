package com.aldario.galvotro.ui.livechat.data.model.response

import kotlinx.serialization.Serializable

/**
 * One page of chat messages with its pagination, and the id of the conversation they belong to.
 */
@Serializable
data class ResponseMessages(
    var results: List<Message> = emptyList(),
    var pagination: Pagination? = null,
    var conversation: Int? = null
)
