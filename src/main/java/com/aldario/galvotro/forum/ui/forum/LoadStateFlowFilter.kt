/*
 * Exposes the upstream load-state flow, passing on only states whose refresh is NotLoading.
 */
package com.aldario.galvotro.forum.ui.forum

import androidx.paging.CombinedLoadStates
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Flow wrapper for filtering by NotLoading state.
class LoadStateFlowFilter(
    private val upstream: Flow<CombinedLoadStates>,
) : Flow<CombinedLoadStates> {
    override suspend fun collect(collector: FlowCollector<CombinedLoadStates>) {
        // Each collect wraps its own collector and subscribes to upstream anew.
        upstream.collect(NotLoadingFilterCollector(collector))
    }
}
