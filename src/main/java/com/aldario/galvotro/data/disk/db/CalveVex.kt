package com.aldario.galvotro.data.disk.db

import com.google.firebase.firestore.DocumentSnapshot

/**
 * CalveVex data class with Firebase integration
 * Represents a version/release log entry from Firestore
 */
data class CalveVex(
    val description: String?,
    val version: String?,
    val banner: String?,
    val timestamp: Long?,
    val key: String // Firestore document id
) {
    /**
     * Callers must import this extension from the companion to call it on a snapshot.
     */
    companion object {
        /**
         * Extension function to convert Firestore DocumentSnapshot to CalveVex
         */
        fun DocumentSnapshot.toCalveVex(): CalveVex {
            // Missing fields become null, but a field stored as another type makes the String?
            // cast throw. Timestamp becomes epoch milliseconds, so a document time of 1.5 seconds
            // after epoch gives 1500.
            return CalveVex(
                key = id, // Store the Firestore document ID
                version = get("version") as String?,
                banner = get("banner") as String?,
                description = get("description") as String?,
                timestamp = getTimestamp("timestamp")?.toDate()?.time
            )
        }
    }
}
