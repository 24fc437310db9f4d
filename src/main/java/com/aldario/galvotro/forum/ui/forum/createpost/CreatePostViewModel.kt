/*
 * Keeps the state of a forum post being written and stores the post through the forum service.
 * Picked images pass through addUpload, then through uploaded or uploadFailed as each upload ends.
 * Every change goes through setUploads, which updates the LiveData and the saved-state Bundle
 * together. validate reports whether the post may go out, and savePost does not call it itself.
 * savePost builds the field map with postData, creates or updates the post, notifies the mentioned
 * users on the IO dispatcher, and only then publishes savedPost. A failed store shows up as
 * message, and saving is true while the store call runs.
 */
package com.aldario.galvotro.forum.ui.forum.createpost

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.notifications.NotificationUtils
import com.aldario.galvotro.forum.data.models.Post
import com.aldario.galvotro.forum.data.models.UploadFile
import com.aldario.galvotro.forum.data.network.firebase.FirebaseForumService
import com.aldario.galvotro.forum.ui.custom.MentionPerson
import forumstorage.NotificationHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import timber.log.Timber
import java.util.Date
import javax.inject.Inject

/**
 * State of the post composer: the images picked for the post (kept in the saved state, so they
 * survive the process), the saving flag, and the post once it is stored.
 */
