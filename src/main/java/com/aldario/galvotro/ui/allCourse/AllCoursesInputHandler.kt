package com.aldario.galvotro.ui.allCourse

import com.copperleaf.ballast.InputHandler
import com.copperleaf.ballast.InputHandlerScope
import com.copperleaf.ballast.observeFlows
import com.copperleaf.ballast.postInput
import com.aldario.galvotro.data.disk.db.AppDatabase
import kotlinx.coroutines.flow.map

class AllCoursesInputHandler(
    private val database: AppDatabase
) : InputHandler<AllCoursesContract.Inputs, AllCoursesContract.Events, AllCoursesContract.State> {
    
    override suspend fun InputHandlerScope<AllCoursesContract.Inputs, AllCoursesContract.Events, AllCoursesContract.State>.handleInput(
        input: AllCoursesContract.Inputs
    ) = when (input) {
        
        // The flow runs under the "getUniverses" key, so posting LoadUniverses again (as
        // ClearError does) restarts that observer rather than adding a second one.
        AllCoursesContract.Inputs.LoadUniverses -> {
            // Each change in the stored universes is posted back as an UpdateUniverses input
            observeFlows("getUniverses") {
                listOf(
                    database.universeDao().getUniverse()
                        .map { dbUniverses ->
                            AllCoursesContract.Inputs.UpdateUniverses(
                                dbUniverses
                            )
                        }
                )
            }
        }

        is AllCoursesContract.Inputs.ClearError -> {
            // Clearing the error reloads by resubscribing to the stored universes.
            postInput(AllCoursesContract.Inputs.LoadUniverses)
        }
        
        is AllCoursesContract.Inputs.RetryLoad -> {
            postEvent(AllCoursesContract.Events.NavigateBack)
        }
        
        is AllCoursesContract.Inputs.UpdateUniverses -> {
            // The whole universes list is replaced with each emission, so state always mirrors the
            // latest database snapshot, including an empty one.
            updateState {
                it.copy(
                    universes = input.universes,
                )
            }
        }
    }
}
