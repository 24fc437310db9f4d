/*
 * Writes the given post back, records its author as a followed user with the current time in
 * milliseconds, then marks as followed every cached post returned for that post's userId.
 */
package com.aldario.galvotro.forum.data

import com.aldario.galvotro.forum.data.models.Following
import com.aldario.galvotro.forum.data.models.Post

/**
 * Stores the followed author locally and marks all of their cached posts as followed.
 */
internal class ForumRepositoryFollowUserClosure2(
    private val repository: ForumRepository,
    private val post: Post
) : suspend () -> Unit {
    override suspend fun invoke() {
        repository.db.posts().updateItem(post)

        // If post.user is null, the Following row gets null id and name.
        val following = Following(post.user?.userId, post.user?.name, System.currentTimeMillis())

        repository.db.following().insert(following)

        val allPostOfUser = repository.db.posts().getAllPostOfUser(post.userId)

        for (item in allPostOfUser) {
            // Posts with a null user are still written back, unchanged.
            item.user?.isFollowing = true
            repository.db.posts().updateItem(item)
        }
    }
}
