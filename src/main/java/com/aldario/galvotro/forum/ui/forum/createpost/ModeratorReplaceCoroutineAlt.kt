/*
 * Calls deleteAll and then insertAll on the fragment's moderator DAO; reversing that order would
 * erase the list just inserted.
 */
package com.aldario.galvotro.forum.ui.forum.createpost

import com.aldario.galvotro.forum.ui.custom.MentionPerson

// Replaces the stored moderators with the given list.
internal class ModeratorReplaceCoroutineAlt(
    private val fragment: CreatePostFragment,
    private val moderators: List<MentionPerson>
) : suspend () -> Unit {
    override suspend fun invoke() {
        fragment.database.moderatos().deleteAll()
        fragment.database.moderatos().insertAll(moderators)
    }
}
