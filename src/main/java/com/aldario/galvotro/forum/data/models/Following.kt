package com.aldario.galvotro.forum.data.models

import com.google.firebase.database.a_2
import timber.log.Timber

data class Following(val userId : String?,
                     val name : String?,
                     val up : Long?){
    companion object {
        /**
         * Any exception while building the Following is logged and turns into a null result
         * instead of propagating.
         */
        fun a_2.toFollowing(up : Long?): Following? {
            return try {
                Following(f(), h().toString(), up)
            } catch (e : Exception) {
                Timber.d(e)
                null
            }
        }
    }
}
