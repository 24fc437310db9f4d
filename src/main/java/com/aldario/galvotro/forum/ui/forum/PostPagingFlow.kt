/*
 * Provides a flow of post pages that ignores what the upstream sends and emits an empty page set
 * for each value, by wrapping the downstream collector in a mapping collector when collected.
 */
package com.aldario.galvotro.forum.ui.forum

import androidx.paging.PagingData
import com.aldario.galvotro.forum.data.models.Post
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits an empty [PagingData] for every value of the upstream flow.
 */
class PostPagingFlow(
    private val flow: Flow<Unit>,
) : Flow<PagingData<Post>> {

    override suspend fun collect(collector: FlowCollector<PagingData<Post>>) {
        flow.collect(
            PagingMappingCollector<Unit>(
                collector
            )
        )
    }

    class PagingMappingCollector<T>(
        private val downstream: FlowCollector<PagingData<Post>>,
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // The value is discarded; only its arrival matters.
            downstream.emit(PagingData.empty())
        }
    }
}
