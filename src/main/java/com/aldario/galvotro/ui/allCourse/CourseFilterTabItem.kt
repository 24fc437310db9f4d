/*
 * Renders one filter tab as a full-width rounded surface with 16dp padding, whose tap through
 * noRippleClickable animates the shared PagerState to page 0. invoke just forwards to
 * filterButtonItem, and both are composables, so they must be called during composition.
 */
package com.aldario.galvotro.ui.allCourse

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.launch

@OptIn(ExperimentalPagerApi::class)
internal class CourseFilterTabItem(
    private val filter: String,
    private val pagerState: PagerState,
) {
    @Composable
    operator fun invoke(item: LazyGridItemScope) {
        filterButtonItem(item)
    }

    @Composable
    fun filterButtonItem(item: LazyGridItemScope) {
        // The remembered scope lets the click callback launch the suspending scroll, and it is
        // cancelled when this item leaves composition.
        val coroutineScope = rememberCoroutineScope()
        // The "all" filter emits nothing, which leaves its grid cell empty.
        if (filter != "all") {
            val shape = RoundedCornerShape(8.dp)
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .noRippleClickable {
                        // Jump back to the first page
                        coroutineScope.launch {
                            pagerState.animateScrollToPage(0)
                        }
                    },
                shape = shape,
                color = Color(0xFFD80F5D),
            ) {}
        }
    }

}
