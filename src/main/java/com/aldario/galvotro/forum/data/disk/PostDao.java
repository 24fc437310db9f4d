/*
 * Declares the posts table access: writes keyed by frmId and paged feeds ordered newest first by
 * time. Room re-runs each PagingSource query when the posts table changes, so rows stored through
 * insertAll reach a feed that is already open.
 */
package com.aldario.galvotro.forum.data.disk;

import androidx.paging.PagingSource;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.aldario.galvotro.forum.data.models.Post;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Forum posts cached for paging, newest first; a post is keyed by frmId.
 */
@Dao
public interface PostDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insertAll(List<Post> posts, Continuation<? super Unit> continuation);

    @Delete
    Object deletePost(Post post, Continuation<? super Unit> continuation);

    @Update
    Object updateItem(Post post, Continuation<? super Unit> continuation);

    /**
     * tag is compared with =, so a null filter matches no row; the same holds for tag and slideId
     * in the feeds below.
     */
    @Query("DELETE FROM posts WHERE tag = :filter")
    Object deleteByFilter(String filter, Continuation<? super Unit> continuation);

    @Query("SELECT * FROM posts WHERE frmId = :frmId ORDER BY time ASC LIMIT 1")
    Object getPost(String frmId, Continuation<? super Post> continuation);

    @Query("SELECT * FROM posts WHERE userId = :filterId ORDER BY time DESC")
    Object getAllPostOfUser(String filterId, Continuation<? super List<Post>> continuation);

    @Query("SELECT * FROM posts WHERE tag = :tag AND planetId = :planetId AND slideId = :slideId ORDER BY time DESC")
    PagingSource<Integer, Post> contentPostsByFilterPlanet(String tag, int planetId, String slideId);

    @Query("SELECT * FROM posts WHERE tag = :tag AND planetId = :planetId AND subPlanetId = :subPlanetId AND slideId = :slideId ORDER BY time DESC")
    PagingSource<Integer, Post> contentPostsByFilterSubPlanet(String tag, int planetId, String slideId, int subPlanetId);

    /**
     * LIKE matches the whole text unless the caller adds wildcards: "%moon%" finds any post
     * containing moon, while "moon" finds only a post whose text is exactly that. SQLite's LIKE
     * ignores case for ASCII letters.
     */
    @Query("SELECT * FROM posts WHERE post LIKE :query ORDER BY time DESC")
    PagingSource<Integer, Post> postsBySearch(String query);

    @Query("SELECT * FROM posts WHERE tag = :filter ORDER BY time DESC")
    PagingSource<Integer, Post> postsByFilter(String filter);

    @Query("SELECT * FROM posts WHERE tag = :tag AND planetId = :planetId AND slideId = :slideId AND post LIKE :query ORDER BY time DESC")
    PagingSource<Integer, Post> planetPostsBySearch(String tag, int planetId, String slideId, String query);

    @Query("SELECT * FROM posts WHERE tag = :tag AND planetId = :planetId AND subPlanetId = :subPlanetId AND slideId = :slideId AND post LIKE :query ORDER BY time DESC")
    PagingSource<Integer, Post> subPlanetPostsBySearch(String tag, int planetId, String slideId, int subPlanetId, String query);

    /**
     * hashTags is stored as one text column, so the tag is matched against that text with the same
     * wildcard rules as the searches above.
     */
    @Query("SELECT * FROM posts WHERE hashTags LIKE :tag ORDER BY time DESC")
    PagingSource<Integer, Post> postsByHashTag(String tag);
}
