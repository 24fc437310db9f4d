package com.aldario.galvotro.ui.servercontent.subplanet

import com.copperleaf.ballast.SideJobScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach

/**
 * Observes the universe with the requested slug and feeds its updates back as inputs.
 */
public class UniverseSlugObserver(
    private val handler: SubPlanetsInputHandler,
    private val action: SubPlanetsAction
) : suspend (SideJobScope<SubPlanetsAction, SubPlanetEvent, SubPlanetsState>) -> Unit {

    override suspend fun invoke(scope: SideJobScope<SubPlanetsAction, SubPlanetEvent, SubPlanetsState>) {
        // The cast throws ClassCastException unless the action is GetUniverse; the DAO flow
        // stays live, so each database change for this slug flows on.
        val universeFlow = handler.universeDao.getUniverseBySlug((action as SubPlanetsAction.GetUniverse).universeSlug)
        val update = UniverseFlow(universeFlow)
        val collector = UniverseCollector(scope)

        // A single-element merge; the collection runs in the side-job scope and stops when that
        // side job is cancelled or restarted.
        listOf(update)
            .merge()
            .onEach(collector)
            .launchIn(scope)
    }
}
