/*
 * Wraps a suspending scroll in a launched coroutine so it can act as a plain click callback.
 * scrollToItem jumps straight there without animating.
 */
package com.aldario.galvotro.viewpager

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Scrolls the list back to its first item.
 */
internal class ScrollToFirstItemAction(
    private val scope: CoroutineScope,
    private val listState: LazyListState,
) : () -> Unit {
    override operator fun invoke() {
        scope.launch {
            listState.scrollToItem(0, 0)
        }
    }
}
