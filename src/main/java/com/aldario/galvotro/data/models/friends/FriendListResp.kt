/*
 * Wraps a list of friends and a message; both default to empty, not null.
 */
package com.aldario.galvotro.data.models.friends

data class FriendListResp(
    val data: List<Friend>? = listOf(),
    val message: String? = ""
)