class CreatePostViewModel @Inject constructor(
    private val forumService: FirebaseForumService,
    private val helper: NotificationHelper,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val _saving = MutableLiveData(false)
    val saving: LiveData<Boolean> get() = _saving

    private val _savedPost = MutableLiveData<Post?>(null)
    val savedPost: LiveData<Post?> get() = _savedPost

    /**
     * message is public and mutable; savePost sets it to the failure text, and any holder of the
     * ViewModel can write or clear it.
     */
    val message = MutableLiveData<String?>(null)

    /**
     * Restores the picked images from the Bundle saved under UPLOADS, or starts with an empty list
     * when nothing was saved.
     */
    private val _uploads = MutableLiveData(
        savedStateHandle.get<Bundle>(UPLOADS)?.let { UploadFileBundleKt.restoreUploadFiles(it) } ?: emptyList()
    )
    val uploads: LiveData<List<UploadFile>> get() = _uploads

    /** A picked image, shown at once and uploaded afterwards; at most [MAX_IMAGES] per post. */
    fun addUpload(file: UploadFile): Boolean {
        // With three images already in the list, a fourth call returns false and leaves the list
        // and the saved state unchanged.
        val current = _uploads.value.orEmpty()
        if (current.size >= MAX_IMAGES) return false
        setUploads(current + file)
        return true
    }

    /** The upload finished: the image is now at [link]. */
    fun uploaded(file: UploadFile, link: String) {
        // The UploadFile is changed in place, then the same list is set again, so observers redraw
        // and the saved Bundle records the link.
        file.imageLink = link
        file.isUploading = false
        file.progress = 100
        setUploads(_uploads.value.orEmpty())
    }

    /** The upload failed: the image is dropped from the post. */
    fun uploadFailed(file: UploadFile) {
        // Removes the first element equal to file; if none matches, the unchanged list is set and
        // saved again.
        setUploads(_uploads.value.orEmpty() - file)
    }

    /**
     * Sets LiveData.value, so every caller must be on the main thread.
     */
    private fun setUploads(files: List<UploadFile>) {
        _uploads.value = files
        savedStateHandle[UPLOADS] = UploadFileBundleKt.saveUploadFiles(files)
    }

    /**
     * Why the post cannot go out yet, or null when it can: it needs text or code, no banned word,
     * and every picked image uploaded.
     */
    fun validate(text: String, code: String?, banned: Boolean): String? = when {
        // The checks run in this order, so a blank post gets the empty-text message even when
        // banned is true. Code counts as content: text "  " with code "x=1" passes this first
        // check.
        text.isBlank() && code.isNullOrBlank() -> "Write something before posting"
        banned -> "Your post has words that are not allowed in the forum"
        // An image still uploading, or one marked done without a link, blocks the post.
        _uploads.value.orEmpty().any { it.isUploading || it.imageLink == null } -> "Wait until the images are uploaded"
        else -> null
    }

    /**
     * Stores a new post, or the edited text and images of [oldPost]; the mentioned people are
     * notified once the post is stored.
     */
    fun savePost(userId: String, content: String, mentions: List<MentionPerson>, place: PostPlace, oldPost: Post?): Job {
        // Returns the Job so the caller can wait on the save or cancel it. It runs in
        // viewModelScope and is cancelled when the ViewModel is cleared.
        return viewModelScope.launch {
            _saving.value = true
            val data = postData(userId, content, place, oldPost == null)
            // oldPost picks both the call and the field set. When it is null, a post is created
            // with every field; otherwise only comment, photos and hashTags are sent.
            val post = if (oldPost == null) forumService.savePost(data) else forumService.updatePost(oldPost, data)
            // saving goes back to false whether or not the store worked; a null post is the only
            // failure signal here.
            _saving.value = false
            if (post == null) {
                message.value = "Your post could not be saved. Try again"
                return@launch
            }
            // Runs before savedPost is set, so an observer sees the saved post only after every
            // mention has been sent.
            notifyMentions(post, mentions, userId)
            _savedPost.value = post
        }
    }

    /** The Firestore fields of the post; an edit changes only its text, images and tags. */
    internal fun postData(userId: String, content: String, place: PostPlace, isNew: Boolean): Map<String, Any?> {
        // Only images that have a link reach photos, because mapNotNull skips the others.
        val data = mutableMapOf<String, Any?>(
            "comment" to content,
            "photos" to ArrayList(_uploads.value.orEmpty().mapNotNull { it.imageLink }),
            "hashTags" to hashTags(content)
        )
        if (isNew) {
            data["userId"] = userId
            data["time"] = Date()
            data["likes"] = 0L
            data["cmtCount"] = 0L
            // The Int fields of place are widened to Long. A default PostPlace stores 0 for each
            // of them and null for slideId and moduleName.
            data["planetId"] = place.planetId.toLong()
            data["subPlanetId"] = place.subPlanetId.toLong()
            data["slideId"] = place.slideId
            data["slideNo"] = place.slideNo.toLong()
            data["moduleName"] = place.moduleName
        }
        return data
    }

    private suspend fun notifyMentions(post: Post, mentions: List<MentionPerson>, userId: String) =
        withContext(Dispatchers.IO) {
            // The app id and token are set on NotificationUtils before any send, on every call.
            NotificationUtils.setAppId(helper.appId)
            NotificationUtils.setAuthToken(helper.authToken)
            // Skips the author and sends at most one notification per mentioned id. A mention
            // whose user or email is null gets nothing.
            mentions.filter { it.id != userId }.distinctBy { it.id }.forEach { person ->
                val email = person.user?.email ?: return@forEach
                try {
                    NotificationUtils.sendTargeted(
                        "You were mentioned in a forum post", email, "forum", post.frmId, userId, post.post
                    )
                } catch (e: JSONException) {
                    // A JSONException from one send is logged and the loop moves on to the next
                    // person; no other exception is caught here.
                    Timber.d(e)
                }
            }
        }

    /** Where a post is asked from: a lesson slide, or nowhere (all zero and null). */
    data class PostPlace(
        val planetId: Int = 0,
        val subPlanetId: Int = 0,
        val slideId: String? = null,
        val slideNo: Int = 0,
        val moduleName: String? = null
    )

    /**
     * hashTags matches # followed by letters, digits or underscores and keeps only the first of
     * any repeats: "Hi #kotlin, #c++ and #kotlin" gives [#kotlin, #c].
     */
    companion object {
        const val MAX_IMAGES = 3
        /**
         * Key of the uploads Bundle in the saved state; it is read at construction and written by
         * setUploads.
         */
        private const val UPLOADS = "uploads"

        /** The #tags of a text, each once, in order. */
        fun hashTags(text: String): ArrayList<String> =
            ArrayList(Regex("#\\w+").findAll(text).map { it.value }.distinct().toList())
    }
}
