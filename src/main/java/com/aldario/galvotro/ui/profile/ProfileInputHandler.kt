/*
 * Turns profile-screen inputs into ProfileState changes for a Ballast view model. Each input
 * either rebuilds one field of the state through a small reducer object, or starts a named side
 * job that reads Firebase, a repository or local preferences and posts a new input with the
 * result. ConfirmRemove is the entry point: for a signed-in user it queues five inputs, and each
 * of those starts one loader. App.prefManager is shared state: it holds the user name, the photo
 * URL and the saved bitmap, and Refresh downloads whatever URL is stored there, so userPhoto must
 * be set before Refresh is posted.
 */
package com.aldario.galvotro.ui.profile

import app.forum.ForumEvent
import app.forum.ForumTracker
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import app.notifications.AuthManager
import com.copperleaf.ballast.InputHandler
import com.copperleaf.ballast.InputHandlerScope
import com.copperleaf.ballast.postInput
import com.aldario.galvotro.App
import com.aldario.galvotro.data.repository.AppContentRepository
import com.aldario.galvotro.data.repository.FirebaseRepository
import com.aldario.galvotro.forum.data.network.firebase.Resource
import com.aldario.galvotro.ui.fragment.ProfileUiData
import com.aldario.galvotro.utils.PrefManager
import firebase.client.FirebaseClient
import org.json.JSONException
import org.json.JSONObject
import app.progress.ProgressRepository
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.atomic.AtomicReference
import timber.log.Timber
import com.copperleaf.ballast.SideJobScope
import com.aldario.galvotro.utils.user.AccuracyCalculator
import com.elrara.playground.data.Result
import kotlinx.coroutines.tasks.await

/**
 * firebaseRepository and appContentRepository are public because side-job classes outside this
 * class, such as HandleRandomUsersCoroutine, read them through the handler reference.
 */
