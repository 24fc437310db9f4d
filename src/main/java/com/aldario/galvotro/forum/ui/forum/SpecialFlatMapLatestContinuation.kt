/*
 * Its function type matches a flatMapLatest transform keyed by search term. The term alone decides
 * the filter, and the view model's query, page and offset decide which repository call serves it.
 */
package com.aldario.galvotro.forum.ui.forum

import androidx.paging.PagingData
import com.aldario.galvotro.forum.data.models.Post
import com.aldario.galvotro.forum.data.preference.ForumPostFilter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import timber.log.Timber

/**
 * Picks the post source for a search term and filter criteria
 * and emits all [PagingData] of [Post] from it.
 */
class SpecialFlatMapLatestContinuation(
    private val viewModel: ForumViewModel,
) : suspend (FlowCollector<PagingData<Post>>, String?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<PagingData<Post>>, term: String?) {
        // A null term or one without "#" gives ALL, e.g. "#news" gives BY_HASH_TAG.
        val filter = if (term?.contains("#") == true) ForumPostFilter.BY_HASH_TAG
        else ForumPostFilter.ALL

        // Hash tag searches always go to getPostsByFilter, even when a query is set.
        val res: Flow<PagingData<Post>> = if (viewModel.query != null && filter != ForumPostFilter.BY_HASH_TAG) {
            viewModel.forumRepository.getContentQuestions(filter, term, viewModel.page, viewModel.query!!, viewModel.offset)
        } else {
            Timber.e("hashTag => insideViewModel ${term}")
            viewModel.forumRepository.getPostsByFilter(filter, term)
        }

        collector.emitAll(
            res
        )
    }
}
