/*
 * Robolectric tests of GalaxyViewModel and its Compose screen. viewModel() builds the model on an
 * in-memory Room database and a shared PrefManager, and attaches an event handler that records
 * every GalaxyEvent. Each test sends GalaxyAction.Initialize first, then waits on observeStates()
 * with a timeout for a state that meets all its conditions, because earlier states can be only
 * partly filled. In local mode the galaxies come from Room and progress from Realm Planet2 rows,
 * while prefs.setRemote(true) with Servers.start() fetches a course into Room. Tests cancel their
 * scope's children at the end so that runBlocking can return.
 */
package com.aldario.galvotro.ui.galaxy

import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.progress.ProgressRepository
import app.universe.CourseCatalog
import com.aldario.galvotro.App
import com.aldario.galvotro.data.disk.db.AppDatabase
import com.aldario.galvotro.data.servercontent.galaxy.Galaxy
import com.aldario.galvotro.data.servercontent.planet.Planet
import com.aldario.galvotro.data.servercontent.planet.PlanetType
import com.aldario.galvotro.data.servercontent.planet.Slide
import com.aldario.galvotro.data.servercontent.planet.SubPlanet
import com.aldario.galvotro.data.servercontent.universe.CourseType
import com.aldario.galvotro.data.servercontent.universe.Universe
import com.aldario.galvotro.model.ContentModel.Planet2
import com.aldario.galvotro.utils.PrefManager
import com.copperleaf.ballast.BallastViewModelConfiguration
import com.copperleaf.ballast.EventHandler
import com.copperleaf.ballast.EventHandlerScope
import com.copperleaf.ballast.dispatchers
import com.google.gson.Gson
import io.realm.Realm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.Servers

