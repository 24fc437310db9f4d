/*
 * Maps a Firestore document to a CalveVex, using the document id as the required versionId and
 * leaving the other fields null when they are absent.
 */
package com.aldario.galvotro.data.models

import com.google.firebase.Timestamp
import com.google.firebase.firestore.DocumentSnapshot

data class CalveVex(
    val description: String?, // can be null
    val version: String?, // can be null
    val banner: String?, // can be null
    val timestamp: Long?, // can be null
    val versionId: String // can't be null
) {
    companion object {
        fun DocumentSnapshot.toCalveVex(): CalveVex {
            val id = this.id
            // If a field holds a value of another type, this cast throws.
            val version = get("version") as String?
            val banner = get("banner") as String?
            val description = get("description") as String?
            val firebaseTimestamp: Timestamp? = getTimestamp("timestamp")
            // Converts to epoch milliseconds; a missing timestamp stays null.
            val timestamp: Long? = firebaseTimestamp?.toDate()?.time
            return CalveVex(description, version, banner, timestamp, id)
        }
    }
}
