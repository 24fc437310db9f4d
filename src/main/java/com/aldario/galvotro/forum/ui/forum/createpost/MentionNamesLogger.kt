/*
 * Logs a mention list's names as one comma-joined error line; a null list prints "old => null".
 */
package com.aldario.galvotro.forum.ui.forum.createpost

import com.aldario.galvotro.forum.ui.custom.MentionPerson
import timber.log.Timber

internal object MentionNamesLogger : (List<MentionPerson>?) -> Unit {
    override fun invoke(old: List<MentionPerson>?) {
        Timber.e("old => ${old?.map { it.name }?.toList()?.joinToString(", ")}")
    }
}
