/*
 * Backs a public profile screen by loading a user's profile data and a global rank through the
 * Firebase repository, exposing each as LiveData that passes through Loading before the result
 * arrives. Follow, unfollow, block and unblock call the repository first, and only on success post
 * a message and reload the profile. Follow and unfollow also update the local Room database in one
 * transaction. Each launched operation runs in viewModelScope, so clearing the ViewModel cancels
 * it.
 */
package com.aldario.galvotro.ui.activity.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.withTransaction
import com.aldario.galvotro.data.repository.FirebaseRepository
import com.aldario.galvotro.forum.data.disk.ForumDatabase
import com.aldario.galvotro.forum.data.models.Following
import com.aldario.galvotro.forum.data.models.User
import com.aldario.galvotro.forum.data.network.firebase.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class PublicProfileViewModel @Inject constructor(
    private val repository: FirebaseRepository
) : ViewModel() {

    /**
     * Holds Loading while getUserInfo runs, then whatever Resource the repository returns.
     */
    private val _userInfo = MutableLiveData<Resource<PublicProfileUiData>>()
    val userInfo: LiveData<Resource<PublicProfileUiData>> = _userInfo

    /**
     * Set to true when an operation starts, then to the repository's Boolean result. It has no
     * public accessor.
     */
    private val inProgress = MutableLiveData<Boolean>()

    private val globalRank = MutableLiveData<Resource<Int>>()
    val globalRankLiveData: LiveData<Resource<Int>> = globalRank

    /**
     * Any message from any operation related to this screen will be posted in this variable
     * */
    private val _message = MutableLiveData<String>()
    val message: LiveData<String>
        get() = _message


    /**
     * Posting Loading first lets observers show progress before the suspend call returns.
     */
    fun getUserInfo(uid: String, currentUserUID: String?) = viewModelScope.launch {
        _userInfo.value = Resource.Loading
        _userInfo.value = repository.getPublicProfileUiData(uid, currentUserUID)
    }

    fun getGlobalRank(rank: Int) = viewModelScope.launch {
        globalRank.value = Resource.Loading
        globalRank.value = repository.getGlobalRank(rank)
    }

    fun follow(
        user: User,
        currentUserUID: String,
        currentUserName: String,
        db: ForumDatabase
    ) = viewModelScope.launch {

        inProgress.value = true
        val result = repository.follow(user, currentUserName, currentUserUID)
        if (result) {
            _message.value = "Now, you are following ${user.name}"
            // Inserting the Following row and flagging the user's cached posts run in one Room
            // transaction, so an exception inside rolls back both changes.
            db.withTransaction {

                db.following().insert(
                    Following(
                        user.userId!!,
                        user.name!!,
                        System.currentTimeMillis()
                    )
                )

                // For each post, isFollowing is set on the post's user object and the post is
                // written back row by row. Posts with a null user are written back unchanged.
                val posts = db.posts().getAllPostOfUser(user.userId!!)
                posts.forEach {
                    it.user?.isFollowing = true
                    db.posts().updateItem(it)
                }

            }
            // Reloads the profile only after the local transaction finishes, so the screen
            // reflects the new follow state. This starts a separate coroutine.
            getUserInfo(user.userId!!, currentUserUID)
        }
        inProgress.value = result
    }

    fun unFollow(
        user: User,
        currentUserUID: String,
        currentUserName: String,
        db: ForumDatabase
    ) = viewModelScope.launch {

        inProgress.value = true
        Timber.e("Unfollowing")
        val result = repository.unFollow(user, currentUserName, currentUserUID)

        if (result) {
            _message.value = "You are unfollowed ${user.name}"
            db.withTransaction {
                // When getFollowing returns null there is no local row to delete, and only the
                // posts are updated.
                db.following().getFollowing(user.userId!!)?.let { db.following().deleteModerator(it) }
                val posts = db.posts().getAllPostOfUser(user.userId!!)
                posts.forEach {
                    it.user?.isFollowing = false
                    db.posts().updateItem(it)
                }
            }
            getUserInfo(user.userId!!, currentUserUID)
        } else {
            _message.value = "Failed unfollowing operation"
        }


    }

    fun blockUser(user: User, currentUserName: String, currentUserUID: String) =
        viewModelScope.launch {
            inProgress.value = true
            // Unlike follow, the uid is passed before the name here.
            val result = repository.blockUser(user, currentUserUID, currentUserName)

            if (result) {
                _message.value = "User ${user.name}, blocked successfully"
                getUserInfo(user.userId!!, currentUserUID)
            } else {
                _message.value = "Operation failed"
            }
            inProgress.value = result


        }

    fun unBlockUser(user: User, currentUserName: String, currentUserUID: String) =
        viewModelScope.launch {
            inProgress.value = true
            val result = repository.unBlockUser(user, currentUserUID, currentUserName)

            if (result) {
                _message.value = "User ${user.name}, unblocked successfully"
                getUserInfo(user.userId!!, currentUserUID)
            } else {
                _message.value = "Operation failed"
            }
            inProgress.value = result


        }

    /**
     * Reporting posts no message and does not reload the profile. Only inProgress records the
     * result.
     */
    fun reportUser(message: String, currentUser: String, uid: String) = viewModelScope.launch {
        inProgress.value = true
        val result = repository.reportUser(message, currentUser, uid)
        inProgress.value = result
    }

    /**
     * Lets the screen send its own text through the same message stream that the operations use.
     */
    fun showMessage(msg: String) {
        _message.value = msg
    }


}
