/*
 * Draws the tab-row indicator through c3_2.a.b, positioned by pagerTabIndicatorOffset. That
 * modifier moves it along the supplied tab positions as the pager state changes, not only when a
 * tab is selected. There is no skip check, so every invocation issues the call, and trace events
 * are wrapped around it only while tracing is active.
 */
package com.aldario.galvotro.ui.module

import androidx.compose.material.TabPosition
import androidx.compose.material.c3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.pagerTabIndicatorOffset

/**
 * Tab indicator that follows the pager position.
 */
internal class TabIndicatorLambda(
    private val pagerState: PagerState
) : (List<TabPosition>, Composer, Int) -> Unit {

    /**
     * changedFlags is only forwarded to the trace event; nothing here tests it.
     */
    override fun invoke(tabPositions: List<TabPosition>, composer: Composer, changedFlags: Int) {
        if (isTraceInProgress()) {
            traceEventStart(
                661401704,
                changedFlags,
                -1,
                "com.aldario.galvotro.ui.module.ModulePage.ModuleTabs.<anonymous> (ModulePage.kt:998)"
            )
        }

        c3_2.a.b(
            Modifier.pagerTabIndicatorOffset(pagerState, tabPositions),
            d1.h_2.k(2),
            Color.k(),
            composer,
            (c3_2.e or 0) shl 9 or 0x1b0,
            0
        )

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
