package com.aldario.galvotro.ui.activity.user

import com.aldario.galvotro.forum.data.disk.ForumDatabase
import com.aldario.galvotro.forum.data.models.User

// Removes the stored following entry for the user and marks all of the user's cached posts as not followed.
internal class UnfollowUserContinuation(
    private val database: ForumDatabase,
    private val user: User
) : suspend () -> Unit {

    override suspend fun invoke() {
        val followed = database.following().getFollowing(user.userId!!)
        if (followed != null)
        database.following().deleteModerator(followed)

        // Runs even when no following entry was stored, so cached posts are cleared of the
        // followed flag regardless.
        var posts = database.posts().getAllPostOfUser(user.userId!!)
        posts.forEach {
            // Posts with a null user are still written back unchanged.
            it.user?.isFollowing = false
            database.posts().updateItem(it)
        }
    }
}
