/*
 * Turns one Firestore document into an HspcContent record, giving null instead of throwing when a
 * field has the wrong type.
 */
package com.aldario.galvotro.ui.activity.others.nhpc

import com.google.firebase.firestore.DocumentSnapshot
import timber.log.Timber

data class HspcContent(
    var title: String?,
    var description: String?,
    var time: String?,
    var action: String?,
    var active: Boolean?
) {
    companion object Factory {
        fun DocumentSnapshot.fromSnapshot(): HspcContent? {
            return try {
                // Text fields may be absent, but a missing "active" field fails the Boolean cast
                // and also yields null.
                HspcContent(
                    get("title") as String?,
                    get("description") as String?, get("time") as String?,
                    get("action") as String?,
                    get("active") as Boolean
                )
            } catch (e: Exception) {
                Timber.d(e)
                null
            }

        }
    }
}
