/*
 * Drives the galaxy screen as a Ballast input handler: each GalaxyAction either updates
 * GalaxyState directly or starts a side job that reads data and posts a follow-up Update action,
 * while navigation actions only store preferences and post events. Initialize fans out into
 * universe, galaxy, gem and progress loads, and GetGalaxyProgress reads the slug that Initialize
 * has already put into state. Galaxies come either from one read of the local tables or, when
 * remote mode is on, from a Store5 stream whose source of truth writes each fetched galaxy tree
 * into the galaxy, planet, sub-planet and slide tables and re-emits it.
 */
package com.aldario.galvotro.ui.galaxy

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import app.universe.CourseCatalog.instance as CourseCatalog
import com.copperleaf.ballast.InputHandler
import com.copperleaf.ballast.InputHandlerScope
import com.aldario.galvotro.App
import com.aldario.galvotro.data.models.remoteconfig.Universe
import com.aldario.galvotro.data.servercontent.galaxy.Galaxy
import com.aldario.galvotro.data.servercontent.galaxy.GalaxyDao
import com.aldario.galvotro.data.servercontent.planet.PlanetDao
import com.aldario.galvotro.data.servercontent.planet.SlideDao
import com.aldario.galvotro.data.servercontent.planet.SubPlanetDao
import com.aldario.galvotro.data.servercontent.universe.UniverseDao
import com.aldario.galvotro.data.servercontent.universe.toLocalUniverse
import com.aldario.galvotro.utils.PrefManager
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import org.mobilenativefoundation.store.store5.Fetcher
import org.mobilenativefoundation.store.store5.SourceOfTruth
import org.mobilenativefoundation.store.store5.Store
import org.mobilenativefoundation.store.store5.StoreBuilder
import org.mobilenativefoundation.store.store5.StoreReadRequest
import app.progress.ProgressRepository
import app.universe.list.UniverseAdapter
import org.mobilenativefoundation.store.store5.StoreReadResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

