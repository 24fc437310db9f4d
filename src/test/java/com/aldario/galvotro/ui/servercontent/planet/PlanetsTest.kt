/*
 * Tests PlanetsViewModel against an in-memory Room database. Four planets of different types are
 * stored with their slides, and three slides get progress. SelectPlanetEvent then loads the
 * galaxy, and the state is checked for the derived completion flags and the current planet.
 * Finally PlanetClickHandler is run for each planet with p3 as current, and the view model's
 * commands are compared in order.
 */
package com.aldario.galvotro.ui.servercontent.planet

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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Planets of a galaxy: completion from slide progress, the current planet, locked taps and navigation. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlanetsTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * A fresh in-memory database per test instance, with main-thread queries allowed for reads
     * from runBlocking.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    /**
     * Each slide is titled with its own id and belongs to the given planet or sub-planet.
     */
    private fun slide(id: String, planet: String) = Slide(id, id, planet, "{}", 1, null)

    @Test
    fun statusCurrentPlanetLockAndNavigation() = runBlocking {
        Realm.init(context)
        db.galaxyDao().insertGalaxies(listOf(Galaxy("g", "Basics", "u", 5)))
        // One planet of each type plus a second plain planet, ordered 1 to 4.
        db.planetDao().insertPlanets(listOf(Planet("p1", "One", "g", PlanetType.PLANET, 1), Planet("p2", "Two", "g", PlanetType.SUB_PLANET, 2),
            Planet("p3", "Three", "g", PlanetType.CHALLENGE, 3), Planet("p4", "Four", "g", PlanetType.PLANET, 4)))
        db.subPlanetDao().insertSubPlanets(listOf(SubPlanet("sp", "Sub", "p2", 1)))
        // p1 owns slides a and b, p2 reaches slide c only through sub-planet sp, and p3 and p4 own
        // one slide each.
        db.slideDao().insertSlides(listOf(slide("a", "p1"), slide("b", "p1"), slide("c", "sp"), slide("d", "p3"), slide("e", "p4")))
        // Progress for a, b and c completes p1 and p2's sub-planet, and leaves p3 and p4 undone.
        listOf("a", "b", "c").forEach { db.slideProgressDao().insert(SlideProgress(it, 10, 0, false)) }

        // Unconfined input and event dispatchers run inputs on the sending thread.
        val vm = PlanetsViewModel(BallastViewModelConfiguration.Builder().dispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.IO),
            db, ProgressRepository())
        val commands = mutableListOf<PlanetsCommand>()
        vm.attachEventHandler(this, object : EventHandler<PlanetsInput, PlanetsCommand, PlanetsState> {
            override suspend fun EventHandlerScope<PlanetsInput, PlanetsCommand, PlanetsState>.handleEvent(event: PlanetsCommand) {
                commands += event
            }
        })
        vm.trySend(PlanetsInput.SelectPlanetEvent("g"))
        // The wait ends once all four planets and the galaxy are in one state.
        val state = withTimeout(5000) { vm.observeStates().first { it.planets.size == 4 && it.galaxy != null } }
        assertEquals("g", state.galaxySlug)
        // Only p1 counts as completed from its own slides.
        assertEquals(listOf(true, false, false, false), state.planets.map { it.isCompleted })
        // p2 shows its progress through isSubPlanetCompleted instead.
        assertEquals(listOf(false, true, false, false), state.planets.map { it.isSubPlanetCompleted })
        // p2 counts as done through its sub-planet, so p3 is the first planet left.
        assertEquals("p3", currentPlanetId(state.planets))     // the first planet not done yet

        // done planets and the current one open by type; a later one is locked
        state.planets.forEach { PlanetClickHandler(it, "p3") { input -> vm.trySend(input) }(it.id) }
        // Refresh is sent after the four taps so that NavigateBack comes last.
        vm.trySend(PlanetsInput.Refresh)
        // Waits for five commands: one per tap plus one for Refresh.
        withTimeout(5000) { while (commands.size < 5) delay(20) }
        // p1 opens slides, p2 opens sub-planets and p3 opens the challenge. p4 comes after the
        // current planet, so it gets the upgrade dialog with the notice.
        assertEquals(listOf(PlanetsCommand.NavigateToSlides("p1"), PlanetsCommand.NavigateToSubPlanets("p2"),
            PlanetsCommand.NavigateToChallenge("p3"), PlanetsCommand.ShowUpgradeDialog("Explore previous planet first"),
            PlanetsCommand.NavigateBack), commands)
        coroutineContext.cancelChildren()
    }
}
