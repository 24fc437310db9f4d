/*
 * Loads forum posts from the remote service into the local Room database for Paging, which reads
 * the list back from the database. On refresh or append it fetches one page for the filter. It
 * then fetches each post's author, link preview and like counts concurrently, caching authors and
 * previews locally. Last, it writes the posts in one transaction, first clearing that filter's
 * rows on a refresh.
 */
package com.aldario.galvotro.forum.ui.adapter

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.MediatorResult
import androidx.room.withTransaction

import app.notifications.AuthManager

import links.LinkUtils

import com.aldario.galvotro.forum.data.disk.ForumDatabase
import com.aldario.galvotro.forum.data.disk.PostDao
import com.aldario.galvotro.forum.data.models.Post
import com.aldario.galvotro.forum.data.models.linkpreview.MetaData
import com.aldario.galvotro.forum.data.network.firebase.FirebaseForumService
import com.aldario.galvotro.forum.data.preference.ForumPostFilter

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

import timber.log.Timber

@OptIn(ExperimentalPagingApi::class)
class PostRemoteMediator(
    private val forumPostFilter: ForumPostFilter,
    private val firebaseService: FirebaseForumService,
    private val db: ForumDatabase,
    private val hashTag: String?,
    private val startPage: Int,
    private val searchQuery: String?,
    private val pageSize: Int
) : RemoteMediator<Int, Post>() {

    private var currentPage = 0 // Initialize current page

    private val postDao = db.posts()

    /**
     * Captured once when the mediator is built, so the following and moderator checks use this id
     * even if the sign-in changes later, while the likes call reads the current user afresh.
     */
    private val currentUserId = AuthManager.instance.currentUser?.uid

    override suspend fun load(loadType: LoadType, state: PagingState<Int, Post>): MediatorResult {
        return try {
            // A hashtag paired with any filter other than BY_HASH_TAG reports the end of
            // pagination without a network call, leaving only what is already cached.
            if(!hashTag.isNullOrBlank() && forumPostFilter != ForumPostFilter.BY_HASH_TAG){
                return MediatorResult.Success(true)
            }

            when (loadType) {
                LoadType.REFRESH -> {
                    currentPage = 0
                }

                LoadType.PREPEND -> {
                    // Posts are only added at the end of the list, so prepend always reports that
                    // its end has been reached.
                    return MediatorResult.Success(true)
                }

                LoadType.APPEND -> {
                }
            }

            // Get the list of posts according to the given filter
            val posts = firebaseService.getForumPost(
                forumPostFilter,
                loadType == LoadType.REFRESH,
                startPage,
                searchQuery,
                pageSize,
                hashTag
            )
            Timber.e("Mediator posts => ${posts.size}")
            Timber.e("post => planet => ${startPage} ${searchQuery}")
            val currentUserId = currentUserId
            // Looked up once per load and copied to every post's superPower flag; with no
            // signed-in user it is false.
            val isModerator = currentUserId?.let { db.moderatos().getModerator(it) } != null
            // Load each post's user, link preview and likes concurrently
            coroutineScope {
                val deferreds = posts.map { post ->
                    async {

                        // getting user from network and insert on local database
                        val user = firebaseService.getUserFromFirebase(post.userId)
                        // When no user comes back, nothing is cached and post.user is set to null.
                        if (user != null) {
                            // update following status with local
                            user.isFollowing = currentUserId != null &&
                                user.userId?.let { db.following().getFollowing(it) } != null
                            db.users().insert(user)
                        }

                        // getting link preview data from local database
                        var metaData: MetaData? = null
                        // Text with a URL uses the extracted link; otherwise the whole text is
                        // normalized, and a null result skips the preview lookup.
                        val url: String? = if (LinkUtils.containsUrl(post.post)) {
                            LinkUtils.normalizeUrl(LinkUtils.extractUrl(post.post))
                        } else {
                            LinkUtils.normalizeUrl(post.post)
                        }
                        if (url != null) {
                            // The local cache is checked first, and a preview fetched on a miss is
                            // stored so later loads reuse it.
                            metaData = db.links().getLink(url)
                            if (metaData == null) {
                                metaData = firebaseService.getMetaData(url)
                                if (metaData != null) {
                                    db.links().insert(metaData)
                                }
                            }
                        }

                        // Set user and metaData for the post
                        post.metaData = metaData
                        post.user = user

                        val likes = firebaseService.postTotalLikes(post, AuthManager.instance.currentUser?.uid)
                        // The map values are cast directly, so a missing or wrongly typed entry
                        // throws, and the catch below turns that into MediatorResult.Error.
                        post.likes = likes["total"] as Long
                        post.liked = likes["liked"] as Boolean
                        post.superPower = isModerator
                        post
                    }
                }
                // Each async block changes its post in place, so posts already holds the enriched
                // data, and a failure in any block reaches the catch.
                deferreds.awaitAll()
            }


            // Use a transaction to ensure database operations are performed atomically
            db.withTransaction {
                if (loadType == LoadType.REFRESH) {
                    // Clearing and inserting in one transaction means the filter's list is never
                    // seen empty between the two steps.
                    postDao.deleteByFilter(forumPostFilter.name)
                }
                postDao.insertAll(posts)
            }

            // Fewer than 5 posts ends pagination: a page of 3 stops further appends, while a page
            // of 5 or more allows another.
            MediatorResult.Success(posts.isEmpty() || posts.size < 5)
        } catch (e: Exception) {
            Timber.d(e)
            MediatorResult.Error(e)
        }
    }

}
