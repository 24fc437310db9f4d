/*
 * Chooses the paging query for the post list. Non-blank search text runs a text search unless the
 * filter is BY_HASH_TAG, that filter always runs a hashtag query, and anything else filters by the
 * enum's name.
 */
package com.aldario.galvotro.forum.data

import androidx.paging.PagingSource
import com.aldario.galvotro.forum.data.models.Post
import com.aldario.galvotro.forum.data.preference.ForumPostFilter
import timber.log.Timber

/**
 * Loads posts by search text, by hashtag or by the given filter.
 */
internal class ForumRepositoryGetPostsByFilterClosure constructor(
    private val search: String?,
    private val forumPostFilter: ForumPostFilter,
    private val repository: ForumRepository
) :
    Function0<PagingSource<Int, Post>> {
    override fun invoke(): PagingSource<Int, Post> {
        if (search != null && !search.isBlank() && forumPostFilter != ForumPostFilter.BY_HASH_TAG) {

            return repository.db.posts().postsBySearch(search)


        } else if (forumPostFilter ==  ForumPostFilter.BY_HASH_TAG){
            Timber.e("hashTag insideRepository => $search")
                  // The text is wrapped in % characters, the SQL LIKE wildcard for a substring
                  // match. A null search becomes the literal text "null" inside them.
                  return repository.db.posts().postsByHashTag("%$search%")

        }
        else {

            // Reached only when search is null or blank and the filter is not BY_HASH_TAG.
            return repository.db.posts().postsByFilter(forumPostFilter.name)
        }

    }
}
