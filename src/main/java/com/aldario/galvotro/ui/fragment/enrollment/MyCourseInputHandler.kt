/*
 * Ballast input handler for a course screen that turns navigation inputs into one-shot events and
 * keeps the state fed from the database. Initialize starts a side job that observes the universe
 * query, wraps each emission as UpdateUniverse and posts it back, so state changes only through
 * that input.
 */
package com.aldario.galvotro.ui.fragment.enrollment

import com.copperleaf.ballast.InputHandler
import com.copperleaf.ballast.InputHandlerScope
import com.aldario.galvotro.data.disk.db.AppDatabase
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach

class MyCourseInputHandler(private val database: AppDatabase) :
    InputHandler<MyCourseInput, MyCourseEvent, MyCourseState> {

    override suspend fun InputHandlerScope<MyCourseInput, MyCourseEvent, MyCourseState>.handleInput(
        input: MyCourseInput
    ) = when (input) {

        is MyCourseInput.Retry -> {
            // Retry reposts Initialize from a side job keyed by that input's string, so repeated
            // retries share one key.
            sideJob(MyCourseInput.Initialize.INSTANCE.toString()) { postInput(MyCourseInput.Initialize.INSTANCE) }
        }
        is MyCourseInput.GoBack -> {
            postEvent(MyCourseEvent.NavigateBack.INSTANCE)
        }

        is MyCourseInput.Initialize -> {
            // A fixed key means a later Initialize restarts this collection instead of adding a
            // parallel one.
            sideJob("GetUniverses") {
                listOf(
                    database.universeDao().getUniverse().map {
                        MyCourseInput.UpdateUniverse(it)
                    }
                ).merge()
                    .onEach { postInput(it) }
                    .launchIn(this)
            }
        }

        is MyCourseInput.UpdateUniverse -> updateState {
            // Each emission rebuilds state through copyDefault with the newest universe,
            // overwriting the previous value.
            MyCourseState.copyDefault(it, false, input.universe, 1, null)
        }

        is MyCourseInput.GoAllCourses -> {
            postEvent(MyCourseEvent.NavigateAllCourses(input.type))
        }

        is MyCourseInput.GoGalaxy -> {
            postEvent(
                MyCourseEvent.NavigateGalaxy(
                    input.slug,
                    input.isRemote
                )
            )
        }
    }
}
