/*
 * Lets Kotlin composables show the dot indicator with one call, passing only the modifier, list
 * state and item count through to IndicatorKt.DotsIndicator.
 */
package com.aldario.galvotro.utils

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** The dots under a horizontal list (IndicatorKt.DotsIndicator with its default count and colours). */
@Composable
fun LazyListIndicator(modifier: Modifier, listState: LazyListState, itemCount: Int) {
    IndicatorKt.DotsIndicator(0, 0L, 0L, modifier, listState, itemCount, currentComposer, 0, 7)
}