class ProfileInputHandler(
    val firebaseRepository: FirebaseRepository,
    private val prefManager: PrefManager,
    private val realmService: ProgressRepository,
    val appContentRepository: AppContentRepository,
) : InputHandler<ProfileInput, ProfileEvent, ProfileState> {

    /**
     * Dispatches on the input type. A branch updates the state directly, posts further inputs to
     * the queue, or launches a side job whose result comes back later as another input.
     */
    override suspend fun InputHandlerScope<ProfileInput, ProfileEvent, ProfileState>.handleInput(
        input: ProfileInput,
    ) = when (input) {

        is ProfileInput.ConfirmRemove -> {
            // Any exception thrown while reading the auth state is handled like a signed-out user,
            // so ClearUserReducer runs instead.
            try {
                if (FirebaseClient.getInstance().auth.currentUser == null) {
                    postInput(ProfileInput.NotSignedIn.instance)
                } else {
                    if (FirebaseClient.getInstance().auth.currentUser?.photoUrl != null) {
                        // The auth photo URL is copied only when no photo is cached yet, so a
                        // stored photo is never replaced here; Refresh then downloads the copied
                        // URL.
                        if (App.prefManager.userPhoto.isNullOrEmpty()) {
                            App.prefManager.userPhoto =
                                FirebaseClient.getInstance().auth.currentUser?.photoUrl.toString()
                            postInput(ProfileInput.Refresh.instance)
                        }
                    }
                    // These inputs are queued in this order and each starts a side job: following
                    // data, follower count, profile data, stats including gems, and premium state.
                    postInput(ProfileInput.ShowFriends.instance)
                    postInput(ProfileInput.ClearFollowing.instance)
                    postInput(ProfileInput.OpenProfile.instance)
                    postInput(ProfileInput.Logout.instance)
                    postInput(ProfileInput.ShowStats.instance)
                }
            } catch (e: Exception) {
                postInput(ProfileInput.NotSignedIn.instance)
            }
        }
        is ProfileInput.NotSignedIn -> {
            // Signed-out state keeps the list and progress fields and drops the user-specific
            // ones.
            updateState(ClearUserReducer)
        }
        is ProfileInput.RemoveRandomUser -> {
            // Only the first entry equal to input.removedUser is removed, so one duplicate stays in the
            // list.
            val friends = input.randomUser.toMutableList()
            friends.remove(input.removedUser)
            postInput(ProfileInput.UpdateRandomFriends(ArrayList(friends)))
        }
        is ProfileInput.UpdateProfileData -> {
            // The reference is only a holder passed to the reducers, which read it when the state
            // update runs.
            val profileUiData = AtomicReference<ProfileUiData?>(input.profileData)
            // A null percentCount is replaced by a copy that keeps user and bio and passes 0L as
            // the third argument.
            if (input.profileData.percentCount == null) {
                profileUiData.set(input.profileData.copy(input.profileData.user, input.profileData.bio, 0L))
            }
            App.prefManager.setUserName(profileUiData.get()?.user?.name)
            // A missing photo turns into "null", which is not longer than 4 characters
            if (profileUiData.get()?.user?.photo.toString().length > 4) {
                App.prefManager.userPhoto = profileUiData.get()?.user?.photo
                updateState(SetFragmentReducer(profileUiData))
                postInput(ProfileInput.Refresh.instance)
            } else {
                updateState(SetFragmentReducerAlt(profileUiData))
            }
        }
        is ProfileInput.UpdateFollowingCount -> {
            updateState(ApplySecondFieldReducer(input))
        }
        is ProfileInput.UpdateFollowingList -> {
            updateState(ApplyFirstFieldReducer(input))
        }
        is ProfileInput.UpdateProfileStats -> {
            updateState(ApplyThirdFieldReducer(input))
        }
        is ProfileInput.UpdateFollowerCount -> {
            updateState(FollowerCountReducer(input))
        }
        is ProfileInput.FollowUser -> {
            // followUser returns a Boolean, and only true marks the entry as followed.
            val uid = AuthManager.instance.currentUser?.uid
            val random =
                firebaseRepository.followUser(
                    input.selectedUser,
                    uid,
                )
            val stateSnapshot = getCurrentState()

            // input.index must be a valid position in the current randomUser list, because the
            // entry is read and replaced by index.
            val accumulate = stateSnapshot.randomUser.toMutableList()

            if (random) {
                // Only the copied entry at input.index changes; the state itself changes later
                // through UpdateRandomFriends.
                accumulate[input.index] = accumulate[input.index].copy(isFollowing = true)
            }

            // Throw Analytic
            /* Analytic throw */
            val details = JSONObject()
            // The analytics payload holds the current time and the follow result; a JSONException
            // is only logged, and the event is still tracked with whatever fields were added.
            try {
                details.put("timestamp", System.currentTimeMillis())
                    .put("value", random)
            } catch (e: JSONException) {
                Timber.d(e)
            }

            ForumTracker.getInstance().track(
                ForumEvent.FOLLOW,
                details,
                App.prefManager.premium,
                App.prefManager.getStoryStateIds(),
                App.prefManager.modCount,
                false,
            )
            /* Analytic throw end */

            postInput(ProfileInput.UpdateRandomFriends(listOf()))

            // This is queued after an empty list, so the state passes through an empty randomUser
            // list before it takes the updated copy.
            postInput(ProfileInput.UpdateRandomFriends(ArrayList(accumulate)))
        }
        is ProfileInput.UpdatePremiumState -> {
            updateState(SetFlagReducer(input))
        }
        is ProfileInput.UpdateRandomFriends -> {
            updateState(SetListReducer(input))
        }
        is ProfileInput.Reload -> {
        }
        is ProfileInput.ShareProfile -> {
            // The current followingList is captured here and is used to mark the fetched random
            // users that are already followed.
            val stateSnapshot = getCurrentState()
            val accumulate = stateSnapshot.followingList

            sideJob("GetRandomFriends", HandleRandomUsersCoroutine(this@ProfileInputHandler, accumulate))
        }
        is ProfileInput.ShowStats -> {
            sideJob("GetPremiumState", HandleAccountCoroutine())
        }

        is ProfileInput.ShowFriends -> {
            // Filled in by the side job with the following count and list
            val followingCount = AtomicReference<Int?>(0)
            val itemsList = ArrayList<String>()

            // Both holders are created fresh for each ShowFriends input, so no values carry over
            // between runs.
            sideJob("GetFollowingCount", LoadFollowing(followingCount, itemsList))
        }
        is ProfileInput.ClearFollowing -> {
            sideJob("GetFollowerCount", LoadFollowerCount())
        }
        is ProfileInput.OpenProfile -> {
            sideJob("GetProfileData") {
                // A null auth uid turns into the string "null" here, and that string is passed on
                // as the id.
                val uid = FirebaseClient.getInstance().auth.uid.toString()
                // Only a Success result posts UpdateProfileData. Failure and Loading leave the
                // state unchanged.
                when (val profileUiDataResource = firebaseRepository.getProfileUIData<ProfileUiData>(uid)) {
                    is Resource.Failure -> {
                    }
                    Resource.Loading -> {
                    }
                    is Resource.Success -> {
                        postInput(ProfileInput.UpdateProfileData(profileUiDataResource.value))
                    }
                }
            }
        }
        is ProfileInput.Refresh -> {
            sideJob("DownloadPhoto") {
                // The returned bitmap is discarded. The useful result is the copy that loadBitmap
                // saves into preferences.
                loadBitmap(App.prefManager.userPhoto)
            }
        }
        is ProfileInput.Navigate -> {
            // Navigate changes no state; it only emits the Dismiss event for the UI.
            postEvent(ProfileEvent.Dismiss.instance)
        }

        is ProfileInput.Logout -> {
            // The stats side job runs here: it posts NotSignedIn when no user is signed in,
            // otherwise UpdateProfileStats.
            sideJob("getProfileState", HandleGemInputCoroutine())
        }
        else -> {
        }
    }

    /**
     * Downloads the image at url over an HTTP connection, decodes it, saves it to preferences and
     * returns it. If any IOException occurs, the result is null and nothing is saved.
     */
    private fun loadBitmap(url: String?): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            Log.d("TAG", "getBitmapFromURL:  $url")
            val connection =
                (URL(url).openConnection() as HttpURLConnection)
            connection.doInput = true
            connection.connect()
            // decodeStream returns null for data it can't decode, and that case is turned into an
            // IOException so it takes the same catch path as a network failure.
            val decoded = BitmapFactory.decodeStream(connection.inputStream)
                ?: throw IOException("Unable to decode image")
            App.prefManager.saveProfileBitmap(decoded)
            Log.d("BITTTMASP", "getBitmapFromURL: " + decoded.byteCount)
            bitmap = decoded
        } catch (e: IOException) {
            Log.d("BITTTMASP", "getBitmapFromURL: ERRROR")
            e.printStackTrace()
        }
        return bitmap
    }
}

