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
import realm.RealmService
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.atomic.AtomicReference
import timber.log.Timber

class ProfileInputHandler(
    val firebaseRepository: FirebaseRepository,
    private val prefManager: PrefManager,
    private val realmService: RealmService,
    val appContentRepository: AppContentRepository,
) : InputHandler<ProfileInput, ProfileEvent, ProfileState> {

    override suspend fun InputHandlerScope<ProfileInput, ProfileEvent, ProfileState>.handleInput(
        input: ProfileInput,
    ) = when (input) {

        is ProfileInput.ConfirmRemove -> {
            try {
                if (FirebaseClient.getInstance().auth.currentUser == null) {
                    postInput(ProfileInput.NotSignedIn)
                } else {
                    if (FirebaseClient.getInstance().auth.currentUser?.photoUrl != null) {
                        // The account photo is copied only when no photo is stored yet, so a photo
                        // saved earlier by UpdateProfileData is not overwritten here.
                        if (App.pref.userPhoto.isNullOrEmpty()) {
                            App.pref.userPhoto =
                                FirebaseClient.getInstance().auth.currentUser?.photoUrl.toString()
                            postInput(ProfileInput.Refresh)
                        }
                    }
                    // Each of these loads runs as its own side job, and each side job may finish
                    // in any order, so no step may rely on the result of an earlier one.
                    postInput(ProfileInput.ShowFriends)
                    postInput(ProfileInput.ClearFollowing)
                    postInput(ProfileInput.OpenProfile)
                    postInput(ProfileInput.Logout)
                    postInput(ProfileInput.ShowStats)
                }
            } catch (e: Exception) {
                postInput(ProfileInput.NotSignedIn)
            }
        }
        is ProfileInput.NotSignedIn -> {
            updateState(NotSignedInReducer)
        }
        is ProfileInput.RemoveFriend -> {
            // Only the first entry equal to input.friend is removed, so one duplicate stays in the
            // list.
            val friends = input.friends.toMutableList()
            friends.remove(input.friend)
            postInput(ProfileInput.UpdateRandomFriends(ArrayList(friends)))
        }
        is ProfileInput.UpdateProfileData -> {
            val profileUiData = AtomicReference<ProfileUiData?>(input.profileData)
            // A missing percentCount is stored as 0 so reducers never get null; the reference
            // starts with the original data and is replaced only in that case.
            if (input.profileData.percentCount == null) {
                profileUiData.set(input.profileData.copy(percentCount = 0L))
            }
            App.pref.setUserName(profileUiData.get()?.user?.name)
            // A missing photo turns into "null", which is not longer than 4 characters
            if (profileUiData.get()?.user?.photo.toString().length > 4) {
                App.pref.userPhoto = profileUiData.get()?.user?.photo
                updateState(SetFragmentReducer(profileUiData))
                postInput(ProfileInput.Refresh)
            } else {
                updateState(SetFragmentReducerAlt(profileUiData))
            }
        }
        is ProfileInput.UpdateFollowingCount -> {
            updateState(ApplyFirstFieldReducer(input))
        }
        is ProfileInput.UpdateFollowingList -> {
            updateState(ApplySecondFieldReducer(input))
        }
        is ProfileInput.UpdateProfileStats -> {
            updateState(ApplyThirdFieldReducer(input))
        }
        is ProfileInput.UpdateFollowerCount -> {
            updateState(FollowerCountReducer(input))
        }
        is ProfileInput.FollowUser -> {
            val uid = AuthManager.getCurrentUser()?.uid
            val random =
                firebaseRepository.followUser(
                    input.selectedUser,
                    uid,
                )
            val stateSnapshot = getCurrentState()

            val accumulate = stateSnapshot.randomUser.toMutableList()

            if (random) {
                // The follow result is applied by position, so input.index must still point at the
                // same entry in the current randomUser list; a list that shrank since the tap
                // makes this throw.
                accumulate[input.index] = accumulate[input.index].copy(accommodatee = true)
            }

            // Throw Analytic
            /* Analytic throw */
            val details = JSONObject()
            try {
                details.put("timestamp", System.currentTimeMillis())
                    .put("value", random)
            } catch (e: JSONException) {
                Timber.d(e)
            }

            ForumTracker.getInstance().track(
                ForumEvent.FOLLOW,
                details,
                App.pref.premium,
                App.pref.getStoryStateIds(),
                App.pref.modCount,
            )
            /* Analytic throw end */

            postInput(ProfileInput.UpdateRandomFriends(listOf()))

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
            val stateSnapshot = getCurrentState()
            val accumulate = stateSnapshot.followingList

            // The side job gets the followingList as it is at this moment, so later updates to
            // that list do not reach a job that is already running.
            sideJob("GetRandomFriends", HandleRandomUsersCoroutine(this@ProfileInputHandler, accumulate))
        }
        is ProfileInput.ShowStats -> {
            sideJob("GetPremiumState", HandleAccountCoroutine())
        }

        is ProfileInput.ShowFriends -> {
            // Filled in by the side job with the following count and list
            val followingCount = AtomicReference<Int?>(0)
            val itemsList = ArrayList<String>()

            sideJob("GetFollowingCount", LoadFollowing(followingCount, itemsList))
        }
        is ProfileInput.ClearFollowing -> {
            sideJob("GetFollowerCount", LoadFollowerCount())
        }
        is ProfileInput.OpenProfile -> {
            sideJob("GetProfileData") {
                // A null uid becomes the string "null" here and is still sent to getProfileUIData;
                // Failure and Loading results leave the state as it is.
                val uid = FirebaseClient.getInstance().auth.uid.toString()
                when (val profileUiDataResource = firebaseRepository.getProfileUIData(uid)) {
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
            // Runs in a side job so the blocking network read stays off the input queue; the
            // returned bitmap is dropped and only the saved copy is used.
            sideJob("DownloadPhoto") {
                loadBitmap(App.pref.userPhoto)
            }
        }
        is ProfileInput.Navigate -> {
            postEvent(ProfileEvent.Dismiss)
        }

        is ProfileInput.Logout -> {
            sideJob("getProfileState", HandleGemInputCoroutine())
        }
        else -> {
        }
    }

    /**
     * Opens the connection with no timeout set and always returns null on an IOException, so a
     * failed download leaves the previously saved profile bitmap untouched. A null url makes URL
     * throw MalformedURLException, which is an IOException and is caught here.
     */
    private fun loadBitmap(url: String?): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            Log.d("TAG", "getBitmapFromURL:  $url")
            val connection =
                (URL(url).openConnection() as HttpURLConnection)
            connection.doInput = true
            connection.connect()
            val decoded = BitmapFactory.decodeStream(connection.inputStream)
            App.pref.saveProfileBitmap(decoded)
            Log.d("BITTTMASP", "getBitmapFromURL: " + decoded.byteCount)
            bitmap = decoded
        } catch (e: IOException) {
            Log.d("BITTTMASP", "getBitmapFromURL: ERRROR")
            e.printStackTrace()
        }
        return bitmap
    }
}
