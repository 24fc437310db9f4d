package com.aldario.galvotro.forum.ui.forum

import androidx.paging.PagingData
import com.aldario.galvotro.forum.data.models.Post

// Submits each new page set to the post adapter.
internal class PagingDataCollector(
    private val activity: ForumActivity,
) : suspend (PagingData<Post>) -> Unit {
    override suspend fun invoke(pagingData: PagingData<Post>) {
        // submitData suspends until the next page set replaces this one, so each emission is
        // handled in turn.
        with(activity) { postAdapter.submitData(pagingData) }
    }
}
