/*
 * Handles each HomeAction for a Ballast view model by updating state, posting navigation events or
 * starting background side jobs. Reload starts two side jobs that post Retry and Refresh back in.
 * Retry streams universes from the local database and Refresh fetches them from the server; each
 * flow's items are posted back as further inputs. UpdateUniverse keeps a weekly random selection
 * of universe slugs in PrefManager and filters the state's list by it. CacheToLocal hands
 * persistence to a continuation run as a side job, and the remaining inputs post navigation
 * events.
 */
package com.aldario.galvotro.ui.home.ballast

import android.util.Log
import app.data.ApolloClientProvider
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.copperleaf.ballast.InputHandler
import com.copperleaf.ballast.InputHandlerScope
import com.aldario.galvotro.App
import com.aldario.galvotro.GetUniversesQuery
import com.aldario.galvotro.data.disk.db.AppDatabase
import com.aldario.galvotro.data.models.remoteconfig.UniverseTag
import com.aldario.galvotro.ui.home.ballast.HomeAction.*
import com.aldario.galvotro.ui.home.ballast.HomeNavigation.*
import com.aldario.galvotro.utils.PrefManager
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach

/**
 * database is internal so the insert and delete steps can reach the DAOs through this handler.
 */
class HomeInputHandler(
    private val prefManager: PrefManager,
    internal val database: AppDatabase
) : InputHandler<HomeAction, HomeNavigation, HomeState> {
    override suspend fun InputHandlerScope<HomeAction, HomeNavigation, HomeState>.handleInput(
        input: HomeAction
    ) {
        when (input) {
            is Reload -> {
                // Side jobs are keyed by name, and each key here is the action's string form, so a
                // repeated Reload reuses the same two keys.
                sideJob(Retry.INSTANCE.toString()) {
                    postInput(Retry.INSTANCE)
                }

                sideJob(Refresh.INSTANCE.toString()) {
                    postInput(Refresh.INSTANCE)
                }

            }

            is Load -> {
                postEvent(NavigateBack.INSTANCE)
            }

            is Logout -> {
                postEvent(NavigateHome.INSTANCE)
            }

            is Retry -> {

                sideJob("GetUniverse") {
                    val universeQuery = UniverseListFlow(
                        database.universeDao().getUniverse()
                    )

                    // Each item the local flow emits is posted as a new input, so database changes
                    // keep reaching the handler while this side job runs.
                    merge(universeQuery).onEach { input ->
                        postInput(input)
                    }
                        .launchIn(this)
                }
            }

            is UpdateUniverse -> {
                val currentTimeMillis = System.currentTimeMillis()
                val lastSyncTime = prefManager.getLastSyncTime()

                // A stored time of 0 means nothing was saved yet; otherwise a new selection is
                // drawn only once at least 7 days (604,800,000 ms) have passed.
                if (lastSyncTime == 0L || (currentTimeMillis - lastSyncTime) >= TimeUnit.DAYS.toMillis(
                        7
                    )
                ) {
                    // If 7 days have passed or it's the first time, save a new selection
                    val savableUniverse = input.universe.filter { universe ->

                        !universe.tags.contains(UniverseTag.UPCOMING.toString())
                    }
                        .shuffled()
                        .take(4)
                        .map {
                            it.slug
                        }.toMutableList().apply {
                            // python is always added, so the saved set holds up to five slugs:
                            // four random non-upcoming ones plus this one, fewer if the list is
                            // short or python was drawn too.
                            add("python")
                        }.toSet()


                    prefManager.setSelectedUniverses(savableUniverse.toList().toSet())
                }

                // Read back from preferences so the filter uses the stored selection even when no
                // new one was drawn this time.
                val selectedUniverses = prefManager.getSelectedUniverses()

                Log.d("TAG", "handleInput:  $selectedUniverses")
                updateState {
                    // Positional copy: keeps loading, sets the full list, then the subset whose
                    // slugs are in the selection.
                    it.copy(
                        it.loading, input.universe, input.universe
                            .filter {
                                selectedUniverses.contains(it.slug)
                            })
                }
            }

            is GoGalaxy -> {

                // The remote flag is saved before any branch below runs.
                App.getPrefManager().setRemote(input.isRemote)

                println("universe => ${input.slug}")
                // Two certificate slugs have their own screens; any other slug opens the galaxy
                // screen with the remote flag.
                when (input.slug) {

                    "cert_all" -> {

                        postEvent(NavigateAllCertificates(input.slug))

                    }

                    "cert_fundamental" -> {

                        postEvent(NavigateCertificate(input.slug))

                    }

                    else -> {
                        postEvent(NavigateGalaxy(input.slug, input.isRemote))

                    }
                }


            }
            is Refresh -> {

                sideJob("GetServerUniverse") {
                    // NetworkOnly skips the normalized cache, so each Refresh queries the server.
                    val universeQuery = ApolloClientProvider.getClient()
                        .query(GetUniversesQuery(Optional.present(true)))
                        .fetchPolicy(FetchPolicy.NetworkOnly)
                        .toFlow()

                    merge(ApolloUniverseFlow(universeQuery))
                        .onEach {
                            postInput(it)
                        }

                        .launchIn(this)
                }
            }

            is CacheToLocal -> {

                // The continuation becomes the side job's body and receives the action and this
                // handler.
                sideJob(
                    "insertUniverse",
                    HandleInputContinuation(input, this@HomeInputHandler)
                )

            }

            is GoAllCourses -> {
                postEvent(NavigateAllCourses(input.type))
            }

        }
    }
}
