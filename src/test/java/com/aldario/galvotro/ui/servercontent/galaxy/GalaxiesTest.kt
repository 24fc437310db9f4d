/*
 * Exercises GalaxiesViewModel against an in-memory Room database, a Realm store seeded with a
 * score, and content served by Servers for the whole class. Each coroutine test sends an
 * Initialize action, waits on observeStates for the expected state, then reads Room back to see
 * what the load replaced and what it kept. Events the view model emits are collected into a list
 * by an attached handler. The view model runs in the runBlocking scope, so each test cancels its
 * children at the end or runBlocking never returns.
 */
package com.aldario.galvotro.ui.servercontent.galaxy

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.progress.ProgressRepository
import com.aldario.galvotro.data.disk.db.AppDatabase
import com.aldario.galvotro.data.servercontent.galaxy.Galaxy
import com.aldario.galvotro.data.servercontent.galaxy.json
import com.aldario.galvotro.data.servercontent.planet.Planet
import com.aldario.galvotro.data.servercontent.planet.PlanetType
import com.aldario.galvotro.data.servercontent.planet.Slide
import com.aldario.galvotro.data.servercontent.planet.SubPlanet
import com.aldario.galvotro.data.servercontent.translation.GoogleSupportedLang
import com.aldario.galvotro.data.servercontent.translation.Lang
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
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.Servers

