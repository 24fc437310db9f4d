/*
 * Renders the label of one tab: the title at index in tabs goes to n3_2.b. It uses one color while
 * the pager's k() equals that index and another otherwise, so the label recolors as the pager
 * moves. The tab row builds one of these per tab.
 */
package com.aldario.galvotro.ui.module

import androidx.compose.material.n3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.google.accompanist.pager.PagerState
import d1.w_2

/**
 * Title text of a single tab.
 */
internal class TabTitleLambda(
    private val tabs: List<String>,
    private val index: Int,
    private val pagerState: PagerState
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedFlags: Int) {
        // Draws the label unless the masked flags equal 0b0010 while the composer is skipping; for
        // example, 0b0110 masks to 0b0010 and skips when the composer is skipping.
        if ((changedFlags and 0b1011) != 0b0010 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1607810148,
                    changedFlags,
                    -1,
                    "com.aldario.galvotro.ui.module.ModulePage.ModuleTabs.<anonymous>.<anonymous>.<anonymous> (ModulePage.kt:1020)"
                )
            }

            // index must lie within tabs, or this throws IndexOutOfBoundsException; with tabs
            // ["A", "B"] and index 1 the title is "B".
            val tabTitle = tabs[index]

            // With index 1, a k() of 1 picks Color.k() and a k() of 0 picks Color.f().
            n3_2.b(
                tabTitle,
                Modifier,
                if (pagerState.k() == index) Color.k() else Color.f(),
                w_2.e(13),
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                3120,
                0,
                131056
            )

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