class GalaxyInputHandler(
    val realmService: ProgressRepository,
    val prefManager: PrefManager,
    private val savedStateHandle: SavedStateHandle,
    private val universeDao: UniverseDao,
    private val galaxyDao: GalaxyDao,
    private val planetDao: PlanetDao,
    private val subPlanetDao: SubPlanetDao,
    private val slideDao: SlideDao
) : InputHandler<GalaxyAction, GalaxyEvent, GalaxyState> {

    // Galaxies are keyed by universe slug; fetched results are written into the local content tables.
    val galaxyStore: Store<String, List<Galaxy>> =
        StoreBuilder.from(
            fetcher = Fetcher.of(fetch = StoreGalaxy()),
            sourceOfTruth = SourceOfTruth.of(
                reader = { slug: String ->
                    galaxyDao.getGalaxiesByUniverse(slug)
                },
                writer = { key: String, galaxies: List<Galaxy> ->
                    galaxies.forEach { slideDao.deleteByGalaxy(it.slug) }
                    galaxies.forEach { subPlanetDao.deleteByGalaxy(it.slug) }
                    Log.d("called", ": ")
                    galaxyDao.insertGalaxies(galaxies)
                    galaxies.forEach {
                        // Slides and sub-planets for each fetched galaxy were deleted above,
                        // before any insert, so the rows written here replace that galaxy's
                        // previous slides and sub-planets.
                        planetDao.insertPlanets(it.planets)
                        it.planets.forEach { planet ->
                            slideDao.insertSlides(planet.slides)
                            subPlanetDao.insertSubPlanets(planet.subPlanets)
                            // Slides exist at two levels: those on the planet itself and those on
                            // each of its sub-planets. Both sets are inserted.
                            planet.subPlanets.forEach { subPlanet ->
                                slideDao.insertSlides(subPlanet.slides)
                            }
                        }
                    }
                },
                delete = { slug ->
                    galaxyDao.deleteBySlug(slug)
                },
                deleteAll = { galaxyDao.deleteAll() }
            )
        ).build()


    override suspend fun InputHandlerScope<GalaxyAction, GalaxyEvent, GalaxyState>.handleInput(
        input: GalaxyAction
    ) {
        // Actions not matched below fall into the empty else branch and leave state and events
        // untouched.
        return when (input) {
            is GalaxyAction.Initialize -> {
                // The completion total is limited to the chapters of the given slug. With no slug,
                // null is passed on instead of a chapter list.
                val total = realmService
                    .countNonFpCompletions(
                        input.slug?.let { CourseCatalog.getChaptersFor(it) }
                    )
                // State is updated before any side job is posted. GetGalaxyProgress reads its slug
                // from the current state, so it relies on this update having happened first.
                updateState { it.updateInitializeState(input, total) }
                // Universe and galaxies are only loaded when a slug is given. The gem and progress
                // reads still run without one.
                input.slug?.let {
                    val getUniverse = GalaxyAction.GetUniverse(it)
                    // Side jobs are keyed by the action's string form. A repeated Initialize for
                    // the same slug therefore restarts the existing job instead of adding a second
                    // one.
                    sideJob(getUniverse.toString()) {
                        postInput(getUniverse)
                    }
                    val getGalaxies = GalaxyAction.GetGalaxies(it)
                    sideJob(getGalaxies.toString()) {
                        postInput(getGalaxies)
                    }
                }
                sideJob(GalaxyAction.GetTotalGem.INSTANCE.toString()) {
                    postInput(GalaxyAction.GetTotalGem.INSTANCE)
                }
                sideJob(GalaxyAction.GetGalaxyProgress.INSTANCE.toString()) {
                    postInput(GalaxyAction.GetGalaxyProgress.INSTANCE)
                }
            }

            is GalaxyAction.GoBack -> {
                postEvent(GalaxyEvent.NavigateBack)
            }

            is GalaxyAction.GetGalaxies -> {
                val isRemote = prefManager.isRemote()
                System.out.println("isRemote => $isRemote")
                // In local mode the dao flow is read only once with first(), so later table
                // changes do not reach the list until GetGalaxies is handled again.
                if (!isRemote) sideJob("GetGalaxies") {
                    postInput(
                        GalaxyAction.UpdateGalaxies(
                            galaxyDao.getGalaxiesByUniverse(input.slug).first().map { GalaxyItemMappingKt.toGalaxyItem(it, input.slug) }
                        )
                    )
                }
                else {
                    sideJob("GetGalaxies") {
                        // cached with refresh set to true first emits what the galaxy tables
                        // already hold, then fetches. The writer stores the fetched result, and
                        // the reader then emits it again.
                        val flow = galaxyStore
                            .stream(
                                StoreReadRequest.cached(
                                    input.slug,
                                    true
                                )
                            )
                        // The stream is collected with launchIn inside the side job's scope.
                        // Restarting or cancelling the "GetGalaxies" job therefore also stops this
                        // collection.
                        merge(
                            flow.galaxyFlowSource(input)
                        )
                            .onEach {
                                postInput(it)
                            }.launchIn(this)
                    }
                }
            }

            is GalaxyAction.UpdateGalaxies -> {
                updateState { it.updateGalaxiesState(input) }
            }

            is GalaxyAction.GetTotalGem -> {
                Log.d("TAG", "handleInput: gem ->  " + realmService.getScore())
                val updateTotalGem = GalaxyAction.UpdateTotalGem(realmService.getScore())
                // The score is read while the input is handled, and the key includes that value.
                // The same score reuses the same side job key.
                sideJob(updateTotalGem.toString()) {
                    postInput(updateTotalGem)
                }
            }
            is GalaxyAction.UpdateTotalGem -> {
                updateState { it.updateTotalGemState(input) }
            }

            is GalaxyAction.GoPlanets -> {
                // The universe slug and the galaxy are saved to the app-wide preferences before
                // routing, so the next screen can read them from there.
                App.prefManager.setUniverseSlug(input.universeSlug)
                App.prefManager.setGalaxy(input.galaxy)
                println("galaxy => ${input.galaxy}")
                // "cert_all" leads to UniverseSelected and "cert_fundamental" to EnrollRequested.
                // Any other value, for example "basics", leads to LoadUniversesEvent carrying that
                // same value.
                when (input.galaxy) {
                    "cert_all" ->
                        postEvent(GalaxyEvent.UniverseSelected(input.galaxy))

                    "cert_fundamental" -> {
                        postEvent(GalaxyEvent.EnrollRequested(input.galaxy))
                    }

                    else ->
                        postEvent(GalaxyEvent.LoadUniversesEvent(input.galaxy))
                }
            }

            is GalaxyAction.GetUniverse -> {
                sideJob("GetUniverse") {
                    // In local mode the universe is looked up by slug in the bundled list. In
                    // remote mode it comes from the first dao emission, converted to the local
                    // model. If no match is found, null is posted.
                    val universe: Universe? =
                        if (!prefManager.isRemote()) UniverseAdapter.Companion.getUNIVERSES()
                            .find { it.slug == input.slug }
                        else
                            universeDao.getUniverseBySlug(input.slug).first()?.toLocalUniverse()

                    postInput(GalaxyAction.UpdateUniverse(universe))
                }
            }

            is GalaxyAction.GetGalaxyProgress -> {
                // The slug is null if Initialize ran without one. In that case the count is taken
                // with a null chapter list.
                val state = getCurrentState()
                val slug = state.slug
                // This holder only carries the completed count from the side job into the posted action.
                val progress = AtomicReference<Long?>()
                sideJob("getProgress") {
                    progress.set(
                        realmService.countCompletedChallenges(
                            slug?.let { CourseCatalog.getChaptersFor(it) }
                        )
                    )
                    // The count must be non-null here, because a null result throws at the !!
                    // before any action is posted. For example, a count of 7 is posted as 7.0f.
                    postInput(GalaxyAction.UpdateGalaxyProgress(progress.get()!!.toFloat()))
                }
            }

            is GalaxyAction.UpdateGalaxyProgress -> {
                updateState { it.updateGalaxyProgressState(input) }
            }

            is GalaxyAction.UpdateUniverse -> {
                updateState { it.updateUniverseState(input) }
            }

            else -> {}
        }

    }
}

/**
 * Maps the store's responses for one universe to galaxy-list actions: each data response becomes
 * an UpdateGalaxies with the galaxies as list items of that universe; loading, no-new-data and
 * error responses post nothing, so the list shown stays as it is.
 */
fun Flow<StoreReadResponse<List<Galaxy>>>.galaxyFlowSource(input: GalaxyAction.GetGalaxies): Flow<GalaxyAction> =
    mapNotNull { response ->
        if (response is StoreReadResponse.Data) {
            // Each galaxy is converted with the requested universe slug. A data response holding
            // three galaxies therefore becomes one UpdateGalaxies with three items tagged with
            // input.slug.
            GalaxyAction.UpdateGalaxies(response.value.map { GalaxyItemMappingKt.toGalaxyItem(it, input.slug) })
        } else {
            null
        }
    }
