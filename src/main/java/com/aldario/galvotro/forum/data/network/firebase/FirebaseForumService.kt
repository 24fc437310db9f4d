/*
 * Wraps every remote call the forum makes: Firestore for posts, likes, reports and counters, the
 * Realtime Database for comments, members, follows and moderators, Dynamic Links for shared post
 * links, and a plain HTTP fetch for link previews. Most methods catch any exception, log it, and
 * turn it into null, false, an empty list or Resource.Failure, so callers never receive the
 * exception itself. The only state is the lastRead map of paging cursors, which ties successive
 * getForumPost calls of one feed together until a refresh clears it.
 */
package com.aldario.galvotro.forum.data.network.firebase

import android.net.Uri
import com.aldario.galvotro.forum.data.models.Following
import com.aldario.galvotro.forum.data.models.Following.Companion.toFollowing
import com.aldario.galvotro.forum.data.models.Post
import com.aldario.galvotro.forum.data.models.Post.Companion.toPost
import com.aldario.galvotro.forum.data.models.PostReply
import com.aldario.galvotro.forum.data.models.PostReply.Companion.toPostReply
import com.aldario.galvotro.forum.data.models.User
import com.aldario.galvotro.forum.data.models.linkpreview.MetaData
import com.aldario.galvotro.forum.data.preference.ForumPostFilter
import com.aldario.galvotro.forum.ui.custom.MentionPerson
import com.aldario.galvotro.utils.getSnapshotValue
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.SetOptions
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import timber.log.Timber

/**
 * The forum's Firebase calls. Posts are Firestore documents of "Forum" (their likes in
 * Forum/{id}/Likes, the pinned post id in pinnedPost/postID, reports in "UserReports", reply
 * counters in Reply/counter); comments live in the Realtime Database under Reply/Forums/{post}
 * (content comments under the path the caller gives), members under Users, follows under
 * following/{uid}, and the moderators as id -> name under "moderators".
 *
 * Feeds: each filter reads the newest posts first, PAGE_SIZE at a time, and goes on after the last
 * post it read until a refresh starts it again. BY_MY_POST keeps the signed-in member's posts,
 * BY_ANNOUNCEMENT and BY_QUESTIONS_ONLY the posts tagged "Announcement" and "Question",
 * BY_HASH_TAG the posts whose hashTags hold the tag, and BY_CONTENT_QUESTION the posts of one
 * lesson slide.
 */
class FirebaseForumService @Inject constructor() {

    /**
     * The last document of the most recent page read for each feed key.
     */
    private val lastRead = HashMap<String, DocumentSnapshot>()

    private fun root(): DatabaseReference = FirebaseDatabase.getInstance().reference

    private fun forum() = FirebaseFirestore.getInstance().collection("Forum")

    /**
     * For BY_CONTENT_QUESTION the feed's arguments carry the lesson: planetId, slideId and
     * subPlanetId (0 for none) come as startPage, searchQuery and pageSize.
     */
    suspend fun getForumPost(
        forumPostFilter: ForumPostFilter,
        refresh: Boolean,
        startPage: Int,
        searchQuery: String?,
        pageSize: Int,
        hashTag: String?,
    ): List<Post> = withContext(Dispatchers.IO) {
        // Every argument goes into the key, so each distinct feed keeps its own cursor; for
        // example the ALL feed called with 0, null, 10 and null uses the key ALL/0/null/10/null.
        val key = "${forumPostFilter.name}/$startPage/$searchQuery/$pageSize/$hashTag"
        // Dropping the cursor makes this read start again from the newest post.
        if (refresh) lastRead.remove(key)
        var query: Query = forum()
        when (forumPostFilter) {
            ForumPostFilter.BY_MY_POST -> {
                // With no signed-in member there is no feed of own posts, so the call returns an
                // empty list without querying.
                val uid = FirebaseAuth.getInstance().uid ?: return@withContext emptyList()
                query = query.whereEqualTo("userId", uid)
            }
            ForumPostFilter.BY_ANNOUNCEMENT -> query = query.whereEqualTo("tag", "Announcement")
            ForumPostFilter.BY_QUESTIONS_ONLY -> query = query.whereEqualTo("tag", "Question")
            ForumPostFilter.BY_HASH_TAG -> query = query.whereArrayContains("hashTags", hashTag ?: "")
            ForumPostFilter.BY_CONTENT_QUESTION -> {
                query = query.whereEqualTo("planetId", startPage.toLong()).whereEqualTo("slideId", searchQuery)
                // subPlanetId 0 means no sub-planet, so the filter is added only for a non-zero
                // value.
                if (pageSize != 0) query = query.whereEqualTo("subPlanetId", pageSize.toLong())
            }
            ForumPostFilter.ALL -> {}
        }
        // The time order is set after the filters and before startAfter, because startAfter
        // resumes from the given document's place in this order.
        query = query.orderBy("time", Query.Direction.DESCENDING)
        lastRead[key]?.let { query = query.startAfter(it) }
        // A page is at most PAGE_SIZE documents whatever pageSize was passed; pageSize only
        // filters content questions and forms part of the key.
        val documents = query.limit(PAGE_SIZE).get().await().documents
        // The cursor moves only when the page has documents, so once the feed is exhausted a
        // further call repeats the same empty read.
        documents.lastOrNull()?.let { lastRead[key] = it }
        // Documents that toPost maps to null are dropped, so a page may hold fewer posts than
        // documents read.
        documents.mapNotNull { it.toPost(forumPostFilter.name) }
    }

