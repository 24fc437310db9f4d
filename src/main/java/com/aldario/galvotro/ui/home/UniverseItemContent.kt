package com.aldario.galvotro.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.aldario.galvotro.data.servercontent.universe.Universe

/**
 * Content of one list item: the course card of the universe at the given index.
 */
class UniverseItemContent(
    private val universes: List<Universe>,
    private val viewModel: CourseViewModel
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Index must lie within universes; the scope is not used, so the card looks the same in
        // any list position.
        VideoCourseCard(universes[index], viewModel)
    }
}
