/*
 * Drives PlanetViewModel through its Ballast input queue and checks both its state and its events.
 * An UpdatePlanets input carrying three planets is sent, and the test waits for a state whose
 * planet list is set. GoPlanet and Reset are then sent, and the events recorded by the attached
 * handler are checked in order. The input and event dispatchers are unconfined, so inputs run on
 * the sending thread. The event handler lives in the test's own runBlocking scope, which is why
 * its children are cancelled at the end.
 */
package com.aldario.galvotro.ui.planet

import android.app.Application
import app.progress.ProgressRepository
import com.aldario.galvotro.model.ContentModel.Planet2
import com.aldario.galvotro.repository.PlanetDao2
import com.aldario.galvotro.repository.PlanetReaderRepository
import com.copperleaf.ballast.BallastViewModelConfiguration
import com.copperleaf.ballast.EventHandler
import com.copperleaf.ballast.EventHandlerScope
import com.copperleaf.ballast.dispatchers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The bundled planet list of a galaxy: certificate planets are left out; a tap opens the planet, back goes back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlanetViewModelTest {
    /**
     * Every read returns an empty flow and every write does nothing, so the planet list checked
     * below is only what UpdatePlanets sends.
     */
    private val dao = object : PlanetDao2 {
        override fun getPlanet(type: String): Flow<List<Planet2>> = emptyFlow()
        override suspend fun insertPlanets(planets: List<Planet2>) {}
        override suspend fun deletePlanet(type: String) {}
        override suspend fun clearPlanets() {}
        override fun close() {}
    }

    /**
     * Planet2 is filled through its setters, and only id and type matter to these assertions.
     */
    private fun planet(id: Int, type: String) = Planet2().apply { setId(id); setType(type) }

    @Test
    fun certificatePlanetsAreDroppedAndTapsAndBackBecomeEvents() = runBlocking {
        val vm = PlanetViewModel(BallastViewModelConfiguration.Builder().dispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.IO),
            ProgressRepository(), PlanetReaderRepository(dao))
        val events = mutableListOf<PlanetEvent>()
        vm.attachEventHandler(this, object : EventHandler<PlanetInput, PlanetEvent, PlanetState> {
            override suspend fun EventHandlerScope<PlanetInput, PlanetEvent, PlanetState>.handleEvent(event: PlanetEvent) {
                events += event
            }
        })
        val lesson = planet(1, "lesson")
        // Both "CRT" and "crt" are expected to be dropped, so the filter is checked in either
        // case, and only the lesson planet should remain.
        vm.trySend(PlanetInput.UpdatePlanets(listOf(lesson, planet(2, "CRT"), planet(3, "crt"))))
        // first suspends until a state has non-null planets; the timeout turns a hang into a
        // failure after five seconds.
        assertEquals(listOf(lesson), withTimeout(5000) { vm.observeStates().first { it.planets != null } }.planets)

        vm.trySend(PlanetInput.GoPlanet(lesson))
        vm.trySend(PlanetInput.Reset.instance)
        // Events reach the handler asynchronously, so the list is polled every 20 ms until both
        // have arrived, for at most five seconds.
        withTimeout(5000) { while (events.size < 2) delay(20) }
        assertEquals(PlanetEvent.NavigatePlanet(lesson), events[0])
        assertEquals(PlanetEvent.NavigateBack.instance, events[1])
        // The attached event handler runs as a child of runBlocking, and runBlocking does not
        // return while that child is still active.
        coroutineContext.cancelChildren()
    }
}
