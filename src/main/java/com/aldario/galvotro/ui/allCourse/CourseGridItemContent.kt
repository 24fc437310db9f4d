/*
 * Chooses the card for one grid cell: an item whose title CourseCatalog reports as a video course
 * gets VideoCourseGridCard, and any other item gets TrendingCourseCardGridItem, with both given
 * the shared model.
 */
package com.aldario.galvotro.ui.allCourse

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.aldario.galvotro.data.servercontent.universe.Universe
import com.aldario.galvotro.ui.home.CourseViewModel
import app.universe.CourseCatalog

class CourseGridItemContent(
    private val items: List<Universe>,
    private val model: CourseViewModel,
) {
    @Composable
    fun itemContent(item: LazyGridItemScope, index: Int) {
        // The grid index must lie within items, and an out-of-range index throws.
        val universeItem = items[index]
        if (CourseCatalog.instance.isVideoCourse(universeItem.title)) {
            VideoCourseGridCard(universeItem, model)
        } else {
            TrendingCourseCardGridItem(universeItem, model)
        }
    }

    @Composable
    operator fun invoke(item: LazyGridItemScope, index: Int) {
        itemContent(item, index)
    }
}
