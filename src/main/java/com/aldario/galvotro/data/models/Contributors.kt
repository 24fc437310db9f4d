/*
 * Builds a Contributors record from a Firestore document, where name must be present and the other
 * fields may be null.
 */
package com.aldario.galvotro.data.models

import com.google.firebase.firestore.DocumentSnapshot

data class Contributors(
    val name: String,
    val email: String?,
    val url: String?,
    val type: String?
) {
    companion object {
        fun DocumentSnapshot.toContributors(): Contributors {
            // Throws if name is missing or null.
            val name = get("name") as String
            val email = get("email") as String?
            val url = get("url") as String?
            val type = get("type") as String?
            return Contributors(name, email, url, type)
        }
    }
}
