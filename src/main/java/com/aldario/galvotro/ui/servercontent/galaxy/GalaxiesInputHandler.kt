/*
 * Drives the galaxies screen through Ballast inputs: Initialize reduces the state, then queues
 * follow-up inputs that load the score, the local universe, the local galaxies and the server
 * universe. Loading inputs start keyed side jobs that collect database or Apollo flows and post
 * each mapped value back as another input. Update inputs only reduce state, except UpdateGalaxies,
 * which also queues a badge lookup for the new list. Helpers such as BadgesByGalaxiesCollector and
 * SaveGalaxiesHandler receive this handler to reach its DAOs.
 */
package com.aldario.galvotro.ui.servercontent.galaxy

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.copperleaf.ballast.InputHandler
import com.copperleaf.ballast.InputHandlerScope
import com.aldario.galvotro.GetUniverseQuery
import com.aldario.galvotro.data.disk.db.AppDatabase
import com.aldario.galvotro.data.servercontent.galaxy.GalaxyDao
import com.aldario.galvotro.data.servercontent.planet.BadgeDao
import com.aldario.galvotro.data.servercontent.planet.PlanetDao
import com.aldario.galvotro.data.servercontent.planet.SlideDao
import com.aldario.galvotro.data.servercontent.planet.SubPlanetDao
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import app.data.ApolloClientProvider
import app.progress.ProgressRepository

/**
 * Holds no state of its own besides DAO references; all screen state lives in GalaxiesState and
 * changes only through updateState calls in handleInput.
 */
public class GalaxiesInputHandler(
    internal val database: AppDatabase,
    private val realmService: ProgressRepository
) : InputHandler<GalaxiesAction2, GalaxiesAction, GalaxiesState> {

    private val galaxyDao: GalaxyDao = database.galaxyDao()

    internal val planetDao: PlanetDao = database.planetDao()

    internal val slideDao: SlideDao = database.slideDao()

    internal val subPlanetDao: SubPlanetDao = database.subPlanetDao()

    internal val badgeDao: BadgeDao = database.badgeDao()

    override suspend fun InputHandlerScope<GalaxiesAction2, GalaxiesAction, GalaxiesState>.handleInput(
        input: GalaxiesAction2
    ): Unit {
        when (input) {
            is GalaxiesAction2.Initialize -> {
                // The state is reduced from Initialize before any follow-up input is queued, so
                // the Initialize values are already in place when those inputs are handled.
                updateState(BadgesStateReducer(input))
                GalaxiesAction2.Reset.INSTANCE.also {
                    // Each follow-up input is posted from its own side job, keyed by the input's
                    // text, instead of being handled inline, so it passes through the normal input
                    // queue.
                    sideJob(it.toString(), PostInputHandler(it))
                }
                GalaxiesAction2.GetUniverse(input.slug).also {
                    sideJob(it.toString(), PostInputHandlerSecond(it))
                }
                GalaxiesAction2.GetGalaxies(input.slug).also {
                    sideJob(it.toString(), PostInputHandlerThird(it))
                }
                GalaxiesAction2.GetServerGalaxies(input.slug).also {
                    sideJob(it.toString(), PostInputHandlerFourth(it))
                }
            }

            is GalaxiesAction2.Refresh -> {
                // Refresh reloads nothing here; it only sends the Dismiss event to the UI.
                postEvent(GalaxiesAction.Dismiss.INSTANCE)
            }

            is GalaxiesAction2.GetUniverse -> {
                // Each value emitted by the mapped flow is posted back as a new input while the side job runs
                sideJob("GetUniverse") {
                    // The fixed key means that a later GetUniverse input restarts this collection
                    // under the same key rather than running a second one beside it.
                    listOf(UniverseMapFlow(database.universeDao().getUniverseBySlug(input.slug)))
                        .merge()
                        .onEach { postInput(it) }
                        .launchIn(this)
                }
            }

            is GalaxiesAction2.UpdateUniverse -> {
                updateState(GalaxyStateReducerSecond(input))
            }

            is GalaxiesAction2.Reset -> {
                // The score is read once while Reset is handled, and that value is carried inside
                // UpdateTotalGem, so later changes to the score need another Reset.
                GalaxiesAction2.UpdateTotalGem(realmService.getScore()).also {
                    sideJob(it.toString(), PostInputHandlerFifth(it))
                }
            }

            is GalaxiesAction2.UpdateTotalGem -> {
                updateState(GalaxyCountReducer(input))
            }

            is GalaxiesAction2.GetGalaxies -> {
                sideJob("GetGalaxies") {
                    listOf(ListMapFlow(database.galaxyDao().getGalaxiesByUniverse(input.slug)))
                        .merge()
                        .onEach { postInput(it) }
                        .launchIn(this)
                }
            }

            is GalaxiesAction2.GetBadges -> {
                sideJob("GetBadges", BadgesByGalaxiesCollector(this@GalaxiesInputHandler, input))
            }

            is GalaxiesAction2.UpdateGalaxies -> {
                updateState(GalaxyListReducer(input))
                // Every new galaxy list queues a badge lookup for exactly that list, so the badges
                // follow the list that was last reduced into state.
                GalaxiesAction2.GetBadges(input.galaxies).also {
                    sideJob(it.toString(), PostInputHandlerSixth(it))
                }
            }

            is GalaxiesAction2.GoPlanet -> {
                postEvent(GalaxiesAction.NavigatePlanet(input.galaxy))
            }

            is GalaxiesAction2.GetServerGalaxies -> {
                sideJob("GetServerUniverse") {
                    // NetworkOnly sends the query to the server and skips the normalized cache, so
                    // this path always reflects the server response rather than cached data.
                    val universeFlow = ApolloClientProvider.getClient()
                        .query(GetUniverseQuery(Optional.present(input.slug)))
                        .fetchPolicy(FetchPolicy.NetworkOnly)
                        .toFlow()
                    // GalaxiesMapFlow also receives the side job scope, so it can act within this
                    // job's lifetime while the query flow is mapped.
                    listOf(GalaxiesMapFlow(universeFlow, this))
                        .merge()
                        .onEach { postInput(it) }
                        .launchIn(this)
                }
            }

            is GalaxiesAction2.SaveGalaxiesToLocal -> {
                // The handler itself is passed so that SaveGalaxiesHandler can write through the
                // internal DAOs.
                sideJob("saveGalaxiesToLocal", SaveGalaxiesHandler(input, this@GalaxiesInputHandler))
            }

            is GalaxiesAction2.UpdateBadges -> {
                updateState(GalaxyStateReducer(input))
            }
        }
    }
}
