/*
 * Turns each filter name into post pages, and its function type matches a flatMapLatest transform.
 * The name is parsed, stored on the view model, then resolved to a repository flow that is fully
 * forwarded.
 */
package com.aldario.galvotro.forum.ui.forum

import androidx.paging.PagingData
import app.notifications.AuthManager
import com.aldario.galvotro.forum.data.models.Post
import com.aldario.galvotro.forum.data.preference.ForumPostFilter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class FilterFlatMapLatestContinuation(
    private val viewModel: ForumViewModel,
) : suspend (FlowCollector<PagingData<Post>>, String) -> Unit {

    override suspend fun invoke(collector: FlowCollector<PagingData<Post>>, name: String) {
        // valueOf throws IllegalArgumentException for an unknown name.
        val filter = ForumPostFilter.valueOf(name)
        viewModel.postFilter = filter

        // With a query set, the unadjusted filter goes to getContentQuestions, so the signed-out
        // fallback does not apply.
        val res: Flow<PagingData<Post>> = if (viewModel.query != null) viewModel.forumRepository.getContentQuestions(
            filter, null, viewModel.page, viewModel.query!!, viewModel.offset
        ) else {

            // "My posts" falls back to all posts when nobody is signed in
            val filter = if (filter == ForumPostFilter.BY_MY_POST) {
                AuthManager.instance.currentUser?.let { filter } ?: ForumPostFilter.ALL
            } else filter

            viewModel.forumRepository.getPostsByFilter(filter, null)
        }

        collector.emitAll(res)
    }
}