/** The galaxy list of a course, as the home shell's galaxies route drives it: bundled or from the content API. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GalaxyViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The same PrefManager is handed to App, because the plain Application does not set it up.
     */
    private val prefs = PrefManager(context).also { App.prefManager = it }
    /**
     * Main-thread queries are allowed because the tests call the DAOs directly from the test
     * thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()

    @Before
    fun setUp() {
        App.appContext = context
        Realm.init(context)
        // Realm is wiped before each test, so progress rows from earlier tests do not change the
        // lesson counts.
        Realm.getDefaultInstance().use { it.executeTransaction { r -> r.deleteAll() } }
        // A score of 9 is what the states and the screen are expected to show as gems.
        ProgressRepository().saveScoreValue(9)
    }

    @After
    fun close() = db.close()

    @get:Rule
    val compose = createComposeRule()

    private fun viewModel(events: MutableList<GalaxyEvent>, scope: CoroutineScope) =
        GalaxyViewModel(BallastViewModelConfiguration.Builder().dispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.IO),
            ProgressRepository(), prefs, SavedStateHandle(), db.galaxyDao(), db.planetDao(), db.subPlanetDao(), db.slideDao(), db.universeDao()).also {
            // The handler runs on the test's scope, so that scope must be cancelled at the end or
            // runBlocking never finishes.
            it.attachEventHandler(scope, object : EventHandler<GalaxyAction, GalaxyEvent, GalaxyState> {
                override suspend fun EventHandlerScope<GalaxyAction, GalaxyEvent, GalaxyState>.handleEvent(event: GalaxyEvent) {
                    events += event
                }
            })
        }

    @Test
    fun bundledCourseShowsItsGalaxiesProgressAndGemsAndTapsBecomeEvents() = runBlocking {
        val chapter = CourseCatalog.instance.getChaptersFor("python").keys.first()
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // Two rows share the bundled chapter, one completed and one open, and the state is
                // awaited with totalLesson 2 and galaxyProgress 1f.
                it.insertOrUpdate(Gson().fromJson("""{"id":41,"content":"$chapter","status":"completed"}""", Planet2::class.java))
                it.insertOrUpdate(Gson().fromJson("""{"id":42,"content":"$chapter","status":"open"}""", Planet2::class.java))
            }
        }
        // "cert_all" is stored with 0 lessons next to an ordinary galaxy with 7.
        db.galaxyDao().insertGalaxies(listOf(Galaxy("basics", "Basics", "python", 7), Galaxy("cert_all", "Certificate", "python", 0)))
        val events = mutableListOf<GalaxyEvent>()
        val vm = viewModel(events, this)
        vm.trySend(GalaxyAction.Initialize("python"))

        val state = withTimeout(5000) {
            // first() skips intermediate states until galaxies, universe, gems and progress are
            // all filled in.
            vm.observeStates().first { it.galaxies.size == 2 && it.universe != null && it.gem == 9 && it.galaxyProgress == 1f }
        }
        assertEquals(listOf("python", 2), listOf(state.slug, state.totalLesson))
        assertEquals("Python Programming: Beginners To Advanced", state.universe!!.title)
        assertEquals(listOf("basics", "cert_all"), state.galaxies.map { it.slug })

        vm.trySend(GalaxyAction.GoPlanets("python", "basics"))
        vm.trySend(GalaxyAction.GoPlanets("python", "cert_all"))
        vm.trySend(GalaxyAction.GoPlanets("python", "cert_fundamental"))
        vm.trySend(GalaxyAction.GoBack.INSTANCE)
        withTimeout(5000) { while (events.size < 4) delay(20) }
        // The mapping is basics to LoadUniversesEvent, cert_all to UniverseSelected,
        // cert_fundamental to EnrollRequested and GoBack to NavigateBack, all in the order sent.
        assertEquals(listOf(GalaxyEvent.LoadUniversesEvent("basics"), GalaxyEvent.UniverseSelected("cert_all"),
            GalaxyEvent.EnrollRequested("cert_fundamental"), GalaxyEvent.NavigateBack), events)
        // Initializing also stores "python" as the selected universe slug.
        assertEquals("python", prefs.getSelectedUniverseSlug())
        coroutineContext.cancelChildren()
    }

    @Test
    fun remoteCourseFetchesItsGalaxiesIntoRoom() = runBlocking {
        Servers.start()
        try {
            prefs.setRemote(true)
            // The universe row must already be in Room. Only its galaxies are expected to be
            // fetched.
            db.universeDao().insertUniverse(listOf(Universe("uni-kotlin", "kotlin-beginner-guide", "Kotlin for Beginners", false, "About", "i", 1, "t",
                emptyList(), CourseType.NORMAL, true)))
            val vm = viewModel(mutableListOf(), this)
            vm.trySend(GalaxyAction.Initialize("kotlin-beginner-guide"))

            val state = withTimeout(10000) { vm.observeStates().first { it.galaxies.size == 2 && it.universe != null } }
            assertEquals(listOf("Kotlin for Beginners", true), listOf(state.universe!!.title, state.universe!!.isRemote))
            assertEquals(listOf("kotlin-basics", "control-flow"), state.galaxies.map { it.slug })
            // The fetched galaxies are in the state and also saved in Room under the universe
            // slug.
            assertEquals(listOf("kotlin-basics", "control-flow"), db.galaxyDao().getGalaxiesByUniverseSuspend("kotlin-beginner-guide").map { it.slug })
            coroutineContext.cancelChildren()
        } finally {
            // finally stops the servers even when an assertion or a timeout fails.
            Servers.stop()
        }
    }

    @Test
    fun fetchingOneRemoteCourseKeepsAnotherCoursesStoredContent() = runBlocking {
        Servers.start()
        try {
            prefs.setRemote(true)
            db.galaxyDao().insertGalaxies(listOf(Galaxy("basics", "Basics", "python", 7)))
            db.planetDao().insertPlanets(listOf(Planet("py-1", "Intro", "basics", PlanetType.SUB_PLANET, 1)))
            db.subPlanetDao().insertSubPlanets(listOf(SubPlanet("py-sub", "Sub", "py-1", 1)))
            // Python content is stored first, with one slide under the planet and one under its
            // sub-planet.
            db.slideDao().insertSlides(listOf(Slide("py-s1", "S1", "py-1", "{}", 1), Slide("py-s2", "S2", "py-sub", "{}", 1)))
            viewModel(mutableListOf(), this).trySend(GalaxyAction.Initialize("kotlin-beginner-guide"))

            // Three slides for the fetched planet "pl-hello" mark the end of the remote fetch, so
            // the python rows are only checked after it.
            withTimeout(10000) { while (db.slideDao().getSlides("pl-hello").first().size < 3) delay(50) }
            // Each python count is still 1, so the remote fetch left that course's slides and
            // sub-planet in place.
            assertEquals(listOf(1, 1, 1), listOf(db.slideDao().getSlides("py-1").first().size, db.slideDao().getSlides("py-sub").first().size,
                db.subPlanetDao().getSubPlanetWithSlide("py-1").first().size))
            coroutineContext.cancelChildren()
        } finally {
            Servers.stop()
        }
    }

    @Test
    fun screenShowsTheCourseGemsAndUpgradeAndATapOpensTheGalaxy() {
        val sent = mutableListOf<GalaxyAction>()
        // The state is given directly with 9 gems and 12 lessons, so no view model runs here.
        val state = GalaxyState(false, listOf(Galaxy2("basics", "Basics", 7, 0, false, "python")), 9, 12, 0, "python",
            com.aldario.galvotro.data.models.remoteconfig.Universe(title = "Python"), 3f)
        compose.setContent { GalaxiesScreenContent(state) { sent += it } }
        // The spaces around " 9 " and " Upgrade To Pro " are part of the texts as rendered, and
        // the match is exact.
        listOf("Python", "12 Lessons", " 9 ", " Upgrade To Pro ", "7 Lessons").forEach { compose.onNodeWithText(it).assertExists() }
        compose.onNodeWithText("Basics").performClick()
        compose.waitForIdle()
        // One tap on a galaxy sends exactly one GoPlanets action with the course slug and the
        // galaxy slug.
        assertEquals(listOf<GalaxyAction>(GalaxyAction.GoPlanets("python", "basics")), sent)
    }
}
