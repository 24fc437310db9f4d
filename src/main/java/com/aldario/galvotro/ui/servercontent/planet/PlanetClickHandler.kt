/*
 * Turns a tap on a planet row into a PlanetsInput event: either a locked-row message or an open
 * event, chosen by the row's type, that carries the tapped string.
 */
package com.aldario.galvotro.ui.servercontent.planet

import com.aldario.galvotro.data.servercontent.planet.PlanetType
import com.aldario.galvotro.data.servercontent.planet.PlanetWithDerivedStatus

internal class PlanetClickHandler(
    private val status: PlanetWithDerivedStatus,
    private val id: String,
    private val onEvent: (PlanetsInput) -> Unit
) : (String) -> Unit {
    override fun invoke(it: String) {
        // A row is locked only when its id differs from id and both completion flags are false.
        if (status.id != id && !status.isCompleted && !status.isSubPlanetCompleted) {
            onEvent.invoke(PlanetsInput.ShowMessage("Explore previous planet first"))
        } else {
            when (status.type) {
                PlanetType.PLANET -> onEvent.invoke(PlanetsInput.OpenPlanet(it))
                PlanetType.SUB_PLANET -> onEvent.invoke(PlanetsInput.OpenSubPlanet(it))
                PlanetType.CHALLENGE -> onEvent.invoke(PlanetsInput.OpenChallenge(it))
                else -> Unit
            }
        }
    }
}
