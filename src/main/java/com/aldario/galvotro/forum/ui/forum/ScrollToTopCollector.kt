package com.aldario.galvotro.forum.ui.forum

import androidx.paging.CombinedLoadStates
import kotlinx.coroutines.flow.FlowCollector

// Collector that scrolls the post list to the top.
internal class ScrollToTopCollector(
    private val activity: ForumActivity,
) : FlowCollector<CombinedLoadStates> {
    override suspend fun emit(value: CombinedLoadStates) {
        // Runs for every state it receives; callers must filter first to avoid jumping on each
        // change.
        activity.binding.postsRecyclerView.scrollToPosition(0)
    }
}