/** The galaxies of a remote course: Room, the content replacement through Apollo, events, the language menu. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GalaxiesTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Main-thread queries are allowed because the tests call DAO methods directly from the test
     * thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    private val course = "kotlin-beginner-guide"

    @Before
    fun score() {
        // Realm is wiped before each test and the score set to 9; the state's gem is later
        // expected to equal this 9.
        Realm.init(context)
        Realm.getDefaultInstance().use { it.executeTransaction { r -> r.deleteAll() } }
        ProgressRepository().saveScoreValue(9)
    }

    @After
    fun close() = db.close()

    companion object {
        // one server for the class: the Apollo client keeps the URL it was first built with
        @BeforeClass @JvmStatic
        fun start() {
            Servers.start()
        }

        @AfterClass @JvmStatic
        fun stop() = Servers.stop()
    }

    /**
     * Builds a view model whose emitted events are appended to events. The handler runs in scope,
     * which the test cancels at its end.
     */
    private fun viewModel(events: MutableList<GalaxiesAction>, scope: kotlinx.coroutines.CoroutineScope) =
        GalaxiesViewModel(BallastViewModelConfiguration.Builder().dispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.IO),
            db, ProgressRepository()).also {
            // The handler only records each event, so assertions can check their order.
            it.attachEventHandler(scope, object : EventHandler<GalaxiesAction2, GalaxiesAction, GalaxiesState> {
                override suspend fun EventHandlerScope<GalaxiesAction2, GalaxiesAction, GalaxiesState>.handleEvent(event: GalaxiesAction) {
                    events += event
                }
            })
        }

    @Test
    fun loadsTheCourseFromTheServerIntoRoomAndNavigates() = runBlocking {
        // the home screen has stored the course and its galaxies; the planets come from the content API
        db.universeDao().insertUniverse(listOf(Universe("uni-kotlin", course, "Kotlin for Beginners", false, "About", "i", 1, "t",
            emptyList(), CourseType.NORMAL, true)))
        // The 13 lessons expected later equal the 7 plus 6 given as the galaxies' last values.
        db.galaxyDao().insertGalaxies(listOf(Galaxy("kotlin-basics", "Kotlin Basics", course, 7), Galaxy("control-flow", "Control Flow", course, 6)))
        // A stale planet in kotlin-basics; the later planet list has no place for it, so the
        // server content is expected to replace it.
        db.planetDao().insertPlanets(listOf(Planet("old", "Old", "kotlin-basics", PlanetType.PLANET, 9)))
        val events = mutableListOf<GalaxiesAction>()
        val vm = viewModel(events, this)
        vm.trySend(GalaxiesAction2.Initialize(course))

        // Waits until the badges, the stored universe and the Realm score have all reached the
        // state, since they arrive separately.
        val state = withTimeout(10000) { vm.observeStates().first { it.badges.size == 2 && it.universe != null && it.gem == 9 } }
        assertEquals(course, state.slug)
        assertEquals(listOf(13, "Kotlin Basics"), listOf(state.totalLesson, state.currentGalaxy))
        // Badges are expected to carry the planet ids served for the course, in this order.
        assertEquals(listOf("pl-basics-challenge", "pl-loops"), state.badges.map { it.planetId })
        val planets = db.planetDao().getPlanetWithStatus("kotlin-basics").first()
        assertEquals(listOf(PlanetType.PLANET, PlanetType.PLANET, PlanetType.CHALLENGE), planets.map { it.type })
        // The sub-planets and slides are expected to be written to Room along with the planets.
        assertEquals(2, db.subPlanetDao().getSubPlanetWithSlide("pl-conditions").first().size)
        assertEquals(3, db.slideDao().getSlides("pl-hello").first().size)

        // GoPlanet is expected to emit NavigatePlanet with the same id, and Refresh to emit
        // Dismiss, in send order.
        vm.trySend(GalaxiesAction2.GoPlanet("control-flow"))
        vm.trySend(GalaxiesAction2.Refresh.INSTANCE)
        // Events are handled asynchronously, so the list is polled until both have arrived.
        withTimeout(5000) { while (events.size < 2) delay(20) }
        assertEquals(listOf(GalaxiesAction.NavigatePlanet("control-flow"), GalaxiesAction.Dismiss.INSTANCE), events)
        coroutineContext.cancelChildren()
    }

    @Test
    fun loadingOneCourseKeepsAnotherCoursesStoredContent() = runBlocking {
        // Rows for another course under galaxy basics; loading the Kotlin course must leave them
        // untouched.
        db.planetDao().insertPlanets(listOf(Planet("py-1", "Intro", "basics", PlanetType.SUB_PLANET, 1)))
        db.subPlanetDao().insertSubPlanets(listOf(SubPlanet("py-sub", "Sub", "py-1", 1)))
        db.slideDao().insertSlides(listOf(Slide("py-s1", "S1", "py-1", "{}", 1), Slide("py-s2", "S2", "py-sub", "{}", 1)))
        viewModel(mutableListOf(), this).trySend(GalaxiesAction2.Initialize(course))

        // Three slides for pl-hello is the signal that the server content has been fully stored.
        withTimeout(10000) { while (db.slideDao().getSlides("pl-hello").first().size < 3) delay(50) }
        assertEquals(listOf("py-1"), db.planetDao().getPlanetWithStatus("basics").first().map { it.id })
        assertEquals(listOf(1, 1), listOf(db.slideDao().getSlides("py-1").first().size, db.slideDao().getSlides("py-sub").first().size))
        coroutineContext.cancelChildren()
    }

    @Test
    fun anUnknownCourseLeavesTheStoredContent() = runBlocking {
        db.planetDao().insertPlanets(listOf(Planet("old", "Old", "kotlin-basics", PlanetType.PLANET, 9)))
        val vm = viewModel(mutableListOf(), this)
        vm.trySend(GalaxiesAction2.Initialize("no-such-course"))
        // The slug and the score show that the view model has started, even though the course
        // cannot load.
        val state = withTimeout(5000) { vm.observeStates().first { it.slug != null && it.gem == 9 } }
        // Gives the failed load time to finish before the absence of a universe is checked.
        delay(1500)
        assertNull(vm.observeStates().value.universe)
        assertEquals(emptyList<Galaxy>(), state.galaxies)
        // The stored planet survives because no content replaces it.
        assertEquals(listOf("old"), db.planetDao().getPlanetWithStatus("kotlin-basics").first().map { it.id })
        coroutineContext.cancelChildren()
    }

    @Test
    fun theLanguageMenuListsTheBundledLanguagesAndPicksOne() {
        // Decodes the bundled langs.json asset with the app's json instance.
        val langs = json.decodeFromString(GoogleSupportedLang.serializer(), context.assets.open("langs.json").bufferedReader().readText())
        val hindi = langs.text.first { it.code == "hi" }
        val selected = mutableStateOf<Lang?>(Lang("English", "en"))
        val expanded = mutableStateOf(false)
        // Each helper builds a callable that is invoked at once, just as a click would invoke it.
        SetDropdownExpandedTrue(expanded)()
        // Choosing a language is expected to store it and collapse the menu.
        LanguageSelectAction(selected, hindi, expanded)()
        assertEquals(hindi, selected.value)
        assertFalse(expanded.value)
    }
}