/**
 * Like every reducer below, this rebuilds all ten fields of the state positionally in the same
 * order and swaps in one new value; the cast holds because handleInput only constructs it with
 * UpdateProfileStats.
 */
private class ApplyThirdFieldReducer(
    private val input: ProfileInput
) : (ProfileState) -> ProfileState {
    override fun invoke(it: ProfileState): ProfileState = it.copy(
        it.loading, it.randomUser, it.followingList, it.gem, it.profileProgress, it.followerCount, it.followingCount, it.profileData,
        (input as ProfileInput.UpdateProfileStats).profileStats, it.isUserPremium
    )
}

// resets the user-specific part of the state
private object ClearUserReducer : (ProfileState) -> ProfileState {
    /**
     * Keeps loading, randomUser, followingList, gem and profileProgress. It sets both counts to 0,
     * profileData to null, stats to a default ProfileStats and premium to false.
     */
    override fun invoke(it: ProfileState): ProfileState = it.copy(
        it.loading, it.randomUser, it.followingList, it.gem, it.profileProgress,
        0,
        0,
        null,
        ProfileStats(),
        false
    )
}

private class SetListReducer(
    private val input: ProfileInput
) : (ProfileState) -> ProfileState {
    /**
     * The friends list is copied into a new mutable list, so later changes to the input list don't
     * reach the state.
     */
    override fun invoke(it: ProfileState): ProfileState = it.copy(
        it.loading, (input as ProfileInput.UpdateRandomFriends).friends.toMutableList(), it.followingList, it.gem, it.profileProgress,
        it.followerCount, it.followingCount, it.profileData, it.profileStats, it.isUserPremium
    )
}

