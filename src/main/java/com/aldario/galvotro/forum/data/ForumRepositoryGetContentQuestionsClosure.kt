/*
 * Builds a paging source of posts for one planet and slide by choosing among four queries. A
 * nonzero subPlanetId narrows the query to that sub-planet, and non-blank search text switches to
 * a search query. Every query receives the filter's enum name.
 */
package com.aldario.galvotro.forum.data

import androidx.paging.PagingSource
import com.aldario.galvotro.forum.data.models.Post
import com.aldario.galvotro.forum.data.preference.ForumPostFilter
import timber.log.Timber

/**
 * Loads all posts of contents of slidePost
 */
internal class ForumRepositoryGetContentQuestionsClosure constructor(
    private val subPlanetId: Int,
    private val search: String?,
    private val repository: ForumRepository,
    private val forumPostFilter: ForumPostFilter,
    private val planetId: Int,
    private val slideId: String
) :
    Function0<PagingSource<Int, Post>> {
    override fun invoke(): PagingSource<Int, Post> {

        // Zero means no sub-planet is selected. For example, subPlanetId 0 with search "moon" ends
        // at planetPostsBySearch.
        return if (subPlanetId != 0) {

            // Null, empty or whitespace-only search falls through to the filter-only query.
            if (search != null && !search.isBlank()) {
                return repository.db.posts().subPlanetPostsBySearch(
                    forumPostFilter.name,
                    planetId,
                    slideId,
                    subPlanetId,
                    search
                )
            } else {
                Timber.e("post => subPlanet => $planetId $subPlanetId $slideId")
                return repository.db.posts().contentPostsByFilterSubPlanet(
                    forumPostFilter.name,
                    planetId,
                    slideId,
                    subPlanetId
                )
            }

        } else {


            if (search != null && !search.isBlank()) {
                return repository.db.posts().planetPostsBySearch(
                    forumPostFilter.name,
                    planetId,
                    slideId,
                    search
                )
            } else {
                Timber.e("post => planet => $planetId $slideId")
                // Both subPlanetId and search are unused on this path.
                return repository.db.posts()
                    .contentPostsByFilterPlanet(forumPostFilter.name, planetId, slideId)
            }

        }

    }
}
