/*
 * Empties the cached moderator table first, then inserts the given list, so earlier entries are
 * removed before the new ones are written.
 */
package com.aldario.galvotro.forum.data

import com.aldario.galvotro.forum.ui.custom.MentionPerson

/**
 * Replaces the cached moderators with the given list.
 */
internal class ForumRepositoryGetModeratorsClosure3(
    private val repository: ForumRepository,
    private val moderators: List<MentionPerson>
) : suspend () -> Unit {
    override suspend fun invoke() {
        repository.db.moderatos().deleteAll()
        repository.db.moderatos().insertAll(moderators)
    }
}
