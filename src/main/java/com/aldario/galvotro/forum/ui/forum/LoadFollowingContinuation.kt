package com.aldario.galvotro.forum.ui.forum

import kotlinx.coroutines.CoroutineScope

/**
 * Loads the cached following list for the given user ID.
 * Does nothing if the ID is null.
 */
internal class LoadFollowingContinuation(
    private val id: String?,
    private val viewModel: ForumViewModel,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is unused; the continuation only forwards the ID to the repository cache
     * loader.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        id?.let { viewModel.forumRepository.loadFollowingListCache(it) }
    }
}
