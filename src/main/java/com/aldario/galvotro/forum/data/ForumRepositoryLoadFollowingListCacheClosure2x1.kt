package com.aldario.galvotro.forum.data

import com.aldario.galvotro.forum.data.models.Following

/**
 * Replaces the cached following list with the given one.
 */
internal class ForumRepositoryLoadFollowingListCacheClosure2x1(
    private val repository: ForumRepository,
    private val following: List<Following>
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Stale follows are cleared first, so an empty list empties the cache.
        repository.db.following().deleteAll()
        repository.db.following().insertAll(following)
    }
}
