/*
 * Holds one mentionable person as a name, an id, an optional image URL and user, a checked flag
 * and a creation timestamp. The companion builds one from a Firebase DataSnapshot, taking the
 * snapshot's value as the name and its key as the id.
 */
package com.aldario.galvotro.forum.ui.custom

import android.util.Log
import androidx.annotation.Keep
import com.google.firebase.database.DataSnapshot
import com.aldario.galvotro.forum.data.models.User

@Keep
data class MentionPerson(
    var name: String?,
    var id: String,
    var imageURL: String? = null,
    var isChecked: Boolean = false,
    var lastUpdated : Long = System.currentTimeMillis(),
    var user: User?=null,
) {

    /**
     * A null name gives "" here, while formattedValue would print "null" inside the brackets.
     */
    override fun toString(): String {
        return name?:""
    }

    // Markup form of the mention: @[name](id)
    val formattedValue: String
        get() = "@[$name]($id)"

    companion object {
        /**
         * Given key "u1" and value "Ann", this returns name "Ann" and id "u1". A missing value or
         * key becomes "".
         */
        fun fromDataSnapshot(dataSnapshot: DataSnapshot): MentionPerson? {
            return try {
                return MentionPerson(
                    name = dataSnapshot.getValue()?.toString() ?: "",
                    id = dataSnapshot.key ?: ""
                )
            } catch (e: Exception) {
                // Logs any conversion failure and returns null, so callers must handle a missing
                // result.
                Log.e("Post", "Error converting moderators", e)
                null
            }
        }
    }
}
