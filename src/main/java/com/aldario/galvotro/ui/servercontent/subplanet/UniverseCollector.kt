/*
 * A suspend function object, so a side job can pass it straight to a flow's collect. postInput
 * queues each action in order for the view model's input handler.
 */
package com.aldario.galvotro.ui.servercontent.subplanet

import com.copperleaf.ballast.SideJobScope

// Posts every collected input back to the view model through the side job scope
class UniverseCollector(
    private val scope: SideJobScope<SubPlanetsAction, SubPlanetEvent, SubPlanetsState>
) : suspend (SubPlanetsAction) -> Unit {
    override suspend fun invoke(input: SubPlanetsAction) {
        scope.postInput(input)
    }
}
