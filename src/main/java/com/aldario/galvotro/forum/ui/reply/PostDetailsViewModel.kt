/*
 * Backs a forum post detail screen. It loads a post and its comments, saves, edits and deletes
 * comments and replies, toggles likes and resolves a link to a forum id, publishing each result
 * through LiveData the screen observes. Most operations launch in viewModelScope, first publish a
 * Loading resource or set the loading flag, then await a suspend ForumRepository call and publish
 * its result. After some successful writes it sends push notifications through NotificationUtils
 * and adjusts a social index cached in NotificationHelper and mirrored to the repository. All four
 * save and update methods share saveResult, so whichever finishes last sets what observers see.
 */
package com.aldario.galvotro.forum.ui.reply

import android.net.Uri
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.notifications.AuthManager
import app.notifications.NotificationUtils
import com.aldario.galvotro.forum.data.ForumRepository
import com.aldario.galvotro.forum.data.models.Post
import com.aldario.galvotro.forum.data.models.PostReply
import com.aldario.galvotro.forum.data.network.firebase.Resource
import com.aldario.galvotro.forum.data.preference.UserPreferencesRepository
import com.aldario.galvotro.forum.ui.custom.MentionPerson
import forumstorage.NotificationHelper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException

/**
 * Dependencies are injected. The repository is internal so code in the same module that is handed
 * this view model, as SendNotificationCoroutine is in savePostComment, can reach it.
 */
