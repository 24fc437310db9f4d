/*
 * Wraps Firebase Realtime Database, Firestore and Firebase Auth calls for the user, profile,
 * follow and block screens as suspend functions. Most of them await the task and turn any
 * exception into a logged Resource.Failure or a false result. Writes mostly go through the shared
 * root reference as multi-path updateChildren maps, so paired nodes such as followers/following or
 * blockedto/blockedme change in one request. Reads of the Users, followers, following and
 * blockedme nodes feed the profile UI data classes. getPublicProfileUiData also merges achievement
 * flags into the list from ProgressRepository.
 */
package com.aldario.galvotro.data.repository

import com.google.firebase.auth.UserProfileChangeRequest
import com.google.firebase.database.DatabaseReference
import com.google.firebase.firestore.FieldValue
import com.aldario.galvotro.App
import com.aldario.galvotro.data.models.friends.Friend
import com.aldario.galvotro.forum.data.models.User
import com.aldario.galvotro.forum.data.network.firebase.Resource
import com.aldario.galvotro.ui.activity.user.EditProfileUiData
import com.aldario.galvotro.ui.activity.user.PublicProfileUiData
import com.aldario.galvotro.ui.fragment.ProfileUiData
import com.aldario.galvotro.utils.getSnapshotValue
import com.onesignal.OneSignal
import com.google.firebase.database.ServerValue
import firebase.client.FirebaseClient
import firebase.client.FirestoreClient
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import app.notifications.NotificationUtils
import app.progress.ProgressRepository
import timber.log.Timber