private class ApplySecondFieldReducer(
    private val input: ProfileInput
) : (ProfileState) -> ProfileState {
    override fun invoke(it: ProfileState): ProfileState = it.copy(
        it.loading, it.randomUser, it.followingList, it.gem, it.profileProgress, it.followerCount,
        (input as ProfileInput.UpdateFollowingCount).followingCount, it.profileData, it.profileStats, it.isUserPremium
    )
}

private class ApplyFirstFieldReducer(
    private val input: ProfileInput
) : (ProfileState) -> ProfileState {
    override fun invoke(it: ProfileState): ProfileState = it.copy(
        it.loading, it.randomUser, (input as ProfileInput.UpdateFollowingList).followingList, it.gem, it.profileProgress,
        it.followerCount, it.followingCount, it.profileData, it.profileStats, it.isUserPremium
    )
}

/**
 * SetFragmentReducer and SetFragmentReducerAlt build identical states from the holder; only the
 * branch in UpdateProfileData that picks them differs.
 */
private class SetFragmentReducer(
    private val input: AtomicReference<ProfileUiData?>
) : (ProfileState) -> ProfileState {
    override fun invoke(it: ProfileState): ProfileState = it.copy(
        it.loading, it.randomUser, it.followingList, it.gem, it.profileProgress, it.followerCount, it.followingCount,
        input.get(), it.profileStats, it.isUserPremium
    )
}

private class SetFragmentReducerAlt(
    private val input: AtomicReference<ProfileUiData?>
) : (ProfileState) -> ProfileState {
    override fun invoke(it: ProfileState): ProfileState = it.copy(
        it.loading, it.randomUser, it.followingList, it.gem, it.profileProgress, it.followerCount, it.followingCount,
        input.get(), it.profileStats, it.isUserPremium
    )
}

private class SetFlagReducer(
    private val input: ProfileInput
) : (ProfileState) -> ProfileState {
    override fun invoke(it: ProfileState): ProfileState = it.copy(
        it.loading, it.randomUser, it.followingList, it.gem, it.profileProgress, it.followerCount, it.followingCount,
        it.profileData, it.profileStats, (input as ProfileInput.UpdatePremiumState).isUserPremium
    )
}

// post inputs
class PostInputEffectOne(
    private val input: ProfileInput
) : suspend (SideJobScope<ProfileInput, ProfileEvent, ProfileState>) -> Unit {
    /**
     * Posts the stored input back to the queue from a side-job scope; PostInputEffectTwo and
     * PostInputEffectThree behave the same way.
     */
    override suspend fun invoke(scope: SideJobScope<ProfileInput, ProfileEvent, ProfileState>) {
        scope.postInput(input)
    }
}

class PostInputEffectTwo(
    private val input: ProfileInput
) : suspend (SideJobScope<ProfileInput, ProfileEvent, ProfileState>) -> Unit {
    override suspend fun invoke(scope: SideJobScope<ProfileInput, ProfileEvent, ProfileState>) {
        scope.postInput(input)
    }
}