class PostDetailsViewModel @Inject constructor(
        private val userPreferencesRepository: UserPreferencesRepository,
        internal val repository: ForumRepository,
        private val sharedPrefManager: NotificationHelper
) : ViewModel() {

    private val postData: MutableLiveData<Resource<Post>> = MutableLiveData()
    private val comments: MutableLiveData<Resource<List<PostReply>>> = MutableLiveData()
    private val dynamicLinks: MutableLiveData<Resource<String>> = MutableLiveData()
    /**
     * Written by sendCommentReply, saveContentComment, savePostComment and updatePostComment, each
     * setting Loading first and its repository response last.
     */
    internal val saveResult: MutableLiveData<Resource<Boolean>> = MutableLiveData()
    /**
     * Holds the id-deduplicated list passed to setMentionPeople; it is kept separate from
     * mentionPeople.
     */
    private val filteredMentionPeople: MutableLiveData<List<MentionPerson>> = MutableLiveData()
    /**
     * Grows through appendMentionPeople; entries are only added here, never removed or
     * deduplicated.
     */
    private val mentionPeople: MutableLiveData<List<MentionPerson>> = MutableLiveData()
    private val reply: MutableLiveData<PostReply> = MutableLiveData()
    private val selectedReply: MutableLiveData<PostReply> = MutableLiveData()
    /**
     * Starts as null rather than false, so observers see null until the first delete runs.
     */
    private val loading = MutableLiveData<Boolean>(null)
    private val toast = MutableLiveData<String>()

    /**
     * Configures the notification sender once at construction; each send path below sets the app
     * id and token again, so values changed in NotificationHelper later are still used.
     */
    init {
        NotificationUtils.setAppId(sharedPrefManager.getAppId())
        NotificationUtils.setAuthToken(sharedPrefManager.getAuthToken())
    }

    /**
     * Notifies the post author only when the post has a user, that user is not the acting uid and
     * an email is present. A JSONException is printed and swallowed, so the block always yields
     * true.
     */
    private suspend fun notifyPostOwner(post: Post, uid: String) = withContext(Dispatchers.IO) {
        val sender = NotificationUtils
        sender.setAppId(sharedPrefManager.getAppId())
        sender.setAuthToken(sharedPrefManager.getAuthToken())
        val user = post.user
        if (user != null) {
            if (user.userId != uid) {
                //Sending Push Notification to Post User
                val email = user.email
                if (email != null) {
                    try {
                        sender.sendTargeted(AuthManager.instance.currentUser?.displayName + " commented on your forum post", email, "forum", post.frmId, uid, post.post)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

        }
        true
    }

    /**
     * Same guard as notifyPostOwner, but checked against the reply's author. The payload still
     * carries the parent post's frmId and body.
     */
    internal suspend fun notifyCommentReply(post: Post, uid: String, postReply: PostReply) = withContext(Dispatchers.IO) {
        val sender = NotificationUtils
        sender.setAppId(sharedPrefManager.getAppId())
        sender.setAuthToken(sharedPrefManager.getAuthToken())
        val user = postReply.user
        if (user != null) {
            if (user.userId != uid) {
                //Sending Push Notification to Comment User
                val email = user.email
                if (email != null) {
                    try {
                        sender.sendTargeted(AuthManager.instance.currentUser?.displayName + " replied on your comment", email, "forum", post.frmId, uid, post.post)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

        }
        return@withContext true
    }

    /**
     * Targets post.user. isForComment only chooses the message wording and defaults to true.
     * currentUser is dereferenced with !!, so this throws if nobody is signed in.
     */
    private suspend fun notifyReaction(post: Post, uid: String, isForComment: Boolean = true) = withContext(Dispatchers.IO) {
        val sender = NotificationUtils
        sender.setAppId(sharedPrefManager.getAppId())
        sender.setAuthToken(sharedPrefManager.getAuthToken())
        val user = post.user
        if (user != null) {
            if (user.userId != uid) {
                //Sending Push Notification to Post User
                val email = user.email
                if (email != null) {
                    try {
                        sender.sendTargeted(if (isForComment)
                            AuthManager.instance.currentUser!!.displayName
                                    + " Has Reacted  on your Comment"
                        else
                            AuthManager.instance.currentUser!!.displayName
                                    + " Has Reacted  on your forum post",
                                email, "forum", post.frmId, uid, post.post)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

        }
        return@withContext true
    }

    /**
     * Copies the current list, or starts empty, and assigns a new list so observers fire. Setting
     * value needs the main thread, which viewModelScope callers provide.
     */
    private fun appendMentionPeople(list: List<MentionPerson>) {
        val mentionPerson = mentionPeople.value?.toMutableList() ?: mutableListOf()
        mentionPerson.addAll(list)
        mentionPeople.value = mentionPerson
    }

    fun getSaveResult(): LiveData<Resource<Boolean>> {
        return saveResult
    }

    fun getToast(): LiveData<String> {
        return toast
    }

    /**
     * The cached index is updated locally before the remote write, using a negative increament to
     * subtract. Example: cached 100 with increament 15 stores 115 and sends {"sindex": 115}. The
     * repository's return value becomes the result, which savePostComment treats as a Boolean.
     */
    suspend fun increaseSocialIndex(uid: String, increament: Int) =
            withContext(Dispatchers.IO) {
                val sociaIndex = sharedPrefManager.getSocialIndex() + increament
                sharedPrefManager.setSocialIndex(sociaIndex)
                val map = mutableMapOf<String, Int?>("sindex" to sociaIndex)
                repository.setSocialIndex(uid, map)
            }


    /**
     * Notifies only when the repository reports completion and liked is false. heartImage is made
     * clickable again once the repository call returns, whatever its outcome.
     */
    fun postLikeUnlike(post: Post, uid: String, liked: Boolean, heartImage: AppCompatCheckBox) =
            viewModelScope.launch {
                val sender = NotificationUtils
                sender.setAppId(sharedPrefManager.getAppId())
                sender.setAuthToken(sharedPrefManager.getAuthToken())
                val isCompleted = repository.postLikeUnLike(post, uid)

                if (isCompleted && !liked) {
                    notifyReaction(post, uid)

                }
                heartImage.isClickable = true

            }


    /**
     * Stores the reply under the post's frmId and the comment's modelId. saveResult stays Loading
     * until the notification attempt finishes, because it is set after notifyCommentReply returns.
     */
    fun sendCommentReply(post: Post, postReply: PostReply, replyMap: Map<String, Any>) =
            viewModelScope.launch {
                saveResult.value = Resource.Loading
                val response = repository.saveCommentReply<Boolean>(post.frmId, postReply.modelId.toString(), replyMap)
                if (response is Resource.Success) {
                    val uid = AuthManager.instance.currentUser?.uid
                    if (uid != null) {
                        notifyCommentReply(post, uid, postReply)
                    }
                }
                saveResult.value = response
            }

    /**
     * Publishes the repository response directly, with no notification, counter or social index
     * changes.
     */
    fun saveContentComment(commentPath: String, replyMap: Map<String, Any>) =
            viewModelScope.launch {
                saveResult.value = Resource.Loading
                val response = repository.saveContentComment<Boolean>(commentPath, replyMap)
                saveResult.value = response
            }


    /**
     * On success the comment count is bumped before any user checks, so it happens even when
     * nobody is signed in.
     */
    fun savePostComment(post: Post, replyMap: Map<String, Any>) =
            viewModelScope.launch {
                saveResult.setValue(Resource.Loading)
                val response = repository.savePostComment<Boolean>(post.frmId, replyMap)
                if (response is Resource.Success) {
                    repository.incrementCommentCount(post.frmId, 1L)

                    // Without a user or uid, the response is still published before returning, so
                    // observers never stay on Loading.
                    val user = AuthManager.instance.currentUser ?: return@launch saveResult.setValue(response)

                    val uid = user.uid ?: return@launch saveResult.setValue(response)

                    // Only comments on another user's post earn social index and bump the reply
                    // count; commenting on one's own post still notifies, but send()
                    // skips the owner anyway.
                    if (post.userId != uid) {
                        // Posts with a positive planetId award 15 points and others award 20. For
                        // example, planetId 3 gives 15 and planetId 0 gives 20.
                        val point = if (post.planetId > 0L) 15 else 20
                        val success = increaseSocialIndex(uid, point)
                        // The toast appears only when increaseSocialIndex returns true.
                        if (success) {
                            toast.value = "Congratulations! You got $point social index"
                        }
                        repository.incrementReplyCount(uid)
                    }
                    // The notification helper runs on the IO dispatcher, and saveResult is
                    // published only after it returns.
                    withContext(Dispatchers.IO) { SendNotificationCoroutine(post, this@PostDetailsViewModel, uid).send() }
                }
                saveResult.setValue(response)
            }

    /**
     * Updates the comment keyed by its modelId under the post. The confirmation toast appears only
     * when the editor is not the post's owner.
     */
    fun updatePostComment(comment: PostReply, post: Post, updatedCommentMap: Map<String, Any>) =
            viewModelScope.launch {
                saveResult.value = Resource.Loading
                val response = repository.updatePostComment<Boolean>(post.frmId, comment.modelId.toString(), updatedCommentMap)
                if (response is Resource.Success) {
                    val uid = AuthManager.instance.currentUser?.uid
                    if (uid != null && post.userId != uid) {
                        toast.value = "Comment Successfully Edited."
                    }
                }
                saveResult.value = response

            }

    fun getLoading(): LiveData<Boolean> {
        return loading
    }

    /**
     * Builds and sends the notification inline rather than through the notify helpers. A missing
     * display name becomes empty text, and the last argument is the literal "post".
     */
    fun commentLikeUnlike(frmId: String, commentKey: String, uid: String, liked: Boolean, post: Post?, authorEmail: String?) =
            viewModelScope.launch {
                val isCompleted = repository.commentLikeUnLike(frmId, commentKey, uid)

                if (isCompleted) {
                    if (liked && authorEmail != null) {
                        val sender = NotificationUtils
                        sender.setAppId(sharedPrefManager.getAppId())
                        sender.setAuthToken(sharedPrefManager.getAuthToken())
                        sender.sendTargeted((AuthManager.instance.currentUser?.displayName ?: "")
                                + " Has Reacted On Your Comment", authorEmail, "forum"
                                , frmId, uid, "post")


                    }
                }
            }

    /**
     * The comment count is decremented only when the delete succeeds. The 20-point social index
     * deduction depends only on uid being non-null. The loading flag brackets both repository
     * calls.
     */
    fun deleteComment(frmId: String, commentKey: String, uid: String?) =
            viewModelScope.launch {
                loading.value = true
                val success = repository.deleteComment(frmId, commentKey)
                if (success)
                    repository.incrementCommentCount(frmId, -1L)
                if (uid != null)
                    increaseSocialIndex(uid, -20)
                loading.value = false
            }

    /**
     * The repository result is not checked, and no counters change.
     */
    fun deleteCommentReply(frmId: String, commentKey: String, replyKey: String) =
            viewModelScope.launch {
                loading.value = true
                repository.deleteCommentReply(frmId, commentKey, replyKey)
                loading.value = false

            }

    /**
     * Shares the comments stream with getContentComments, so whichever load finishes last is what
     * observers see.
     */
    fun getAllComments(frmId: String) =
            viewModelScope.launch {
                comments.value = Resource.Loading
                val data = repository.getPostComments<List<PostReply>>(frmId)
                comments.value = data
            }

    fun getMentionPeople(): LiveData<List<MentionPerson>> {
        return mentionPeople
    }

    fun getSelectedReply(): LiveData<PostReply> {
        return selectedReply
    }

    fun getReply(): LiveData<PostReply> {
        return reply
    }

    fun getComments(): LiveData<Resource<List<PostReply>>> {
        return comments
    }

    fun getContentComments(commentPath: String) =
            viewModelScope.launch {
                comments.value = Resource.Loading
                val data = repository.getContentComments<List<PostReply>>(commentPath)
                comments.value = data
            }


    fun getDynamicLinksData(): LiveData<Resource<String>> {
        return dynamicLinks
    }

    /**
     * Publishes Loading, then the forum id the repository resolves from the link.
     */
    fun fetchDynamicLinks(uri: Uri) =
            viewModelScope.launch {
                dynamicLinks.value = Resource.Loading
                val forumId = repository.getDynamicLinks<String>(uri)
                dynamicLinks.value = forumId
            }

    /**
     * Appends each time it is called, so calling it twice lists the moderators twice.
     */
    fun getModerators() =
            viewModelScope.launch {
                val mods = repository.getModerators()
                appendMentionPeople(mods)

            }

    fun getPostData(): LiveData<Resource<Post>> {
        return postData
    }

    /**
     * isAdmin is passed through to the repository unchanged.
     */
    fun getPost(frmId: String, isAdmin: Boolean) =
            viewModelScope.launch {
                postData.value = Resource.Loading
                val data = repository.getPost<Post>(frmId, isAdmin)
                postData.value = data
            }


    /**
     * distinctBy keeps the first entry for each id. For example, ids [a, b, a] become [a, b].
     */
    fun setMentionPeople(mentionPeoples: List<MentionPerson>) {
        val newList = mentionPeoples.distinctBy { it.id }
        filteredMentionPeople.value = newList
    }

    /**
     * A null argument clears the current reply for observers.
     */
    fun setReply(reply: PostReply?) {
        this.reply.value = reply
    }

    fun setSelectedReply(reply: PostReply?) {
        this.selectedReply.value = reply
    }

    /**
     * Launching on viewModelScope runs the assignment on the main dispatcher, so callers need not
     * be on the main thread themselves.
     */
    fun setToast(message: String?) = viewModelScope.launch {
        toast.value = message
    }

}
