/*
 * Holds the profile screen's Compose state: follower and following counts, the current badge name,
 * a list of random users and a paged list of all users. Creating the view model starts the
 * follower count, the following list and the badge lookup. The following callback then loads
 * random users, so the shared followingIds list is filled before those users are checked for
 * isFollowing. Following a user or loading a page changes the same Friend objects the lists hold,
 * and each list is then swapped for a new one so Compose sees the change.
 */
package com.aldario.galvotro.ui.fragment.compose

import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.forum.ForumEvent
import app.forum.ForumTracker
import app.notifications.AuthManager
import app.progress.ProgressRepository
import com.aldario.galvotro.App
import com.aldario.galvotro.data.models.friends.Friend
import com.aldario.galvotro.data.repository.AppContentRepository
import com.aldario.galvotro.data.repository.FirebaseRepository
import com.aldario.galvotro.ui.fragment.ProfileUiData
import com.aldario.galvotro.utils.PrefManager
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import firebase.client.FirebaseClient
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import javax.inject.Inject
import kotlinx.coroutines.launch

class ProfileViewModel @Inject constructor(
    private val firebaseRepository: FirebaseRepository,
    private val prefManager: PrefManager,
    private val realmService: ProgressRepository,
    private val appContentRepository: AppContentRepository
) : ViewModel() {

    private val profileState = mutableStateOf<ProfileUiData?>(null)
    val randomUsers = mutableStateOf<List<Friend>>(listOf())
    /**
     * Grows with each page from loadUsersPaginated, since new pages are added after the users
     * already loaded.
     */
    val allUsers = mutableStateOf<List<Friend>>(listOf())
    private val achievementName = mutableStateOf<String>("")

    val followersCount = mutableStateOf<Int>(0)
    val followingCount = mutableStateOf<Int>(0)

    // Keys of the users the current user follows
    val followingIds = mutableListOf<String>()

    val loading = mutableStateOf(false)

    /**
     * The random-user load is not started here. loadFollowing starts it once the following
     * snapshot arrives, so it does not run if there is no signed-in user or the read is cancelled.
     */
    init {
        loadFollowersCount()
        loadFollowing()
        loadAchievement()

    }


    private fun loadAchievement() {
        // Uses the name of the active badge, or an empty string when there is none.
        realmService.getActiveBadge()?.let {
            achievementName.value = it.name
        } ?: run { achievementName.value = "" }

    }


    fun followUser(user: Friend, isRandom: Boolean, idx: Int) = viewModelScope.launch {

        // The uid may be null when no one is signed in; it is still passed to the repository.
        val uid = AuthManager.instance.currentUser?.uid

        val followuser = firebaseRepository.followUser(user, uid)
        if (followuser) {
            if (isRandom) {
                val tempListFriend = randomUsers.value.toMutableList()
                // idx must be a valid index into the list named by isRandom, or this throws. The
                // flag is set on the Friend object the old list also holds.
                tempListFriend[idx].isFollowing = true
                // Compose state compares by equality by default, and the copied list equals the
                // old one. Setting an empty list first makes the later assignment count as a
                // change and trigger recomposition.
                randomUsers.value = emptyList<Friend>()
                randomUsers.value = tempListFriend.toList()
            } else {
                val tempListFriend = allUsers.value.toMutableList()
                tempListFriend[idx].isFollowing = true
                allUsers.value = emptyList<Friend>()
                allUsers.value = tempListFriend.toList()
            }
            Log.d("TAG", "followUser: fllow done ")

        } else {

            Log.d("TAG", "followUser: fllow  not done ")

        }


        // The event is tracked whether or not the follow worked; "value" holds that result.
        val `object` = JSONObject()
        try {

            `object`.put("timestamp", System.currentTimeMillis())
            `object`.put("value", followuser)

        } catch (e: JSONException) {
            Timber.d(e)
        }
        ForumTracker.getInstance().track(
            ForumEvent.FOLLOW,
            `object`,
            App.prefManager.premium,
            App.prefManager.userName,
            App.prefManager.userEmail,
            false
        )
    }

    // isStart is the key the requested page starts from
    fun loadUsersPaginated(isStart: String = "00oVpTIPmOMncTguigoAS0oWB873") =
        viewModelScope.launch {
            // loading stays true for a Loading result and becomes false after Error or Success,
            // including a Success with an empty page.
            loading.value = true

            when (val response = appContentRepository.getUsersPaginated(isStart)) {

                is com.elrara.playground.data.Result.Error -> {
                    Log.d("TAG", "getRandomUsers: ${response.data} ")
                    loading.value = false
                }

                is com.elrara.playground.data.Result.Loading -> {
                    loading.value = true
                }

                is com.elrara.playground.data.Result.Success -> {
                    val newList = response.data.data
                    if (!newList.isNullOrEmpty()) {
                        // Mark users that are already followed
                        newList.forEachIndexed { index, user ->
                            followingIds.forEach {
                                if (it == user.id.toString()) {
                                    newList[index].isFollowing = true
                                }
                            }
                        }
                        // Adds the page after the users already loaded: 30 existing plus 10 new
                        // gives 40.
                        val temp = (allUsers.value.toMutableList() + newList) as MutableList<Friend>
                        allUsers.value = emptyList<Friend>()
                        allUsers.value = temp
                    }
                    loading.value = false
                    Log.d(
                        "TAG",
                        "getRandomUsers: ${allUsers.value?.size} "
                    )
                }
            }
        }

    fun loadFollowersCount() {
        if (FirebaseClient.getInstance().currentUserId != null && FirebaseClient.getInstance().auth != null) {
            FirebaseClient.getInstance().rootReference.child("followers")
                .child(FirebaseClient.getInstance().currentUserId)
                .addListenerForSingleValueEvent(object : ValueEventListener {
                    override fun onDataChange(dataSnapshot: DataSnapshot) {
                        // The stored count is one less than the number of children: a node with 5
                        // children shows 4 followers. A missing or empty node, or a cancelled
                        // read, shows 0.
                        if (dataSnapshot.exists() && dataSnapshot.childrenCount > 0) {
                            val count = dataSnapshot.childrenCount.toInt()
                            followersCount.value = count - 1
                        } else {
                            followersCount.value = 0
                        }
                    }

                    override fun onCancelled(databaseError: DatabaseError) {
                        followersCount.value = 0
                    }
                })
        } else {
            followersCount.value = 0
        }
    }

    fun loadFollowing() {
        if (FirebaseClient.getInstance().currentUserId != null && FirebaseClient.getInstance().auth != null) {
            // Cleared before the request so that keys from an earlier call are not kept when the
            // callback adds the new ones.
            followingIds.clear()
            FirebaseClient.getInstance().rootReference.child("following")
                .child(FirebaseClient.getInstance().currentUserId)
                .addListenerForSingleValueEvent(object : ValueEventListener {
                    override fun onDataChange(dataSnapshot: DataSnapshot) {
                        if (dataSnapshot.exists() && dataSnapshot.childrenCount > 0) {
                            // As with followers, the shown count is one less than the child count,
                            // but every child key, the extra one included, goes into followingIds.
                            followingCount.value = dataSnapshot.childrenCount.toInt() - 1
                            for (snapshot in dataSnapshot.children) {
                                if (snapshot.exists()) {
                                    Log.d("TAG", "Following Item Key : ${snapshot.key}")
                                    followingIds.add(snapshot.key.toString())
                                }
                            }
                        } else {
                            followingCount.value = 0
                        }
                        // Runs on each data callback, even when nothing is followed, so random
                        // users load after followingIds is filled.
                        loadRandomUsers()
                    }

                    override fun onCancelled(databaseError: DatabaseError) {
                        followingCount.value = 0
                    }
                })
        } else {
            followingCount.value = 0
        }
    }


    fun loadRandomUsers() = viewModelScope.launch {
        Log.d(
            "TAG", "getRandomUsers: start loading  "
        )
        when (val response = appContentRepository.getRandomUsers()) {

            is com.elrara.playground.data.Result.Error -> {
                Log.d("TAG", "getRandomUsers: ${response.data} ")
            }

            is com.elrara.playground.data.Result.Loading -> {

            }

            is com.elrara.playground.data.Result.Success -> {
                val newList = response.data.data
                if (!newList.isNullOrEmpty()) {
                    // Mark users that are already followed
                    newList.forEachIndexed { index, user ->
                        followingIds.forEach {
                            if (it == user.id.toString()) {
                                newList[index].isFollowing = true
                            }
                        }
                    }
                    // Replaces the list outright, unlike the paged list, which appends. An empty
                    // or null result keeps the previous random users.
                    randomUsers.value = newList
                }
                Log.d(
                    "TAG",
                    "getRandomUsers: ${randomUsers.value?.size} "
                )
            }
        }
    }

    fun removeRandomUser(removedUser: Friend) = viewModelScope.launch {
        val temp = randomUsers.value.toMutableList()
        // Removes only the first element equal to removedUser; if none matches, the list stays the
        // same but is still reassigned.
        temp.remove(removedUser)
        randomUsers.value = temp.toList()

    }

}
