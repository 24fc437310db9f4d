/*
 * Ballast input handler for the all-courses screen: a LoadUniverses input starts observing the
 * universe table, each emission returns as an UpdateUniverses input that writes the list into
 * state, and the remaining inputs either re-post LoadUniverses or emit a NavigateBack event.
 */
package com.aldario.galvotro.ui.allCourse

import com.copperleaf.ballast.InputHandler
import com.copperleaf.ballast.InputHandlerScope
import com.copperleaf.ballast.observeFlows
import com.copperleaf.ballast.postInput
import com.aldario.galvotro.data.disk.db.AppDatabase
import kotlinx.coroutines.flow.map

class AllCoursesInputHandler(
    private val database: AppDatabase
) : InputHandler<AllCoursesEvent, AllCoursesAction, AllCoursesState> {
    
    override suspend fun InputHandlerScope<AllCoursesEvent, AllCoursesAction, AllCoursesState>.handleInput(
        input: AllCoursesEvent
    ) = when (input) {
        
        is AllCoursesEvent.LoadUniverses -> {
            // Each change in the stored universes is posted back as an UpdateUniverses input
            observeFlows("getUniverses") {
                // The list holds a single flow, so the universe query is the only source observed
                // under the "getUniverses" key.
                listOf(
                    database.universeDao().getUniverse()
                        .map { dbUniverses ->
                            AllCoursesEvent.UpdateUniverses(
                                dbUniverses
                            )
                        }
                )
            }
        }

        is AllCoursesEvent.ClearError -> {
            // Posting LoadUniverses sends control back through the first branch, which starts
            // observing again.
            postInput(AllCoursesEvent.LoadUniverses.INSTANCE)
        }
        
        is AllCoursesEvent.RetryLoad -> {
            postEvent(AllCoursesAction.NavigateBack.INSTANCE)
        }
        
        is AllCoursesEvent.UpdateUniverses -> {
            // The positional copy passes the current loading value through unchanged and takes the
            // universes from the input.
            updateState {
                it.copy(
                    it.loading, input.universes,
                )
            }
        }
    }
}
