/*
 * Keeps the tab row and the pager in step through one PagerState. The selected tab and the
 * indicator both read currentPage, so swiping the pager also moves the selection.
 */
package com.aldario.galvotro.ui.servercontent.components

import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.launch

/**
 * The tabs over the galaxy screen's pager: lessons, the course description and its badges. A tap
 * scrolls the pager to the tab's page.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun GalaxyScreenTabs(pagerState: PagerState) {
    // Index i scrolls to page i, so the titles must follow the pager's page order. With fewer
    // titles than pages, tabPositions[currentPage] would run past the end of the list.
    val tabs = listOf("Lessons", "About", "Achievement")
    // animateScrollToPage suspends, so a click starts it in a scope tied to this composition,
    // which cancels it when the tabs leave.
    val scope = rememberCoroutineScope()
    ScrollableTabRow(
        selectedTabIndex = pagerState.currentPage,
        backgroundColor = Color.Transparent,
        contentColor = Color.White,
        indicator = { tabPositions ->
            TabRowDefaults.Indicator(Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]))
        }
    ) {
        tabs.forEachIndexed { index, title ->
            Tab(
                selected = pagerState.currentPage == index,
                onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                text = { Text(text = title) }
            )
        }
    }
}
