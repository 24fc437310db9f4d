/*
 * Draws one tab title taken from the list at the captured index; it is white while the pager's
 * current page equals that index, gray otherwise, and recomposes as pages change.
 */
package com.aldario.galvotro.ui.fragment.enrollment

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.google.accompanist.pager.PagerState

internal class TabTitleContent(
    private val titles: List<String>,
    private val index: Int,
    private val pagerState: PagerState,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Text(
            titles[index],
            color = if (pagerState.currentPage == index) Color.White else Color.Gray,
        )
    }
}
