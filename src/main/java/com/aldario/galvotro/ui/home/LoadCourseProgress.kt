package com.aldario.galvotro.ui.home

import androidx.compose.runtime.MutableLongState

import com.aldario.galvotro.data.servercontent.universe.Universe

import kotlinx.coroutines.CoroutineScope

/**
 * Loads the lesson count of a course and stores it in the given state.
 */
class LoadCourseProgress(
    private val model: CourseViewModel,
    private val universe: Universe,
    private val total: MutableLongState,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is unused; the count comes from the view model for this course's slug and
     * is written into the shared state.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Read the total lesson count asynchronously.
        setTrendingProgress(total, model.getTotalRemoteLessonCount(universe.slug))
    }
}
