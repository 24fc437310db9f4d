/*
 * Acts as a tab's click action: it launches a coroutine in the given scope that animates the pager
 * to the captured page, and returns without waiting.
 */
package com.aldario.galvotro.ui.fragment.enrollment

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class TabScrollAction(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val index: Int,
) : () -> Unit {

    override fun invoke() {
        scope.launch {
            pagerState.animateScrollToPage(index)
        }
    }
}
