package messages

/**
 * The last comment the user sent: on which post, its text and when; kept to hold back a repeated
 * comment on the same post.
 */
data class LastMessage(
    val postId: String,
    val message: String,
    val time: Long
)
