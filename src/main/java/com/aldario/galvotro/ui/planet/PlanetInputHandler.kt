/*
 * Drives the planet screen as a Ballast input handler, turning each PlanetInput into a state
 * change, a navigation event or a background side job. Initialize stores the galaxy, then queues
 * GetGlobalPosition for the saved universe and, when a galaxy is present, GetPlanets. Those jobs
 * load data and post Update inputs back, and only the Update handlers write the results into
 * PlanetState.
 */
package com.aldario.galvotro.ui.planet

import androidx.lifecycle.asFlow

import app.progress.ProgressRepository
import app.universe.CourseCatalog

import com.copperleaf.ballast.InputHandler
import com.copperleaf.ballast.InputHandlerScope

import com.aldario.galvotro.App
import com.aldario.galvotro.repository.PlanetReaderRepository

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach

class PlanetInputHandler(
    val realmService: ProgressRepository,
    private val planetReaderRepository: PlanetReaderRepository,
) : InputHandler<PlanetInput, PlanetEvent, PlanetState> {
    override suspend fun InputHandlerScope<PlanetInput, PlanetEvent, PlanetState>.handleInput(input: PlanetInput) {
        when (input) {
            is PlanetInput.GetPlanets -> {
                // The job collects the repository's planets as a flow for as long as it runs,
                // re-posting each emission as UpdatePlanets, so later changes keep refreshing the
                // state.
                sideJob("GetPlanets") {
                    listOf(
                        planetReaderRepository.getPlanets().asFlow().map { planets ->
                            PlanetInput.UpdatePlanets(planets)
                        }
                    ).merge().onEach {
                        postInput(it)
                    }.launchIn(this)
                }
            }

            is PlanetInput.UpdatePlanets -> {
                updateState {
                    // Positional copy keeps loading and galaxy, drops planets whose type is "crt"
                    // in any letter case, and leaves a null list null.
                    it.copy(it.loading, it.galaxy, input.planets?.filter {
                        !it.type.equals("crt", true)
                    }, it.globalPosition)
                }
            }

            is PlanetInput.GetGlobalPosition -> {
                sideJob("GetGlobalPosition") {
                    var position = 0
                    // Sum completed counts up to and including the current universe
                    for (key in CourseCatalog.instance.getChaptersFor(input.universe).keys) {
                        position += realmService.countCompletedByContentFull(key)
                        if (input.universe == key) {
                            break
                        }
                    }

                    // The sum returns as an input, so state changes only in the
                    // UpdateGlobalPosition branch.
                    postInput(PlanetInput.UpdateGlobalPosition(position))
                }
            }

            is PlanetInput.UpdateGlobalPosition -> {
                updateState { it.copy(it.loading, it.galaxy, it.planets, input.position) }
            }

            is PlanetInput.GoPlanet -> {
                postEvent(PlanetEvent.NavigatePlanet(input.planet))
            }

            is PlanetInput.Initialize -> {
                updateState { it.copy(it.loading, input.galaxy, it.planets, it.globalPosition) }
                val universe = App.getPrefManager().universe

                PlanetInput.GetGlobalPosition(universe).also {
                    sideJob("$it") {
                        postInput(it)
                    }
                }

                // With a null galaxy no planets are requested, and planets keep their previous
                // value.
                input.galaxy?.also {
                    PlanetInput.GetPlanets(it, true).let { getPlanets ->
                        sideJob("$getPlanets") {
                            postInput(getPlanets)
                        }
                    }
                }
            }

            is PlanetInput.Reset -> {
                // Reset changes no state and only emits the back-navigation event.
                postEvent(PlanetEvent.NavigateBack.instance)
            }
        }
    }
}
