/*
 * Provides the home list's sections as small classes whose invoke takes a LazyItemScope and draws
 * one section. Each class holds only what its section needs from the caller. postInput sends
 * HomeAction values, such as GoAllCourses from the button, back to the caller. Most sections
 * delegate to a container composable, passing the universes as given or filtered.
 */
package com.aldario.galvotro.ui.home

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.aldario.galvotro.data.servercontent.universe.CourseType
import com.aldario.galvotro.data.servercontent.universe.Universe
import com.aldario.galvotro.ui.allCourse.noRippleClickable
import com.aldario.galvotro.ui.home.ballast.HomeAction
import com.aldario.galvotro.ui.home.ballast.HomeState
import java.util.concurrent.atomic.AtomicReference

// The sections of the home list below the header, each placed as one list item.

/** The courses the user has started and not finished, in a horizontal row. */
class CoursesSectionItem(
    private val postInput: (HomeAction) -> Unit,
    private val universes: List<Universe>,
    private val viewModel: CourseViewModel
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        val context = LocalContext.current
        // Card width is the screen width in dp minus 40, so a 360dp-wide screen gives 320dp cards.
        val cardWidth = LocalConfiguration.current.screenWidthDp - 40
        // remember keeps the same AtomicReference across recompositions, starting at null. Because
        // it is not Compose state, writes to it do not by themselves trigger recomposition.
        val count = remember { AtomicReference<Int?>(null) }
        Row(modifier = Modifier.padding(vertical = 8.dp, horizontal = 16.dp)) {
            Text(text = "My Courses", color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        }
        // The row's content is built from all universes, together with the view model, the
        // remembered reference, the card width, the context and postInput.
        LazyRow(content = UniverseRowContent(universes, viewModel, count, cardWidth, context, postInput))
    }
}

/** The trending courses picked for this week. */
class ContinueSectionItem(
    private val viewModel: CourseViewModel,
    private val state: HomeState,
    private val postInput: (HomeAction) -> Unit
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Only state.trendingCourse is read, taken from the state captured when this item was
        // built.
        TrendingCourseContainer(viewModel, state.trendingCourse, postInput)
    }
}

/** The video courses. */
class VideoSectionItem(
    private val viewModel: CourseViewModel,
    private val universes: List<Universe>,
    private val postInput: (HomeAction) -> Unit
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Only universes whose courseType is VIDEO reach this section; if none match, the
        // container still gets an empty list.
        VideoCourseContainer(viewModel, universes.filter { it.courseType == CourseType.VIDEO }, postInput)
    }
}

/** The newest courses, upcoming ones left out. */
class NormalSectionItem(
    private val viewModel: CourseViewModel,
    private val universes: List<Universe>,
    private val postInput: (HomeAction) -> Unit
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // The universes pass through unfiltered here, unlike in the video section.
        NewCourseContainer(viewModel, universes, postInput)
    }
}

/** The "Explore all courses" button at the end of the list; it opens all courses unfiltered. */
class ActionButtonItem(private val postInput: (HomeAction) -> Unit) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // The whole padded, full-width row is the tap target, and each tap posts a new
        // GoAllCourses action.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .noRippleClickable { postInput(HomeAction.GoAllCourses()) }
        ) {
            // The label is drawn by invoking the ExploreAllCoursesText singleton directly, with
            // the current composer and 0 as the changed flags.
            ExploreAllCoursesText.INSTANCE.invoke(currentComposer, 0)
        }
    }
}
