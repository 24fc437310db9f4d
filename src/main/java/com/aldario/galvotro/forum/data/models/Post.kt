/*
 * Models a forum post and converts Firestore documents into it. toPost reads the required fields
 * and treats any missing one as a failure, which it logs before returning null. Counters default
 * to zero and optional strings stay null. getHumanReadableTime formats a Date as relative text
 * against the current clock.
 */
package com.aldario.galvotro.forum.data.models

import com.google.firebase.firestore.DocumentSnapshot
import com.aldario.galvotro.forum.data.models.linkpreview.MetaData
import timber.log.Timber
import java.io.Serializable
import java.util.Calendar
import java.util.Date

data class Post(
    val post: String,
    val userId: String,
    val frmId: String,
    val time: Date,
    var likes: Long = 0L,
    var cmtCount: Long = 0L,
    var user: User? = null,
    val tag: String? = "ALL",
    var photos: ArrayList<String>? = null,
    var liked: Boolean = false,
    var superPower: Boolean = false,
    var metaData: MetaData? = null,
    var planetId: Long = 0L,
    var subPlanetId: Long = 0L,
    var slideId: String? = null,
    var slideNo: Long = 0L,
    var moduleName: String? = null,
    var hashTags: ArrayList<String>? = null,
    var isPinned: Boolean? = false
) : Serializable {

    companion object {

        /**
         * DAY_MILLIS works out to 86,400,000, which still fits in Int.
         */
        private const val SECOND_MILLIS = 1000
        private const val MINUTE_MILLIS = 60 * SECOND_MILLIS
        private const val HOUR_MILLIS = 60 * MINUTE_MILLIS
        private const val DAY_MILLIS = 24 * HOUR_MILLIS

        fun Date.getHumanReadableTime(): String {
            var time = time
            // timestamps below this are treated as seconds
            if (time < 1000000000000L) {
                // For example, 1,700,000,000 becomes 1,700,000,000,000 milliseconds.
                time *= 1000
            }

            val now = Calendar.getInstance().time.time
            // A non-positive time makes time - now negative, so it also returns "just now"; a time
            // more than a minute ahead returns an empty string.
            if (time > now || time <= 0) {
                return if (time - now < MINUTE_MILLIS) "just now" else ""
            }

            val diff = now - time
            return when {
                diff < MINUTE_MILLIS -> "moments ago"
                diff < 2 * MINUTE_MILLIS -> "a minute ago"
                // Integer division truncates, e.g. 49.9 minutes reads "49 minutes ago".
                diff < 50 * MINUTE_MILLIS -> "${diff / MINUTE_MILLIS} minutes ago"
                // From 50 to 89 minutes the text is "an hour ago"; from 90 minutes whole hours are
                // shown, e.g. 150 minutes gives "2 hours ago".
                diff < 90 * MINUTE_MILLIS -> "an hour ago"
                diff < 24 * HOUR_MILLIS -> "${diff / HOUR_MILLIS} hours ago"
                // Past 48 hours whole days are shown, e.g. 73 hours gives "3 days ago".
                diff < 48 * HOUR_MILLIS -> "yesterday"
                else -> "${diff / DAY_MILLIS} days ago"
            }
        }


        /**
         * The tag comes from the caller, not from the document.
         */
        fun DocumentSnapshot.toPost(tag : String = "ALL"): Post? {
            return try {
                // A missing comment, userId or time throws at !!, and the catch below turns that
                // into null.
                val comment = getString("comment")!!
                val userId = getString("userId")!!
                // frmId is the document's own id, not a stored field.
                val frmId = id
                val time = getDate("time")!!
                val likes = getLong("likes")?.toLong() ?: 0
                val cmtCount = getLong("cmtCount")?.toLong() ?: 0
                val photos = get("photos")
                val hashTags = get("hashTags")
                // as? checks only the ArrayList type, not the element type; any other value
                // becomes null without failing.
                val photosArray = (photos as? ArrayList<String>)
                val hashTagsArray = (hashTags as? ArrayList<String>)
                Timber.e("comment => $photosArray")
                val planetId = getLong("planetId")?.toLong() ?: 0
                val subPlanetId = getLong("subPlanetId")?.toLong() ?: 0
                val slideId = getString("slideId")
                val slideNo = getLong("slideNo")?.toLong() ?: 0
                val moduleName = getString("moduleName")

                // user, liked, superPower, metaData and isPinned keep their defaults, since the
                // document does not fill them.
                Post(
                    comment,
                    userId,
                    frmId,
                    time,
                    likes,
                    cmtCount,
                    tag = tag,
                    photos = photosArray,
                    planetId = planetId,
                    subPlanetId = subPlanetId,
                    slideId = slideId,
                    slideNo = slideNo,
                    moduleName = moduleName,
                    hashTags = hashTagsArray)
            } catch (e : Exception) {
                Timber.d(e)
                null
            }
        }

    }
}
