/*
 * Backs a forum screen by turning repository and service calls into LiveData and coroutine jobs.
 * Paged posts come from three sources merged into one flow: refresh signals, search terms and the
 * stored post filter. Actions such as delete, follow, like and report each run in viewModelScope
 * and report their outcome through toastMessage, which the UI observes via message. Following and
 * liking also record a tracking event built from NotificationHelper values, and may send a
 * targeted notification to the post's author.
 */
package com.aldario.galvotro.forum.ui.forum

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.google.firebase.auth.FirebaseUser
import com.aldario.galvotro.forum.data.ForumRepository
import com.aldario.galvotro.forum.data.models.Post
import com.aldario.galvotro.forum.data.network.firebase.FirebaseForumService
import com.aldario.galvotro.forum.data.preference.ForumPostFilter
import com.aldario.galvotro.forum.data.preference.UserPreferencesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject
import app.notifications.AuthManager
import forumstorage.NotificationHelper
import app.notifications.NotificationUtils
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import app.forum.ForumEvent
import app.forum.ForumTracker

/**
 * Dependencies arrive by constructor injection; the SavedStateHandle is held but not read by any
 * code here.
 */
class ForumViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    internal val userPreferencesRepository: UserPreferencesRepository,
    internal val forumRepository: ForumRepository,
    internal val prefs: NotificationHelper,
    internal val firebaseService: FirebaseForumService
) : ViewModel() {

    /**
     * With CONFLATED, several refresh requests sent before the paging flow collects them collapse
     * into a single pending signal.
     */
    private val refreshChannel = Channel<Unit>(Channel.CONFLATED)
    internal var postFilter = ForumPostFilter.ALL
    val searchTerm = MutableLiveData<String>()
    /**
     * Only updatePinnedPost writes this, and outside code cannot replace the LiveData itself.
     */
    var postsLiveData: MutableLiveData<List<Post>> = MutableLiveData()
        private set

    // Merges the refresh, search and filter driven paging streams into one.
    val pagedPosts: Flow<PagingData<Post>> = flowOf(
        PostPagingFlow(refreshChannel.consumeAsFlow()),
        searchTerm.asFlow()
            .transformLatest(SpecialFlatMapLatestContinuation(this))
            .cachedIn(viewModelScope),
        userPreferencesRepository.postFilter
            .transformLatest(FilterFlatMapLatestContinuation(this))
            .cachedIn(viewModelScope)
    ).flattenMerge(3)

    /**
     * Each action writes its result text here; message exposes it read-only, so only this class
     * sets it.
     */
    internal val toastMessage = MutableLiveData<String?>(null)
    val message: LiveData<String?>
        get() = toastMessage
    private val pinnedPosts: MutableLiveData<List<Post>> = MutableLiveData()

    /**
     * This and filterFlow are separate LiveData wrappers over the same preference flow.
     */
    private val filterLiveData = userPreferencesRepository.postFilter.asLiveData()
    internal val loadingState = MutableLiveData(false)
    private val isLoading = loadingState
    val filterFlow = userPreferencesRepository.postFilter.asLiveData()

    var page: Int = 0

    var query: String? = null

    var offset: Int = 0

    /**
     * The flag is false while the preference write is pending and turns true only after
     * updatePostFilter returns.
     */
    fun setPostFilter(postFilter: ForumPostFilter): Job {
        return viewModelScope.launch {
            loadingState.value = false
            userPreferencesRepository.updatePostFilter(postFilter)
            loadingState.value = true
        }
    }

    /**
     * The search logic lives in SetSearchTermContinuation, which receives the term and this
     * ViewModel.
     */
    fun searchPosts(searchTerm: String?): Job {
        return viewModelScope.launch(block = SetSearchTermContinuation(searchTerm, this))
    }

    /**
     * The result list holds the pinned post alone, or is empty when the service returns null.
     */
    fun updatePinnedPost(postID: String): Job {
        return viewModelScope.launch {
            val pinnedPost = firebaseService.updatePinnedPost(
                postId = postID,
            )
            if (pinnedPost != null) {
                postsLiveData.value = listOf(pinnedPost)
            } else {
                postsLiveData.value = listOf()
            }
        }
    }

    /**
     * A negative stored index resets to 0 without adding the delta; otherwise the delta is added
     * and the sum floored at 0. For example, stored 10 and index -15 gives -5, stored as 0; stored
     * 40 gives 25. The local value is saved before the remote map is written.
     */
    suspend fun decreaseSocialIndex(userId: String, index: Int) = withContext(Dispatchers.IO) {
        var postIndex = prefs.socialIndex
        postIndex = if (postIndex < 0) 0 else postIndex + index
        postIndex = if (postIndex >= 0) postIndex else 0
        prefs.socialIndex = postIndex
        val data = mutableMapOf<String, Int?>("sindex" to postIndex)
        forumRepository.setSocialIndex(userId, data)
    }

    /**
     * The author's social index drops by 15 only after a successful delete; a failed delete
     * changes nothing but the message.
     */
    fun deletePost(post: Post): Job {
        return viewModelScope.launch {
            val deleteTask = forumRepository.deletePost(post)
            if (deleteTask) {
                toastMessage.value = "Post deleted successfully"
                decreaseSocialIndex(post.userId, -15)
            } else toastMessage.value = "Post delete operation failed"
        }
    }

    /**
     * Unlike deletePost, a moderator delete leaves the social index unchanged.
     */
    fun deletePostByModerator(post: Post, note: String, moderatorUID: String): Job {
        return viewModelScope.launch {
            val deleteTask = forumRepository.deletePostByModerator(post, note, moderatorUID)
            if (deleteTask) {
                toastMessage.value = "Post deleted successfully"
            } else toastMessage.value = "Post deleting operation failed"
        }
    }

    /**
     * A missing display name is passed to the repository as an empty string.
     */
    fun followUser(post: Post, uid: String): Job {
        return viewModelScope.launch {
            val authManager = AuthManager.instance
            val user: FirebaseUser? = authManager.currentUser
            val userName = user?.displayName
            val firebaseUser = authManager.currentUser
            val success = forumRepository.followUser(post, uid, userName ?: "")
            if (success) {
                val email = post.user?.email
                // The follow notification is sent only when the follow succeeded and the post's
                // author has an email.
                if (email != null) {
                    NotificationUtils.sendTargeted(
                        firebaseUser?.displayName.toString() + " is following you",
                        email,
                        "follow",
                        """""",
                        firebaseUser?.uid,
                        """"""
                    )
                }
                toastMessage.value = "You are now following ${post.user?.name}"
            } else {
                toastMessage.value = "Following operation failed! Try again"
            }

            // The tracking event is sent on both success and failure, with the outcome in the
            // value field.
            val data = JSONObject()
            try {
                data.put("timestamp", System.currentTimeMillis())
                    .put("value", if (success) true else false)
            } catch (e: JSONException) {
                Timber.d(e)
            }
            ForumTracker.getInstance().track(
                ForumEvent.FOLLOW, data,
                prefs.trackingEnabled, prefs.sessionId, prefs.deviceId, false
            )
        }
    }

    fun loadUserPosts(userId: String?): Job {
        return viewModelScope.launch(block = LoadFollowingContinuation(userId, this))
    }

    /**
     * The like call finishes before tracking, so the event reflects the new state, the inverse of
     * isLiked.
     */
    fun postLikeUnlike(post: Post, uid: String, isLiked: Boolean, heartImage: AppCompatCheckBox): Job {
        return viewModelScope.launch {
            forumRepository.postLikeUnLike(post, uid)
            val data = JSONObject()
            try {
                data.put("timestamp", System.currentTimeMillis()).put("value", !isLiked)
            } catch (e: JSONException) {
                Timber.d(e)
            }
            ForumTracker.getInstance().track(
                ForumEvent.LIKE, data,
                prefs.trackingEnabled, prefs.sessionId, prefs.deviceId, false
            )
            // The checkbox becomes clickable again only once the repository call and tracking are
            // done.
            heartImage.isClickable = true
            // A notification goes out only when the post was not liked before this tap, so
            // unliking sends none.
            if (!isLiked) {
                sendReactionNotification(post, uid)
            }
        }
    }

    fun reportPost(post: Post, note: String, userId: String): Job {
        return viewModelScope.launch {
            val reported = forumRepository.reportPost(post, note, userId)
            if (reported) {
                toastMessage.value = "Post reported successfully."
            } else toastMessage.value = "Post reporting failed"
        }
    }

    /**
     * App id and auth token are set on NotificationUtils before any send. No notification is sent
     * when the post has no user, the user reacted to their own post, or the author has no email.
     */
    internal suspend fun sendReactionNotification(post: Post, userId: String) =
        withContext(Dispatchers.IO) {
            NotificationUtils.setAppId(prefs.appId)
            NotificationUtils.setAuthToken(prefs.authToken)
            val postUser = post.user
            if (postUser != null && postUser.userId != userId) {
                val email = postUser.email
                if (email != null) {
                    // Only a JSONException is caught here; it is printed and the method still
                    // returns.
                    try {
                        val msg = AuthManager.instance.currentUser!!
                            .displayName.toString() + " Has Reacted " +
                                " on your forum post"
                        NotificationUtils.sendTargeted(
                            msg, email,
                            "forum", post.frmId, userId, post.post
                        )
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
            // The result is always true, whether or not a notification was sent.
            return@withContext true
        }
}
