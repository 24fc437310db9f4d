/*
 * Reads a Revision from a Firestore document; sort is required, while title and url are optional.
 */
package com.aldario.galvotro.data.models

import com.google.firebase.firestore.DocumentSnapshot

data class Revision(
    val sort:Long,
    val title:String?,
    val url:String?
){
    companion object {
        fun DocumentSnapshot.toRevision(): Revision {
            // Throws when sort is absent or not stored as a Long.
            val sort = get("sort") as Long
            val title = get("title") as String?
            val url = get("url") as String?
            return Revision(sort, title, url)
        }
    }
}
