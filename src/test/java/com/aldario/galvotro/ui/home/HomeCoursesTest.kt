/*
 * Tests the Ballast view models for the home, all-courses and enrolled pages against an in-memory
 * Room database and a PrefManager that is installed as App.prefManager. All dispatchers are
 * Unconfined, so a trySend runs its input on the caller's thread. events attaches a handler that
 * collects emitted events into a list. state waits for the first state that passes a test. until
 * pumps the main looper until a given number of events has arrived. The back-stack test drives
 * HomeInputStrategy directly against a NavHostController that uses a stub navigator.
 */
package com.aldario.galvotro.ui.home

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.createGraph
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.aldario.galvotro.App
import com.aldario.galvotro.data.disk.db.AppDatabase
import com.aldario.galvotro.data.servercontent.universe.CourseType
import com.aldario.galvotro.data.servercontent.universe.Universe
import com.aldario.galvotro.ui.allCourse.AllCoursesAction
import com.aldario.galvotro.ui.allCourse.AllCoursesEvent
import com.aldario.galvotro.ui.allCourse.AllCoursesViewModel
import com.aldario.galvotro.ui.fragment.enrollment.MyCourseEvent
import com.aldario.galvotro.ui.fragment.enrollment.MyCourseInput
import com.aldario.galvotro.ui.fragment.enrollment.MyCourseViewModel
import com.aldario.galvotro.ui.home.ballast.HomeAction
import com.aldario.galvotro.ui.home.ballast.HomeInputStrategy
import com.aldario.galvotro.ui.home.ballast.HomeNavigation
import com.aldario.galvotro.ui.home.ballast.HomeState
import com.aldario.galvotro.ui.home.ballast.HomeViewModel
import com.aldario.galvotro.utils.PrefManager
import com.copperleaf.ballast.BallastViewModel
import com.copperleaf.ballast.BallastViewModelConfiguration
import com.copperleaf.ballast.EventHandler
import com.copperleaf.ballast.EventHandlerScope
import com.copperleaf.ballast.core.AndroidViewModel
import com.copperleaf.ballast.dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/** The home, all-courses and enrolled view models on Room. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeCoursesTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * JUnit makes a new instance for each test, so each test gets a fresh database; main-thread
     * queries allow direct DAO calls from the runBlocking thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    /**
     * The same PrefManager is passed to the view models and assigned to App.prefManager, so code
     * that reads through App sees these preferences.
     */
    private val prefs = PrefManager(context).also { App.prefManager = it }
    /**
     * A getter, so each view model gets its own builder.
     */
    private val config get() = BallastViewModelConfiguration.Builder()
        .dispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)

    @After
    fun close() = db.close()

    /**
     * A minimal universe: the slug fills the three leading strings, its length fills the Int, and
     * tags and type are set by the caller, so "soon" tagged UPCOMING is the only upcoming one.
     */
    private fun universe(slug: String, vararg tags: String, type: CourseType = CourseType.NORMAL) =
        Universe(slug, slug, slug, false, "", "", slug.length, "", tags.toList(), type, false)

    /**
     * Handlers run in the receiving scope, and runBlocking waits for its children, so the tests
     * that attach one end with cancelChildren.
     */
    private fun <I : Any, E : Any, S : Any> CoroutineScope.events(vm: AndroidViewModel<I, E, S>): MutableList<E> {
        val events = mutableListOf<E>()
        vm.attachEventHandler(this, object : EventHandler<I, E, S> {
            override suspend fun EventHandlerScope<I, E, S>.handleEvent(event: E) {
                events += event
            }
        })
        return events
    }

    /**
     * Fails the test with a timeout if no state passes test within 5 s.
     */
    private suspend fun <S : Any> state(vm: BallastViewModel<*, *, S>, test: (S) -> Boolean) =
        withTimeout(5000) { vm.observeStates().first(test) }

    /**
     * Pumps the main looper every 10 ms for up to 5 s, because posted work does not run on
     * Robolectric's paused looper by itself.
     */
    private suspend fun <E> until(events: List<E>, count: Int) = withTimeout(5000) {
        while (events.size < count) {
            shadowOf(Looper.getMainLooper()).idle()
            delay(10)
        }
    }

    /** Stands for the home graph's screens: only the back stack is followed. */
    @Navigator.Name("route")
    private class RouteNavigator : Navigator<NavDestination>() {
        /**
         * The base Navigator's navigate keeps the destination it is given, so each navigate pushes
         * one entry and only the back stack changes.
         */
        override fun createDestination() = NavDestination(this)
    }

    @Test
    fun homeBackPopsOneScreenAndHomeOpensTheEnrolledPage() = runBlocking {
        val nav = NavHostController(context).apply {
            val routes = RouteNavigator().also { navigatorProvider.addNavigator(it) }
            graph = createGraph(startDestination = "home") {
                // The enrolled route keeps its argument pattern, and that pattern is what the back
                // stack reports.
                for (route in listOf("home", "galaxy", "courses", "enrolled?goto={goto}")) addDestination(routes.createDestination().also { it.route = route })
            }
        }
        // Inputs posted by the handler are dropped, so only the effect on the controller is
        // observed.
        val scope = object : EventHandlerScope<HomeAction, HomeNavigation, HomeState> { override suspend fun postInput(input: HomeAction) = Unit }
        nav.navigate("galaxy"); nav.navigate("courses")
        // With home, galaxy and courses on the stack, back pops only courses.
        with(HomeInputStrategy(nav)) { scope.handleEvent(HomeNavigation.NavigateBack.INSTANCE) }
        assertEquals(listOf("home", "galaxy"), nav.currentBackStack.value.mapNotNull { it.destination.route })
        // Going home clears back to home and then opens the enrolled page.
        with(HomeInputStrategy(nav)) { scope.handleEvent(HomeNavigation.NavigateHome.INSTANCE) }
        assertEquals(listOf("home", "enrolled?goto={goto}"), nav.currentBackStack.value.mapNotNull { it.destination.route })
    }

    @Test
    fun homeRoutesEachCourseKindAndRemembersWhereItCameFrom() = runBlocking {
        val vm = HomeViewModel(config, prefs, db)
        val events = events(vm)
        // cert_all and cert_fundamental give the two certificate routes; any other slug goes to
        // the galaxy with its flag.
        vm.trySend(HomeAction.GoGalaxy("cert_all", false))
        vm.trySend(HomeAction.GoGalaxy("cert_fundamental", false))
        vm.trySend(HomeAction.GoGalaxy("java", true))
        vm.trySend(HomeAction.GoAllCourses("video"))
        // Load and Logout produce back and home events, and the events list must match the sending
        // order.
        vm.trySend(HomeAction.Load.INSTANCE)
        vm.trySend(HomeAction.Logout.INSTANCE)
        until(events, 6)
        assertEquals(
            listOf(
                HomeNavigation.NavigateAllCertificates("cert_all"), HomeNavigation.NavigateCertificate("cert_fundamental"),
                HomeNavigation.NavigateGalaxy("java", true), HomeNavigation.NavigateAllCourses("video"),
                HomeNavigation.NavigateBack.INSTANCE, HomeNavigation.NavigateHome.INSTANCE
            ),
            events
        )
        // One of these inputs sets the remote flag; this test does not isolate which one.
        assertTrue(prefs.isRemote)
        coroutineContext.cancelChildren()
    }

    @Test
    fun trendingPicksSkipUpcomingKeepPythonAndLastAWeek() = runBlocking {
        val vm = HomeViewModel(config, prefs, db)
        // The first draw takes every course that is not UPCOMING and keeps the list order for the
        // trending row.
        val all = listOf(universe("python"), universe("java"), universe("web"), universe("soon", "UPCOMING"))
        vm.trySend(HomeAction.UpdateUniverse(all))
        var state = state(vm) { it.universe.isNotEmpty() }
        assertEquals(setOf("python", "java", "web"), prefs.selectedUniverses)
        assertEquals(listOf("python", "java", "web"), state.trendingCourse.map { it.slug })

        // Within the week the earlier picks stay, even for a new list.
        vm.trySend(HomeAction.UpdateUniverse(all + universe("react")))
        state = state(vm) { it.universe.size == 5 }
        assertFalse(state.trendingCourse.any { it.slug == "react" })

        // A week later the picks are drawn again.
        context.getSharedPreferences("hero", Context.MODE_PRIVATE).edit()
            .putLong("SELECTED_UNIVERSES_TIME", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(8)).commit()
        vm.trySend(HomeAction.UpdateUniverse(listOf(universe("react"), universe("soon", "UPCOMING"))))
        state = state(vm) { it.universe.size == 2 }
        // python stays picked even though the new list lacks it, but trending lists only courses
        // present in the current list, so it shows react alone.
        assertEquals(setOf("react", "python"), prefs.selectedUniverses)
        assertEquals(listOf("react"), state.trendingCourse.map { it.slug })
    }

    @Test
    fun homeCachesServerCoursesAndShowsTheStoredOnes() = runBlocking {
        val vm = HomeViewModel(config, prefs, db)
        // Retry comes first; the two cached courses then reach the state.
        vm.trySend(HomeAction.Retry.INSTANCE)
        vm.trySend(HomeAction.CacheToLocal(listOf(universe("java"), universe("web"))))
        assertEquals(setOf("java", "web"), state(vm) { it.universe.size == 2 }.universe.map { it.slug }.toSet())
        // Nothing from the server leaves the stored courses alone.
        vm.trySend(HomeAction.CacheToLocal(null))
        // A null list and a one-course list both leave the two stored rows in place.
        vm.trySend(HomeAction.CacheToLocal(listOf(universe("web"))))
        delay(100)
        // The delay gives both inputs time to run before the stored rows are counted.
        assertEquals(2, db.universeDao().getUniverse().first().size)
        coroutineContext.cancelChildren()
    }

    @Test
    fun allCoursesListsStoredCoursesAndBackLeaves() = runBlocking {
        // A normal and a video course are both listed.
        db.universeDao().insertUniverse(listOf(universe("java"), universe("tube", type = CourseType.VIDEO)))
        val vm = AllCoursesViewModel(config, db)
        val events = events(vm)
        vm.trySend(AllCoursesEvent.LoadUniverses.INSTANCE)
        assertEquals(2, state(vm) { it.universes.size == 2 }.universes.size)
        // RetryLoad emits a single back event.
        vm.trySend(AllCoursesEvent.RetryLoad.INSTANCE)
        until(events, 1)
        assertEquals(AllCoursesAction.NavigateBack.INSTANCE, events.single())
        coroutineContext.cancelChildren()
    }

    @Test
    fun enrolledPageLoadsCoursesAndSendsItsNavigation() = runBlocking {
        db.universeDao().insertUniverse(listOf(universe("java")))
        val vm = MyCourseViewModel(config, db)
        val events = events(vm)
        vm.trySend(MyCourseInput.Retry.INSTANCE)
        assertEquals("java", state(vm) { it.universes.isNotEmpty() }.universes.single().slug)
        vm.trySend(MyCourseInput.GoGalaxy("java", false))
        // With no argument the filter is null, as the expected event shows.
        vm.trySend(MyCourseInput.GoAllCourses())
        vm.trySend(MyCourseInput.GoBack.INSTANCE)
        until(events, 3)
        assertEquals(
            listOf(MyCourseEvent.NavigateGalaxy("java", false), MyCourseEvent.NavigateAllCourses(null), MyCourseEvent.NavigateBack.INSTANCE),
            events
        )
        coroutineContext.cancelChildren()
    }
}
