/*
 * Meant to run as a suspending effect block: the collection never completes on its own, so it ends
 * only when its coroutine is cancelled.
 */
package com.aldario.galvotro.ui.onboard

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

// Mirrors the pager's current page into the given state whenever it changes.
internal class PageChangeEffect(
    private val pagerState: PagerState,
    private val currentPage: MutableIntState
) : suspend (CoroutineScope) -> Unit {

    @OptIn(ExperimentalFoundationApi::class)
    override suspend fun invoke(scope: CoroutineScope) {
        // snapshotFlow re-reads currentPage after snapshot changes and emits only distinct values;
        // collectLatest drops an unfinished write when a newer page arrives.
        snapshotFlow { pagerState.currentPage }.collectLatest { page ->
            currentPage.intValue = page
        }
    }
}