    suspend fun getOnlyPost(postId: String): Post? {
        return forum().document(postId).get().await().toPost()
    }

    suspend fun <T> getPost(postId: String): Resource<out T> {
        return try {
            // A missing post or a failed read becomes a Failure; a failed user read only leaves
            // user null, since getUserFromFirebase returns null instead of throwing.
            val post = getOnlyPost(postId) ?: throw NoSuchElementException("No post $postId")
            post.user = getUserFromFirebase(post.userId)
            Resource.Success(post) as Resource<T>
        } catch (e: Exception) {
            Timber.d(e)
            Resource.Failure(e)
        }
    }

    suspend fun savePost(post: Map<String, Any?>): Post? {
        // Runs the save on the IO dispatcher through a closure object that also receives this
        // service.
        return withContext(Dispatchers.IO, FirebaseForumServiceSavePostClosure2(post, this))
    }

    suspend fun updatePost(existingPost: Post, post: Map<String, Any?>): Post? {
        return withContext(Dispatchers.IO, FirebaseForumServiceUpdatePostClosure2(existingPost, post, this))
    }

    suspend fun updatePinnedPost(postId: String): Post? {
        return withContext(Dispatchers.IO, FirebaseForumServiceUpdatePinnedPostClosure2(postId, this))
    }

    suspend fun deletePost(post: Post): Boolean {
        return withContext(Dispatchers.IO, FirebaseForumServiceDeletePostClosure2(post, true))
    }

    /**
     * A moderator's delete removes the post and its comments like the author's own.
     */
    suspend fun deletePostByModerator(post: Post, note: String, moderatorUid: String): Boolean {
        return withContext(Dispatchers.IO, FirebaseForumServiceDeletePostClosure2(post, true))
    }

    suspend fun reportPost(post: Post, note: String, userId: String): Boolean {
        return try {
            // The report names both the reporter (userId) and the post's author (reportedTo); time
            // is filled in by the server when the document is written.
            val report = mapOf(
                "msg" to note,
                "userId" to userId,
                "reportedTo" to post.userId,
                "postId" to post.frmId,
                "time" to FieldValue.serverTimestamp()
            )
            FirebaseFirestore.getInstance().collection("UserReports").add(report).await()
            true
        } catch (e: Exception) {
            Timber.d(e)
            false
        }
    }

    suspend fun followUser(post: Post, userID: String, followedID: String): Boolean {
        return withContext(Dispatchers.IO, FirebaseForumServiceFollowUserClosure2(post, userID, followedID))
    }

    suspend fun postLikeUnLike(post: Post, userId: String): Map<String, Any> {
        return withContext(Dispatchers.IO, FirebaseForumServicePostLikeUnLikeClosure2(post, userId))
    }

