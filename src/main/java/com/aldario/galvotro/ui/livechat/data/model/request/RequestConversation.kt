/*
 * Serializable request body that holds the text of one chat message.
 */
package com.aldario.galvotro.ui.livechat.data.model.request

import kotlinx.serialization.Serializable

@Serializable
data class RequestConversation(var message: String)
