/*
 * Suspend function object that reaches the moderator table through the activity database's
 * moderatos DAO each time it runs.
 */
package com.aldario.galvotro.forum.ui.forum

import com.aldario.galvotro.forum.ui.custom.MentionPerson

// Replaces the stored moderators with the given list.
internal class ModeratorReplaceCoroutine(
    private val activity: ForumActivity,
    private val persons: List<MentionPerson>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Deleting before inserting drops any moderators missing from persons.
        activity.db.moderatos().deleteAll()
        activity.db.moderatos().insertAll(persons)
    }
}
