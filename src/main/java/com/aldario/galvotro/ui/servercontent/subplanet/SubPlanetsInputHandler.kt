/*
 * Drives the sub-planet view state through a chain of Ballast inputs. Initialize fans out to fetch
 * the gem score, the planet and its sub-planets. An UpdatePlanet that carries a planet then starts
 * a galaxy lookup, and a non-null galaxy starts a universe lookup. Fetch actions open side jobs
 * that collect DAO flows and post each emission back as another input, so database changes keep
 * re-entering handleInput. Update actions only apply reducers, and GoSlide and GoBack emit
 * navigation events.
 */
package com.aldario.galvotro.ui.servercontent.subplanet

import com.copperleaf.ballast.InputHandler
import com.copperleaf.ballast.InputHandlerScope
import com.aldario.galvotro.data.servercontent.galaxy.GalaxyDao
import com.aldario.galvotro.data.servercontent.planet.PlanetDao
import com.aldario.galvotro.data.servercontent.planet.SlideDao
import com.aldario.galvotro.data.servercontent.planet.SubPlanetDao
import com.aldario.galvotro.data.servercontent.universe.UniverseDao
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import app.progress.ProgressRepository

/**
 * Of the ProgressRepository, only its score is read, once per GetTotalGem input.
 */
class SubPlanetsInputHandler(
    private val subPlanetDao: SubPlanetDao,
    private val planetDao: PlanetDao,
    internal val universeDao: UniverseDao,
    private val galaxyDao: GalaxyDao,
    private val slideDao: SlideDao,
    private val realmService: ProgressRepository
) : InputHandler<SubPlanetsAction, SubPlanetEvent, SubPlanetsState> {

    override suspend fun InputHandlerScope<SubPlanetsAction, SubPlanetEvent, SubPlanetsState>.handleInput(
        input: SubPlanetsAction
    ) {
        when (input) {
            is SubPlanetsAction.Initialize -> {
                // State is updated from the Initialize input before any of the three fetches is
                // queued.
                updateState(FourthFieldReducer(input))
                // Each fetch is posted from its own side job, keyed by the action's string form.
                // In Ballast, starting a side job under a running key cancels the old job, so
                // repeated initialization replaces these jobs rather than stacking them.
                sideJob("${SubPlanetsAction.GetTotalGem.INSTANCE}") { postInput(SubPlanetsAction.GetTotalGem.INSTANCE) }
                sideJob("${SubPlanetsAction.GetPlanet(input.planet)}") { postInput(SubPlanetsAction.GetPlanet(input.planet)) }
                sideJob("${SubPlanetsAction.GetSubPlanets(input.planet)}") { postInput(SubPlanetsAction.GetSubPlanets(input.planet)) }
            }
            is SubPlanetsAction.GetSubPlanets -> {
                // The fixed key means a new GetSubPlanets cancels the previous collector, so only
                // the latest planet's sub-planets are observed. The sub-planet list and the
                // completed slides are recombined whenever either flow emits, and
                // CommonSlideProgressCombiner's result is posted as an input.
                sideJob("GetSubPlanets") {
                    listOf(
                        combine(
                            subPlanetDao.getSubPlanetWithSlide(input.planet),
                            slideDao.getCompletedSlides()
                            , CommonSlideProgressCombiner())
                    ).merge()
                        .onEach { x -> postInput(x) }
                        .launchIn(this)
                }
            }
            is SubPlanetsAction.UpdateSubPlanets -> updateState(SortedSubPlanetsReducer(input))
            is SubPlanetsAction.UpdatePlanet -> {
                updateState(FifthFieldReducer(input))
                // A null planet ends the chain here. Otherwise the planet's galaxy slug starts the
                // galaxy lookup.
                input.planet?.let {
                    sideJob("${SubPlanetsAction.GetGalaxy(it.galaxy)}") {
                        postInput(SubPlanetsAction.GetGalaxy(it.galaxy))
                    }
                }
            }
            is SubPlanetsAction.GoSlide -> {
                // Navigation is sent as a one-shot event and state is left unchanged.
                postEvent(SubPlanetEvent.NavigateSlide(input.subPlanetId, input.isLast))
            }

            is SubPlanetsAction.GetPlanet -> {
                // Collection lasts as long as the side job, so later planet emissions keep being
                // posted until another GetPlanet replaces this job.
                sideJob("GetPlanet") {
                    listOf(
                        PlanetFlowMapper(planetDao.getPlanet(input.planet))
                    ).merge()
                        .onEach { x -> postInput(x) }
                        .launchIn(this)
                }
            }
            is SubPlanetsAction.GetGalaxy -> {
                // Every galaxy emission, null included, is wrapped in UpdateGalaxy and posted.
                sideJob("GetGalaxy") {
                    listOf(
                        galaxyDao.getGalaxyBySlug(input.galaxySlug)
                            .map { SubPlanetsAction.UpdateGalaxy(it) }
                    ).merge()
                        .onEach { x -> postInput(x) }
                        .launchIn(this)
                }
            }
            is SubPlanetsAction.GetUniverse -> {
                sideJob("GetUniverse") {
                    listOf(
                        UniverseFlow(universeDao.getUniverseBySlug(input.universeSlug))
                    ).merge()
                        .onEach { x -> postInput(x) }
                        .launchIn(this)
                }
            }
            is SubPlanetsAction.UpdateGalaxy -> {
                updateState(FirstFieldReducer(input))
                // Only a non-null galaxy continues to the universe lookup, which uses its universe
                // slug.
                input.galaxy?.let {
                    sideJob("${SubPlanetsAction.GetUniverse(it.universe)}") {
                        postInput(SubPlanetsAction.GetUniverse(it.universe))
                    }
                }
            }
            is SubPlanetsAction.UpdateUniverse -> {
                updateState(SecondFieldReducer(input))
            }

            is SubPlanetsAction.GetTotalGem -> {
                // The score is read once here, before the side job starts
                val updateTotalGem = SubPlanetsAction.UpdateTotalGem(realmService.score)
                // The key contains the action's string form, so it follows the score value that
                // this action carries.
                sideJob("$updateTotalGem") {
                    postInput(updateTotalGem)
                }
            }
            is SubPlanetsAction.UpdateTotalGem -> updateState(ThirdFieldReducer(input))
            is SubPlanetsAction.GoBack -> postEvent(SubPlanetEvent.NavigateBack.instance)
        }
    }

}
