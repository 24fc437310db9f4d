/*
 * Builds a universe, a galaxy, a planet, three sub-planets and their slides in an in-memory Room
 * database. It then runs SubPlanetsViewModel on that data and checks both the loaded state and the
 * events that its click handler and its back action produce. Ballast handles inputs and events on
 * Unconfined dispatchers, and the events are gathered into a list by an attached handler. Each
 * test gets a fresh database, which is closed after it.
 */
package com.aldario.galvotro.ui.servercontent.subplanet

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.progress.ProgressRepository
import com.aldario.galvotro.data.disk.db.AppDatabase
import com.aldario.galvotro.data.servercontent.galaxy.Galaxy
import com.aldario.galvotro.data.servercontent.mycourse.SlideProgress
import com.aldario.galvotro.data.servercontent.planet.Planet
import com.aldario.galvotro.data.servercontent.planet.PlanetType
import com.aldario.galvotro.data.servercontent.planet.Slide
import com.aldario.galvotro.data.servercontent.planet.SubPlanet
import com.aldario.galvotro.data.servercontent.universe.CourseType
import com.aldario.galvotro.data.servercontent.universe.Universe
import com.copperleaf.ballast.BallastViewModelConfiguration
import com.copperleaf.ballast.EventHandler
import com.copperleaf.ballast.EventHandlerScope
import com.copperleaf.ballast.dispatchers
import io.realm.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Sub-planets of a planet: the chain planet, galaxy, universe; order, completion, the unlock rule and navigation. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SubPlanetsTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Main-thread queries are allowed because the DAO calls here run on the test thread under
     * runBlocking.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    /**
     * Each slide's title equals its id and its order is 1; the planet argument links the slide to
     * a sub-planet.
     */
    private fun slide(id: String, planet: String) = Slide(id, id, planet, "{}", 1, null)

    @Test
    fun loadsSortedSubPlanetsAndOpensOnlyAfterThePreviousOne() = runBlocking {
        // Realm is initialised before the view model and ProgressRepository are built.
        Realm.init(context)
        db.universeDao().insertUniverse(listOf(Universe("u1", "u", "Kotlin", false, "", "", 1, "t", emptyList(), CourseType.NORMAL, true)))
        db.galaxyDao().insertGalaxies(listOf(Galaxy("g", "Basics", "u", 3)))
        db.planetDao().insertPlanets(listOf(Planet("p", "Conditions", "g", PlanetType.SUB_PLANET, 1)))
        // The sub-planets are inserted out of order, so the expected s1, s2, s3 order below comes
        // from their order numbers.
        db.subPlanetDao().insertSubPlanets(listOf(SubPlanet("s2", "When", "p", 2), SubPlanet("s1", "If", "p", 1), SubPlanet("s3", "Else", "p", 3)))
        db.slideDao().insertSlides(listOf(slide("a", "s1"), slide("b", "s2"), slide("c", "s2"), slide("d", "s3")))
        // Slide a belongs to s1, b and c to s2, and d to s3. With progress on a and b only, s1 is
        // complete at 1 of 1, s2 is at 1 of 2, and s3 has no completed slides.
        listOf("a", "b").forEach { db.slideProgressDao().insert(SlideProgress(it, 10, 0, false)) }

        val vm = SubPlanetsViewModel(BallastViewModelConfiguration.Builder().dispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.IO),
            db, ProgressRepository())
        val events = mutableListOf<SubPlanetEvent>()
        vm.attachEventHandler(this, object : EventHandler<SubPlanetsAction, SubPlanetEvent, SubPlanetsState> {
            override suspend fun EventHandlerScope<SubPlanetsAction, SubPlanetEvent, SubPlanetsState>.handleEvent(event: SubPlanetEvent) {
                events += event
            }
        })
        vm.trySend(SubPlanetsAction.Initialize("p"))
        // Earlier states may be only partly loaded, so the wait runs until all three sub-planets
        // and the universe are present; it fails after 5 seconds.
        val state = withTimeout(5000) { vm.observeStates().first { it.subPlanets.size == 3 && it.universe != null } }
        assertEquals(listOf("p", "Conditions", "Basics", "Kotlin"), listOf(state.planetSlug, state.planet!!.title, state.galaxy!!.title, state.universe!!.title))
        assertEquals(listOf("s1", "s2", "s3"), state.subPlanets.map { it.subPlanet.id })
        assertEquals(listOf(true, false, false), state.subPlanets.map { it.isCompleted })
        assertEquals(listOf(1, 1, 0), state.subPlanets.map { it.completedSlides.size })

        // the first and the one after a completed sub-planet open; the last one tells isLast; a locked one only toasts
        val post: (SubPlanetsAction) -> Unit = { vm.trySend(it) }
        // Clicking in order: s1 opens because it is first, and s2 opens because s1 is complete. s3
        // only shows a toast because s2 is not complete.
        state.subPlanets.forEachIndexed { i, it -> SubPlanetClickHandler(i, state, post, it, context)() }
        assertTrue(ShadowToast.showedToast("Please Complete The Previous Module First."))
        vm.trySend(SubPlanetsAction.GoBack.INSTANCE)
        // Three events are expected, two navigations and one back, and the list is polled every 20
        // ms until they arrive.
        withTimeout(5000) { while (events.size < 3) delay(20) }
        // Both navigations carry false because neither opened sub-planet is the last one; the
        // locked s3 sends nothing.
        assertEquals(listOf(SubPlanetEvent.NavigateSlide("s1", false), SubPlanetEvent.NavigateSlide("s2", false), SubPlanetEvent.NavigateBack.instance), events)
        // The event handler runs as a child of this runBlocking scope, so it is cancelled here to
        // let runBlocking return.
        coroutineContext.cancelChildren()
    }
}