class PostInputEffectThree(
    private val input: ProfileInput
) : suspend (SideJobScope<ProfileInput, ProfileEvent, ProfileState>) -> Unit {
    override suspend fun invoke(scope: SideJobScope<ProfileInput, ProfileEvent, ProfileState>) {
        scope.postInput(input)
    }
}

private class HandleAccountCoroutine :
    suspend (SideJobScope<ProfileInput, ProfileEvent, ProfileState>) -> Unit {
    override suspend fun invoke(scope: SideJobScope<ProfileInput, ProfileEvent, ProfileState>) {
        // With no user id or auth, nothing is posted, so isUserPremium keeps its previous value.
        if (FirebaseClient.getInstance().currentUserId == null || FirebaseClient.getInstance().auth == null) {
            return
        }

        var res = false
        try {
            val snapshot = FirebaseClient.getInstance().rootReference.child("Users")
                .child(FirebaseClient.getInstance().currentUserId).child("account").get()
                .await()
            if (snapshot.exists()) {
                // A missing "account" node leaves res false. A value that isn't a Boolean throws
                // here, and the catch posts false.
                res = snapshot.value as Boolean
            }
            Log.d("TAG", "handleInput: $res")

            // premium state
            scope.postInput(ProfileInput.UpdatePremiumState(res))
        } catch (e: Exception) {
            // res still holds the value set before the failure, which is false unless the cast had
            // already succeeded.
            scope.postInput(ProfileInput.UpdatePremiumState(res))
        }
    }
}

private class HandleGemInputCoroutine :
    suspend (SideJobScope<ProfileInput, ProfileEvent, ProfileState>) -> Unit {
    override suspend fun invoke(scope: SideJobScope<ProfileInput, ProfileEvent, ProfileState>) {
        if (FirebaseClient.getInstance().auth.currentUser == null) {
            scope.postInput(ProfileInput.NotSignedIn.instance)
            return
        }

        val uid = FirebaseClient.getInstance().auth.uid.toString()
        val snapshot = FirebaseClient.getInstance().rootReference.child("Users").child(uid).child("gem")
            .get().await()
        val fallbackValue = "0"

        // A missing "gem" node gives "0"; otherwise the stored value is converted to text,
        // whatever its type.
        val gemCount = if (snapshot.exists()) snapshot.value.toString() else fallbackValue

        // Only the gem count comes from the database; accuracy, social index, streak and premium
        // are read from local preferences.
        val profileStats = ProfileStats(
            AccuracyCalculator.calculateAccuracy().toString(),
            gemCount,
            App.prefManager.getSocialIndex().toString(),
            App.prefManager.getStreak().toString(),
            "",
            App.prefManager.isPremium()
        )

        scope.postInput(ProfileInput.UpdateProfileStats(profileStats))
    }
}

// marks the random users that are already followed before posting them
private class HandleRandomUsersCoroutine(
    private val handler: ProfileInputHandler,
    private val ids: List<String>
) : suspend (SideJobScope<ProfileInput, ProfileEvent, ProfileState>) -> Unit {
    override suspend fun invoke(scope: SideJobScope<ProfileInput, ProfileEvent, ProfileState>) {
        // Only a Success result with a non-empty list posts anything. Errors, Loading and empty or
        // null data leave the random users unchanged.
        when (val res = handler.appContentRepository.getRandomUsers()) {
            is Result.Error -> {}
            Result.Loading -> {}
            is Result.Success -> {
                val data = res.data.data

                if (data.isNullOrEmpty()) {
                    return
                }

                // Each fetched user is compared with every followed id by string form, so an id of
                // 42 matches "42". Matching entries are marked in place in the fetched list before
                // it is posted.
                data.forEachIndexed { index, friend ->
                    ids.forEach {
                        if (it == friend.id.toString()) {
                            data[index].isFollowing = true
                        }
                    }
                }

                scope.postInput(ProfileInput.UpdateRandomFriends(data))
            }
        }
    }
}
