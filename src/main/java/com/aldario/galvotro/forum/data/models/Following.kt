/*
 * Turns a Realtime Database snapshot into a Following, logging any conversion failure and
 * returning null instead.
 */
package com.aldario.galvotro.forum.data.models

import com.google.firebase.database.DataSnapshot
import timber.log.Timber

data class Following(val userId : String?,
                     val name : String?,
                     val up : Long?){
    companion object {
        fun DataSnapshot.toFollowing(up : Long?): Following? {
            return try {
                // A null snapshot value yields the text "null" as name, not a null name.
                Following(key, value.toString(), up)
            } catch (e : Exception) {
                Timber.d(e)
                null
            }
        }
    }
}