class FirebaseRepository @Inject constructor(
    private val realmService: ProgressRepository
) {
    /**
     * Root reference of the Realtime Database; most paths below are built from it with child() or
     * with slash-separated keys in updateChildren maps.
     */
    private val firebaseDatabase: DatabaseReference = FirebaseClient.instance().ref

    /**
     * Writes the given fields under Users/uid first. Only after that succeeds, and only when the
     * map has a name key, does it set the Auth display name, the stored preference and the
     * OneSignal user_name tag. Success carries true, cast to whatever Resource<T> the caller asks
     * for.
     */
    suspend fun <T> updateUserInfo(uid: String, map: Map<String, Any?>): Resource<T> {
        return try {
            val task1 = firebaseDatabase.child("Users").child(uid).updateChildren(map)
            task1.await()
            if (map.containsKey("name")) {
                val name = "${map["name"]}"
                val firebaseUser = FirebaseClient.instance().currentUser
                val profileUpdates = UserProfileChangeRequest.Builder().setDisplayName(name).build()
                // With no signed-in user, !! throws here and the method returns Failure, although
                // the Users node was already updated.
                firebaseUser!!.updateProfile(profileUpdates).await()

                App.prefManager.setUserName(name)
                OneSignal.User.addTag("user_name", name)
            }
            Resource.Success(true) as Resource<T>
        } catch (e: Exception) {
            Timber.d(e)
            Resource.Failure(e)
        }
    }

    suspend fun followUser(friend: Friend, gem: String?): Boolean {
        return withContext(Dispatchers.IO, FirebaseRepositoryFollowUserClosure2(friend, gem))
    }

    suspend fun follow(user: User, displayName: String, targetId: String): Boolean {
        return try {
            // Keys are root-relative paths, so one updateChildren call writes both sides at once.
            // Each parent's up child gets the server time, which is why readers subtract one from
            // childrenCount.
            val follow = mapOf(
                "followers/${user.userId}/${targetId}" to displayName,
                "followers/${user.userId}/up" to ServerValue.TIMESTAMP,
                "following/${targetId}/${user.userId}" to user.name,
                "following/${targetId}/up" to ServerValue.TIMESTAMP
            )
            val task = firebaseDatabase.updateChildren(follow)

            task.await()

            val email = user.email
            // The notification is sent only when the user has a non-empty email, and only after
            // the write succeeded. If sendTargeted throws, the result is false even though the
            // follow is already stored.
            if (email != null && email.isNotEmpty()) {
                NotificationUtils
                    .sendTargeted(
                        "$displayName is following you",
                        email,
                        "follow",
                        "",
                        targetId,
                        ""
                    )
            }

            true
        } catch (e: Exception) {
            Timber.d(e)
            false
        }
    }

    suspend fun unFollow(user: User, displayName: String, targetId: String): Boolean {
        return try {
            // Setting a path to null deletes it, so this removes the two entries follow() writes
            // while still refreshing both up timestamps.
            val follow = mapOf(
                "followers/${user.userId}/${targetId}" to null,
                "followers/${user.userId}/up" to ServerValue.TIMESTAMP,
                "following/${targetId}/${user.userId}" to null,
                "following/${targetId}/up" to ServerValue.TIMESTAMP
            )
            val task = firebaseDatabase.updateChildren(follow)

            task.await()
            Timber.e("Unfollowing")

            true
        } catch (e: Exception) {
            Timber.d(e)
            false
        }
    }

    suspend fun unBlockUser(user: User, blockedUid: String, blockedName: String): Boolean {
        return try {
            // This removes only the entries for this pair from the user's blockedto node and
            // blockedUid's blockedme node. blockedName is not used here.
            val remove = mapOf(
                "blockedto/${user.userId}/${blockedUid}" to null,
                "blockedme/${blockedUid}/${user.userId}" to null
            )
            // Unlike blockUser, this leaves the up timestamps as they were.
            val result = firebaseDatabase.updateChildren(remove)

            result.await()
            true
        } catch (e: Exception) {
            Timber.d(e)
            false
        }
    }

    suspend fun blockUser(user: User, blockedUid: String, blockedName: String): Boolean {
        return try {
            // Mirrors follow(): the blocker's blockedto entry stores the blocked name, and the
            // blocked user's blockedme entry stores the blocker's name. Each parent gets a
            // server-time up child, and all four paths are written in one multi-path update.
            val data = mapOf(
                "blockedto/${user.userId}/${blockedUid}" to blockedName,
                "blockedto/${user.userId}/up" to ServerValue.TIMESTAMP,

                "blockedme/${blockedUid}/${user.userId}" to user.name,
                "blockedme/${blockedUid}/up" to ServerValue.TIMESTAMP
            )
            val result = firebaseDatabase.updateChildren(data)

            result.await()
            true
        } catch (e: Exception) {
            Timber.d(e)
            false
        }
    }

    suspend fun reportUser(message: String, reportedBy: String, reportedTo: String): Boolean {
        return try {
            val data = mapOf(
                "msg" to message,
                "userId" to reportedBy,
                "reportedTo" to reportedTo,
                "time" to FieldValue.serverTimestamp()
            )
            // add() creates a document with a generated id; time is filled in by the Firestore
            // server, not the device clock.
            val task =
                FirestoreClient.INSTANCE().firestore.collection("UserReports").add(data)
            task.await()

            true
        } catch (e: Exception) {
            Timber.d(e)
            false
        }
    }

    /**
     * Counts the children of the gem node from key 470 onward and passes calculateRank that count
     * plus 469, or 470 when there are none. For example, 3 such keys give 3 + 469 = 472. This read
     * uses db.reference rather than firebaseDatabase.
     */
    suspend fun <T> getGlobalRank(gem: Int): Resource<T> {
        return withContext(Dispatchers.IO) {

            try {
                val snapshot = FirebaseClient.instance().db.reference.child("gem")
                    .orderByKey().startAt("470").getSnapshotValue()
                val rank = if (snapshot.exists() && snapshot.hasChildren()) {
                    calculateRank(snapshot.childrenCount.toInt() + 469, gem)
                } else {
                    calculateRank(470, gem)
                }
                Resource.Success(rank) as Resource<T>
            } catch (e: Exception) {
                Timber.d(e)
                Resource.Failure(e)
            }
        }
    }

    /**
     * Hands the base and gem values to FirebaseRepositoryCalculateRankClosure2 on Dispatchers.IO.
     */
    private suspend fun calculateRank(rank: Int, gem: Int): Long {
        return withContext(Dispatchers.IO, FirebaseRepositoryCalculateRankClosure2(rank, gem))
    }

    /**
     * Success(true) means at least one Users child has an email field equal to the argument;
     * equalTo matches exactly, so a different letter case does not match.
     */
    suspend fun <T> isEmailAlreadyUsed(email: String): Resource<T> {
        return try {
            val resource =
                firebaseDatabase.child("Users").orderByChild("email").equalTo(email).getSnapshotValue()
            Resource.Success((resource.exists())) as Resource<T>
        } catch (e: Exception) {
            Timber.d(e)
            Resource.Failure(e)
        }
    }

    /**
     * Only the photo field is touched; on success the payload is the same URL that was written.
     */
    suspend fun <T> updateProfilePhoto(photoUrl: String, uid: String): Resource<T> {
        return try {
            val data = mapOf("photo" to photoUrl)
            val resource =
                firebaseDatabase.child("Users").child(uid).updateChildren(data)
            resource.await()
            Resource.Success(photoUrl) as Resource<T>
        } catch (e: Exception) {
            Timber.d(e)

            Resource.Failure(e)
        }
    }

    /**
     * Fields missing from the Users node come back as null. A field stored as a non-string makes
     * its cast throw, and the method then returns Failure without logging.
     */
    suspend fun <T> getEditProfileUIData(uid: String): Resource<T> {
        return try {
            val resource =
                firebaseDatabase.child("Users").child(uid).getSnapshotValue()
            val user = User.toUser(resource)
            val city = resource.child("city").value as String?
            val country = resource.child("country").value as String?
            val bio = resource.child("bio").value as String?
            val profession = resource.child("profession").value as String?
            val bDate = resource.child("birthdate").value as String?
            val result = EditProfileUiData(
                user,
                city,
                profession,
                bDate,
                country,
                bio,
                false
            )
            Resource.Success(result) as Resource<T>
        } catch (e: Exception) {
            Resource.Failure(e)
        }
    }

    /**
     * percentCount must be stored as a whole number to cast to Long; missing fields give null.
     */
    suspend fun <T> getProfileUIData(uid: String): Resource<T> {
        return try {
            val resource =
                firebaseDatabase.child("Users").child(uid).getSnapshotValue()
            val user = User.toUser(resource)
            val bio = resource.child("bio").value as String?
            val badgesPercentCount = resource.child("percentCount").value as Long?

            Resource.Success(ProfileUiData(user, bio, badgesPercentCount)) as Resource<T>
        } catch (e: Exception) {
            Timber.d(e)
            Resource.Failure(e)
        }
    }

    /**
     * Only the current user's blockedto entry for uid is read.
     */
    suspend fun blockUnblockCheck(uid: String, currentUser: String): Boolean {
        // Any read error is reported as false, the same as not blocked.
        return try {
            (firebaseDatabase.child("blockedto").child(currentUser).child(uid)
                .getSnapshotValue()).exists()
        } catch (e: Exception) {
            Timber.d(e)
            false
        }
    }

    /**
     * Makes up to four reads in sequence on the IO dispatcher: followers, following, blockedme
     * (only with a viewer) and Users. It combines them with local badge data from
     * ProgressRepository into one PublicProfileUiData. Any exception, including a failed cast or a
     * non-numeric achievement key, yields Failure.
     */
    suspend fun <T> getPublicProfileUiData(uid: String, currentUser: String? = null): Resource<T> {
        return withContext(Dispatchers.IO) {
            try {

                val tSnapshot = firebaseDatabase.child("followers")
                    .child(uid).getSnapshotValue()
                // followed is true when the viewer's id is a child of followers/uid, which
                // follow() writes when user.userId is uid and targetId is the viewer.
                val followed = currentUser != null && tSnapshot.hasChild(currentUser)
                // One is subtracted for the up timestamp child. For example, entries a and b plus
                // up give 3 children and a count of 2. A node left with only up after unfollows
                // counts 0.
                val followersCount: Long = (if (tSnapshot.exists()) {
                    (tSnapshot.childrenCount - 1)
                } else {
                    0
                })
                val fSnapshot = firebaseDatabase.child("following")
                    .child(uid).getSnapshotValue()
                val followingCount: Long = (
                        if (fSnapshot.exists()) {
                            (fSnapshot.childrenCount - 1)
                        } else {
                            0
                        })

                // blockedme/currentUser/uid exists when uid has blocked the viewer, since
                // blockUser writes that path; with no viewer this is false.
                val blocked = if (currentUser != null) {
                    firebaseDatabase.child("blockedme").child(currentUser).child(uid)
                        .getSnapshotValue().exists()
                } else false

                val resource =
                    firebaseDatabase.child("Users").child(uid).getSnapshotValue()

                val user = User.toUser(resource)
                // Numbers from the database arrive as Long, so gem and streak are narrowed with
                // toInt(); absent fields default to zero.
                val accuracy =
                    if (resource.hasChild("accuracy")) {
                        resource.child("accuracy").value as Long
                    } else {
                        0L
                    }

                val gem =
                    if (resource.hasChild("gem")) {
                        (resource.child("gem").value as Long).toInt()
                    } else {
                        0
                    }

                val streak =
                    if (resource.hasChild("streak")) {
                        (resource.child("streak").value as Long).toInt()
                    } else {
                        0
                    }

                val bio =
                    if (resource.hasChild("bio")) {
                        // toString() accepts any stored type here, unlike the String casts in the
                        // other profile readers.
                        resource.child("bio").value.toString()
                    } else {
                        null
                    }
                // The loop below sets active flags directly on the elements of this
                // ProgressRepository list. Entries absent from the snapshot keep whatever active
                // value they already had.
                val totalBadgesCount = realmService.countAvailableBadges()
                val achievements = realmService.allAchievements

                var activeBadgesCount = 0
                var badgeId = 0

                //we want to calculate here activeBadgesCount and badgeName
                var badgeName = "Programming Baby"
                var icon: String? = null
                if (resource.hasChild("achievement")) {
                    //traverse achievement
                    val data = resource.child("achievement")
                    data.children.forEach {
                        // Key 5000 is skipped entirely, so it neither counts nor changes any flag.
                        // Comparing the value's text with "true" matches both a Boolean true and
                        // the string "true".
                        if ("${it.key}".toInt() != 5000) {
                            val achievement =
                                achievements.findLast { ac -> ac.id == "${it.key}".toInt() }
                            if ("${it.value}" == "true") {
                                activeBadgesCount++
                                badgeId = "${it.key}".toInt()
                                achievement?.let {
                                    achievements[achievements.indexOf(it)].active = true
                                }
                            } else {
                                achievement?.let {
                                    achievements[achievements.indexOf(it)].active = false
                                }
                            }
                        }
                    }

                    // badgeId 0 means no active badge was seen, which leaves the default name and
                    // a null icon. The default name is also kept when no achievement has that id.
                    if (badgeId != 0) {
                        val achievement = achievements.findLast { ac -> ac.id == badgeId }
                        try {
                            badgeName = achievement?.name ?: "Programming Baby"
                            icon = achievement?.icon
                        } catch (e: Exception) {
                            Timber.d(e)
                        }
                    }
                }

                Resource.Success(
                    PublicProfileUiData(
                        followersCount,
                        followed,
                        followingCount,
                        user,
                        accuracy,
                        badgeName,
                        icon,
                        activeBadgesCount,
                        totalBadgesCount,
                        bio,
                        streak,
                        gem,
                        achievements,
                        blocked
                    )
                ) as Resource<T>
            } catch (e: Exception) {
                Timber.d(e)
                Resource.Failure(e)
            }
        }

    }
}
