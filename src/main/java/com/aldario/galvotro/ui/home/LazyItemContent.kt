/*
 * Renders one course card per lazy-list slot: Compose calls invoke with the slot index, and
 * drawItem looks up the Universe at that index and passes it, the view model and a click callback
 * to TrendingCourseCard.
 */
package com.aldario.galvotro.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.aldario.galvotro.data.servercontent.universe.Universe
import com.aldario.galvotro.ui.home.ballast.HomeAction

class LazyItemContent(
    private val list: List<Universe>,
    private val model: CourseViewModel,
    private val onItemClick: (HomeAction) -> Unit,
    private val position: Int
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(
        lazyItemScope: LazyItemScope,
        item: Int
    ) {
        drawItem(lazyItemScope, item)
    }

    @Composable
    fun drawItem(
        lazyItemScope: LazyItemScope,
        item: Int
    ) {
        val universe: Universe = list[item]
        val model = model
        // remember keyed on onItemClick keeps the same wrapper lambda across recompositions until
        // the callback itself changes.
        val onItemClickAdapter = remember(onItemClick) {
            { homeAction: HomeAction ->
                onItemClick(homeAction)
            }
        }
        TrendingCourseCard(
            universe,
            model,
            onItemClickAdapter
        )
    }


}
