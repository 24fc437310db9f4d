package com.aldario.galvotro.forum.ui.forum

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import kotlinx.coroutines.flow.FlowCollector

// Collector that guards on NotLoading state before forwarding to downstream.
class NotLoadingFilterCollector(
    private val downstream: FlowCollector<CombinedLoadStates>,
) : FlowCollector<CombinedLoadStates> {
    override suspend fun emit(value: CombinedLoadStates) {
        // Loading and Error states are dropped here, so downstream only sees settled loads.
        if (value.refresh is LoadState.NotLoading) {
            downstream.emit(value)
        }
    }
}
