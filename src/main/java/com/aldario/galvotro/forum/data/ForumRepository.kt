/*
 * Coordinates forum data between a remote Firebase service and a local Room database, which is
 * kept in the shared db field. Most methods forward straight to the service and return its result.
 * Follow, like and delete calls first change data remotely and write to the cache only once the
 * service reports success. getPost and getModerators read the cache first and go to the service
 * only when needed. The paged feeds wrap a PostRemoteMediator, which takes the service and db, in
 * a Pager with page size 5.
 */
package com.aldario.galvotro.forum.data

import android.net.Uri
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.room.withTransaction
import com.aldario.galvotro.forum.data.disk.ForumDatabase
import com.aldario.galvotro.forum.data.network.firebase.FirebaseForumService
import com.aldario.galvotro.forum.data.network.firebase.Resource
import com.aldario.galvotro.forum.data.preference.ForumPostFilter
import com.aldario.galvotro.forum.data.models.Post
import com.aldario.galvotro.forum.ui.adapter.PostRemoteMediator
import com.aldario.galvotro.forum.ui.custom.MentionPerson
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * The service stays private, while the database is public.
 */
class ForumRepository @Inject constructor(
    private val firebaseService: FirebaseForumService,
    val db: ForumDatabase
) {

    /**
     * Follows the post's author and marks the cached post's user as followed.
     */
    suspend fun followUser(post: Post, userID: String, followedID: String): Boolean {
        // The remote follow comes first, so a failed call leaves both the passed post and the
        // cache untouched.
        val followed = firebaseService.followUser(post, userID, followedID)
        if (followed) {
            // The in-memory post is changed before the transaction closure receives it, so the
            // closure sees the followed state.
            post.user?.isFollowing = true
            db.withTransaction(
                ForumRepositoryFollowUserClosure2(
                    this,
                    post,
                )
            )
        }
        return followed
    }

    @OptIn(ExperimentalPagingApi::class)
    fun getPostsByFilter(
        forumPostFilter: ForumPostFilter,
        hashTag: String?,
    ): Flow<PagingData<Post>> {
        // The mediator gets fixed values here (status 0, slideId null, position 0), while
        // getContentQuestions passes the caller's values to the same constructor.
        return Pager(
            config = PagingConfig(
                pageSize = 5,
            ),
            remoteMediator = PostRemoteMediator(
                forumPostFilter,
                firebaseService,
                db,
                hashTag,
                0,
                null,
                0,
            ),
            pagingSourceFactory = ForumRepositoryGetPostsByFilterClosure(
                hashTag,
                forumPostFilter,
                this,
            ),
        ).flow
    }

    @OptIn(ExperimentalPagingApi::class)
    fun getContentQuestions(
        forumPostFilter: ForumPostFilter,
        hashTag: String?,
        status: Int,
        slideId: String,
        position: Int,
    ): Flow<PagingData<Post>> {
        return Pager(
            config = PagingConfig(
                pageSize = 5,
            ),
            remoteMediator = PostRemoteMediator(
                forumPostFilter,
                firebaseService,
                db,
                hashTag,
                status,
                slideId,
                position,
            ),
            pagingSourceFactory = ForumRepositoryGetContentQuestionsClosure(
                position,
                hashTag,
                this,
                forumPostFilter,
                status,
                slideId,
            ),
        ).flow
    }

    suspend fun reportPost(post: Post, id: String, reason: String): Boolean {
        return firebaseService.reportPost(post, id, reason)
    }

    suspend fun postLikeUnLike(post: Post, userId: String): Boolean {
        val res = firebaseService.postLikeUnLike(post, userId)
        // The map must hold a Boolean under "success", and on success an Int under "status"; the
        // unchecked casts throw otherwise.
        val success = res["success"] as Boolean
        if (success) {
            val status: Int = res["status"] as Int
            // A status of 0 leaves the cached post unchanged. A status of 1 marks it liked, and
            // any other nonzero value marks it unliked.
            if (status != 0) {
                val liked = status == 1
                post.liked = liked
                // For example, 3 likes with status 1 becomes 4. With status 2, 3 likes becomes 2,
                // while 0 likes stays 0.
                post.likes = if (liked) {
                    post.likes.plus(1)
                } else {
                    // The inner assignment lowers the count only when it is above zero. The branch
                    // then yields post.likes, so the outer assignment stores that same value and
                    // the count never goes negative.
                    val like = post.likes
                    if (like > 0) {
                        post.likes = like - 1
                    }
                    post.likes
                }
                // The whole updated post is written back, so the cache holds both the new liked
                // flag and the new count.
                val dao = db.posts()
                dao.updateItem(post)
            }
        }
        return success
    }

    suspend fun commentLikeUnLike(postId: String, commentId: String, userId: String): Boolean {
        return firebaseService.commentLikeUnLike(postId, commentId, userId)
    }

    suspend fun incrementReplyCount(postId: String) {
        firebaseService.incrementReplyCount(postId);
    }

    suspend fun incrementCommentCount(postId: String, increment: Long): Boolean {
        return firebaseService.incrementDecrementCommentCount(postId, increment)
    }

    suspend fun postTotalLikes(post: Post, user: String): Map<String, Any?> {
        return firebaseService.postTotalLikes(post, user)
    }

    suspend fun <T> getPostComments(postId: String): Resource<out T> {
        return firebaseService.getPostComments(postId)
    }

    suspend fun <T> savePostComment(
        postId: String,
        data: Map<String, Any>,
    ): Resource<out T> {
        return firebaseService.savePostComment(postId, data)
    }

    suspend fun <T> updatePostComment(
        postId: String,
        commentId: String,
        data: Map<String, Any>,
    ): Resource<out T> {
        return firebaseService.updatePostComment(postId, commentId, data)
    }

    suspend fun <T> saveCommentReply(
        postId: String,
        commentId: String,
        data: Map<String, Any>,
    ): Resource<out T> {
        return firebaseService.saveCommentReply(postId, commentId, data)
    }

    suspend fun <T> getPost(postId: String, force: Boolean): Resource<out T> {
        val entity = db.posts().getPost(postId)
        // A missing cache entry or force = true goes to the service. Otherwise the cached entity
        // is wrapped in an unchecked cast to Resource<T>, which matches callers only if they
        // expect the entity type.
        return if (null == entity || force) {
            firebaseService.getPost(postId)
        } else {
            Resource.Success(entity) as Resource<T>
        }
    }

    suspend fun <T> getContentComments(slideId: String): Resource<out T> {
        return firebaseService.getContentComments(slideId)
    }

    suspend fun <T> saveContentComment(
        slideId: String,
        data: Map<String, Any>,
    ): Resource<out T> {
        return firebaseService.saveContentComment(slideId, data)
    }

    suspend fun deleteComment(postId: String, commentId: String): Boolean {
        return firebaseService.deleteComment(postId, commentId)
    }

    suspend fun deleteCommentReply(
        postId: String,
        commentId: String,
        replyId: String,
    ): Boolean {
        return firebaseService.deleteCommentReply(postId, commentId, replyId)
    }

    suspend fun <T> getDynamicLinks(link: Uri?): Resource<out T> {
        return firebaseService.getDynamicLinks(link)
    }

    suspend fun deletePost(post: Post): Boolean {
        // The local row is deleted only after the remote delete succeeds, so a failure keeps the
        // cached post.
        val deleted = firebaseService.deletePost(post)
        if (deleted) {
            db.posts().deletePost(post)
        }
        return deleted
    }

    suspend fun deletePostByModerator(
        post: Post,
        postID: String,
        token: String,
    ): Boolean {
        // This works like deletePost but also passes the post ID and token to the service.
        val deleted = firebaseService.deletePostByModerator(post, postID, token)
        if (deleted) {
            db.posts().deletePost(post)
        }
        return deleted
    }

    suspend fun getOnlyEmail(reportedAgainstId: String?): String? {
        // The email lookup runs on the IO dispatcher, whatever dispatcher the caller uses.
        return withContext(Dispatchers.IO) {
            return@withContext firebaseService.getUserEmailOnlyFirebase(reportedAgainstId)
        }
    }

    suspend fun setSocialIndex(
        userId: String,
        socialIndex: MutableMap<String, Int?>,
    ): Boolean {
        return firebaseService.setSocialIndex(userId, socialIndex)
    }

    suspend fun getModerators(): List<MentionPerson> {
        // Staleness is judged by the lastUpdated of the first cached row only.
        var moderators = db.moderatos().getModerators()
        if (moderators.isNotEmpty()) {
            // refresh the cached moderators once they are older than 12 hours
            if (moderators.first().lastUpdated + 43200000 < System.currentTimeMillis()) {
                val mods = firebaseService.getModerators()
                db.withTransaction(
                    ForumRepositoryGetModeratorsClosure3(
                        this,
                        mods,
                    )
                )
                // The list is re-read after the transaction, so the result reflects what was
                // written rather than the raw service response.
                moderators = db.moderatos().getModerators()
            }
        } else {
            // An empty cache always triggers a fetch, through a different transaction closure than
            // the stale-cache path.
            val mods = firebaseService.getModerators()
            db.withTransaction(
                ForumRepositoryGetModeratorsClosure2(
                    this,
                    mods,
                )
            )
            moderators = db.moderatos().getModerators()
        }
        // Photos come from the users table on each call. A moderator with no cached user gets a
        // null imageURL.
        for (mod in moderators) {
            mod.imageURL = db.users().getUser(mod.id)?.photo
        }
        return moderators
    }

    suspend fun loadFollowingListCache(userID: String) {
        val list = firebaseService.loadFollowingListCache(userID)
        // A null result from the service skips the transaction entirely, so the existing cache
        // stays as it is.
        list?.let {
            db.withTransaction(
                ForumRepositoryLoadFollowingListCacheClosure2x1(
                    this,
                    it,
                )
            )
        }
    }
}
