/*
 * Builds one tab per entry in tabs, in list order, so an empty list yields no tabs. Each tab is
 * marked selected when its index equals pagerState.k(). It gets a TabClickHandler that animates
 * the pager to that index on the given scope, and a TabTitleLambda for its label.
 */
package com.aldario.galvotro.ui.module

import androidx.compose.material.a3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope

/**
 * Tabs of the module tab row, one per title.
 */
internal class TabRowLambda(
    private val tabs: List<String>,
    private val pagerState: PagerState,
    private val scope: CoroutineScope
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedFlags: Int) {
        // Emits the tabs unless the masked flags equal 0b0010 while the composer is skipping; in
        // that case the group is skipped.
        if ((changedFlags and 0b1011) != 0b0010 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -959725976,
                    changedFlags,
                    -1,
                    "com.aldario.galvotro.ui.module.ModulePage.ModuleTabs.<anonymous> (ModulePage.kt:1008)"
                )
            }

            // Only the index is used here; the title text is read from tabs inside TabTitleLambda.
            tabs.forEachIndexed { index, _ ->
                val onClick = TabClickHandler(scope, pagerState, index)

                // The key -1607810148 passed to composableLambda matches the one TabTitleLambda
                // uses for its own trace event.
                a3_2.a(
                    pagerState.k() == index,
                    onClick,
                    null,
                    false,
                    composableLambda(composer, -1607810148, true, TabTitleLambda(tabs, index, pagerState)),
                    null,
                    null,
                    0L,
                    0L,
                    composer,
                    24576,
                    492
                )
            }

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