    /**
     * "total" is the number of likes and "liked" whether the user is one of them; a failed read
     * gives the post's own values.
     */
    suspend fun postTotalLikes(post: Post, user: String?): Map<String, Any?> {
        return try {
            // Reads every like document of the post and treats a document id as the member who
            // liked; for example likes a, b and c with user b give total 3 and liked true.
            val likes = forum().document(post.frmId).collection("Likes").get().await().documents
            mapOf("total" to likes.size.toLong(), "liked" to (user != null && likes.any { it.id == user }))
        } catch (e: Exception) {
            Timber.d(e)
            mapOf("total" to post.likes, "liked" to post.liked)
        }
    }

    suspend fun commentLikeUnLike(postId: String, commentId: String, userId: String): Boolean {
        return withContext(Dispatchers.IO, FirebaseForumServiceCommentLikeUnLikeClosure2(postId, commentId, userId))
    }

    /**
     * Counts one more reply of the member userId.
     */
    suspend fun incrementReplyCount(userId: String) {
        try {
            // The counter document holds one field per member; a merge set with an increment of 1
            // adds to that field, creates it at 1 when missing, and leaves other members' fields
            // untouched.
            FirebaseFirestore.getInstance().collection("Reply").document("counter")
                .set(mapOf(userId to FieldValue.increment(1L)), SetOptions.merge()).await()
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    suspend fun incrementDecrementCommentCount(postId: String, increment: Long): Boolean {
        return try {
            // increment may be negative, so -1 lowers the count; the merge keeps the post's other
            // fields.
            forum().document(postId).set(mapOf("cmtCount" to FieldValue.increment(increment)), SetOptions.merge()).await()
            true
        } catch (e: Exception) {
            Timber.d(e)
            false
        }
    }

    suspend fun <T> getPostComments(postId: String): Resource<out T> {
        return readComments(root().child("Reply").child("Forums").child(postId), postId)
    }

    suspend fun <T> getContentComments(path: String): Resource<out T> {
        // Leading and trailing slashes are stripped, so /a/b/ and a/b name the same node.
        return readComments(root().child(path.trim('/')), null)
    }

    private suspend fun <T> readComments(ref: DatabaseReference, postId: String?): Resource<out T> {
        return try {
            // Each direct child is one comment; children that toPostReply maps to null are
            // skipped.
            val comments = ref.getSnapshotValue().children.mapNotNull { it.toPostReply(postId) }
            // Authors are fetched one after another, one read per comment; a comment without uid
            // is left as it is.
            comments.forEach { comment -> comment.uid?.let { comment.user = getUserFromFirebase(it) } }
            Resource.Success(comments) as Resource<T>
        } catch (e: Exception) {
            Timber.d(e)
            Resource.Failure(e)
        }
    }

    suspend fun <T> savePostComment(postId: String, data: Map<String, Any>): Resource<out T> {
        // push() makes a new child with a generated key, so each save adds a comment and never
        // overwrites one.
        return write { root().child("Reply").child("Forums").child(postId).push().setValue(data).await() }
    }

    suspend fun <T> updatePostComment(postId: String, commentId: String, data: Map<String, Any>): Resource<out T> {
        // updateChildren changes only the given fields of the comment and keeps the rest.
        return write { root().child("Reply").child("Forums").child(postId).child(commentId).updateChildren(data).await() }
    }

    suspend fun <T> saveCommentReply(postId: String, commentId: String, data: Map<String, Any>): Resource<out T> {
        return write {
            root().child("Reply").child("Forums").child(postId).child(commentId).child("replies").push().setValue(data).await()
        }
    }

    suspend fun <T> saveContentComment(path: String, data: Map<String, Any>): Resource<out T> {
        return write { root().child(path.trim('/')).push().setValue(data).await() }
    }

    /**
     * Any block that finishes reports Success(true); any exception is logged and becomes a
     * Failure.
     */
    private suspend fun <T> write(block: suspend () -> Unit): Resource<out T> {
        return try {
            block()
            Resource.Success(true) as Resource<T>
        } catch (e: Exception) {
            Timber.d(e)
            Resource.Failure(e)
        }
    }

    suspend fun deleteComment(postId: String, commentId: String): Boolean {
        return withContext(Dispatchers.IO, FirebaseForumServiceDeleteCommentClosure2(postId, commentId))
    }

    suspend fun deleteCommentReply(postId: String, commentId: String, replyId: String): Boolean {
        return withContext(Dispatchers.IO, FirebaseForumServiceDeleteCommentReplyClosure2(postId, commentId, replyId))
    }

    /**
     * The post id is the last path segment of the link the short link stands for.
     */
    suspend fun <T> getDynamicLinks(link: Uri?): Resource<out T> {
        return try {
            // A null link makes !! throw inside the try, so it ends as a Failure just like a link
            // that resolves to no post.
            val postId = FirebaseDynamicLinks.getInstance().getDynamicLink(link!!).await()?.link?.lastPathSegment
                ?: throw NoSuchElementException("No post in $link")
            Resource.Success(postId) as Resource<T>
        } catch (e: Exception) {
            Timber.d(e)
            Resource.Failure(e)
        }
    }

    suspend fun getUserEmailOnlyFirebase(userId: String?): String? {
        if (userId == null) return null
        return try {
            root().child("Users").child(userId).child("email").getSnapshotValue().value?.toString()
        } catch (e: Exception) {
            Timber.d(e)
            null
        }
    }

    suspend fun getUserFromFirebase(userId: String?): User? {
        // A null or empty id returns null without a read; a missing node also gives null through
        // User.toUser.
        if (userId.isNullOrEmpty()) return null
        return try {
            User.toUser(root().child("Users").child(userId).getSnapshotValue())
        } catch (e: Exception) {
            Timber.d(e)
            null
        }
    }

    suspend fun setSocialIndex(userId: String, socialIndex: Map<String, Int?>): Boolean {
        @Suppress("UNCHECKED_CAST")
        val values = socialIndex.filterValues { it != null } as Map<String, Int>
        return withContext(Dispatchers.IO, FirebaseForumServiceSetSocialIndexClosure2(userId, values))
    }

    suspend fun getModerators(): List<MentionPerson> {
        return try {
            // Each child is one moderator; children that fromDataSnapshot maps to null are
            // dropped, and a failed read gives an empty list.
            root().child("moderators").getSnapshotValue().children.mapNotNull { MentionPerson.fromDataSnapshot(it) }
        } catch (e: Exception) {
            Timber.d(e)
            emptyList()
        }
    }

    /**
     * The members userID follows; the node's "up" marker is passed to each entry, not listed.
     */
    suspend fun loadFollowingListCache(userID: String): List<Following>? {
        return try {
            val snapshot = root().child("following").child(userID).getSnapshotValue()
            // The marker is passed on only when stored as a whole number, which the Realtime
            // Database returns as Long; otherwise null is passed.
            val up = snapshot.child("up").value as? Long
            snapshot.children.filter { it.key != "up" }.mapNotNull { it.toFollowing(up) }
        } catch (e: Exception) {
            Timber.d(e)
            // null here means the read failed, while an empty list means the member follows no
            // one.
            null
        }
    }

    /**
     * The link preview of a page from its Open Graph tags (the title tag when it has none); null
     * when the page can't be read.
     */
    suspend fun getMetaData(url: String): MetaData? = withContext(Dispatchers.IO) {
        try {
            // A new client is made per call; a response without a body gives null, and the body is
            // read fully before use closes the response.
            val html = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body?.string() }
                ?: return@withContext null
            // Matches only a meta tag whose property attribute comes before its content attribute,
            // and takes the content up to the first quote.
            fun og(name: String) = Regex("<meta[^>]+property=[\"']og:$name[\"'][^>]*content=[\"']([^\"']*)", RegexOption.IGNORE_CASE)
                .find(html)?.groupValues?.get(1)
            val title = og("title") ?: Regex("<title>([^<]*)</title>", RegexOption.IGNORE_CASE).find(html)?.groupValues?.get(1)
            val page = Uri.parse(url)
            // The favicon is not read from the page; it is always favicon.ico at the root built
            // from the url's scheme and host.
            MetaData(url, og("image"), title, og("description"), og("site_name"), og("type"), "${page.scheme}://${page.host}/favicon.ico")
        } catch (e: Exception) {
            Timber.d(e)
            null
        }
    }

    companion object {
        /**
         * Firestore page length for every feed read.
         */
        private const val PAGE_SIZE = 10L
    }
}
