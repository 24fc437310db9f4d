/*
 * Wraps a list of PostReply comments as one response object.
 */
package com.aldario.galvotro.forum.data.models

data class PostReplyResponse(
    val comments : List<PostReply>
)
