/*
 * Handles each planets-screen input: selecting a galaxy stores its slug in state, then queues a
 * reset, a galaxy lookup and a planet lookup, in that order. The lookups observe DAO flows under
 * fixed keys, and the loaded inputs are folded into state by reducers. Reset turns the current
 * score into a SelectionChanged input, and the open, refresh and message inputs only emit
 * commands.
 */
package com.aldario.galvotro.ui.servercontent.planet

import com.copperleaf.ballast.InputHandler
import com.copperleaf.ballast.InputHandlerScope
import com.copperleaf.ballast.observeFlows
import com.copperleaf.ballast.postInput
import com.aldario.galvotro.data.servercontent.galaxy.GalaxyDao
import com.aldario.galvotro.data.servercontent.planet.PlanetDao
import com.aldario.galvotro.ui.servercontent.planet.PlanetsInput.*
import app.progress.ProgressRepository

class PlanetsInputHandler(
    private val planetDao: PlanetDao,
    private val galaxyDao: GalaxyDao,
    private val realmService: ProgressRepository,
) : InputHandler<PlanetsInput, PlanetsCommand, PlanetsState> {

    override suspend fun InputHandlerScope<PlanetsInput, PlanetsCommand, PlanetsState>.handleInput(
        input: PlanetsInput
    ) {
        when (input) {
            is SelectPlanetEvent -> {
                updateState {
                    // The copy is positional, so the arguments must follow the state's parameter
                    // order; only the second one takes a new value, the selected slug.
                    it.copy(
                        it.loading, input.galaxySlug, it.galaxy, it.gem, it.planets, it.isPremium
                    )
                }
                val resetEvent = ResetInput
                // The three inputs are queued, not run here, and are posted in this order so the
                // reset comes before either lookup.
                postInput(resetEvent)
                val getGalaxyEvent = GetGalaxyEvent(input.galaxySlug)
                postInput(getGalaxyEvent)
                val getPlanetsEvent = GetPlanetsEvent(input.galaxySlug)
                postInput(getPlanetsEvent)
            }
            is Refresh -> postEvent(PlanetsCommand.NavigateBack)
            is GetGalaxyEvent -> {
                // A fixed key means a later selection restarts this observer, so an older galaxy's
                // flow stops.
                observeFlows(
                    "GetGalaxy",
                    GalaxyFlowMapper(galaxyDao.getGalaxyBySlug(input.galaxySlug))
                )
            }
            is GalaxyLoaded -> {
                updateState(SetGalaxyReducer(input))
            }
            is GetPlanetsEvent -> {
                observeFlows(
                    "GetPlanets",
                    DistinctPlanetsFlowMapper(planetDao.getPlanetWithStatus(input.galaxySlug))
                )
            }
            is PlanetsLoaded -> {
                updateState(SetPlanetsReducer(input))
            }
            is OpenChallenge -> postEvent(PlanetsCommand.NavigateToChallenge(input.planetSlug))
            is OpenPlanet -> postEvent(PlanetsCommand.NavigateToSlides(input.planetSlug))
            is OpenSubPlanet -> postEvent(PlanetsCommand.NavigateToSubPlanets(input.planetSlug))
            is ShowMessage -> postEvent(PlanetsCommand.ShowUpgradeDialog(input.message))
            // ResetInput is matched by equality, without is.
            ResetInput -> {
                val event =
                    SelectionChanged(
                        gem = realmService.getScore()
                    )
                postInput(event)
            }
            is SelectionChanged -> {
                updateState(SetSelectionReducer(input))
            }
        }
    }
}
