/*
 * Span provider that makes every grid item two columns wide, whatever the scope; invoke forwards
 * to itemSpan.
 */
package com.aldario.galvotro.ui.allCourse

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal object CourseItemSpanLambda : (LazyGridItemSpanScope) -> GridItemSpan {
    fun itemSpan(
        @Suppress("UNUSED_PARAMETER") unused: LazyGridItemSpanScope,
    ) = GridItemSpan(2)

    override fun invoke(p1: LazyGridItemSpanScope) =
        itemSpan(p1)
}
