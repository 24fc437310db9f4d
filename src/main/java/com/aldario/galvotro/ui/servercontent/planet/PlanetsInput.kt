/*
 * Everything the planets view model reacts to, as one sealed hierarchy, so a when over it must
 * cover every case. The screen's cases carry slugs to look up, while the Loaded cases bring back
 * the actual galaxy and the planets with their derived status.
 */
package com.aldario.galvotro.ui.servercontent.planet

import com.aldario.galvotro.data.servercontent.galaxy.Galaxy
import com.aldario.galvotro.data.servercontent.planet.PlanetWithDerivedStatus

/**
 * Inputs of the planets screen: the screen opens a galaxy and taps planets, the DAO flows answer
 * with the galaxy and its planets.
 */
sealed class PlanetsInput {
    data class SelectPlanetEvent(val galaxySlug: String) : PlanetsInput()

    /** The back button. */
    data object Refresh : PlanetsInput()

    data class GetGalaxyEvent(val galaxySlug: String) : PlanetsInput()

    data class GalaxyLoaded(val galaxy: Galaxy) : PlanetsInput()

    data class GetPlanetsEvent(val galaxySlug: String) : PlanetsInput()

    data class PlanetsLoaded(val planets: List<PlanetWithDerivedStatus>) : PlanetsInput()

    data class OpenChallenge(val planetSlug: String) : PlanetsInput()

    data class OpenPlanet(val planetSlug: String) : PlanetsInput()

    data class OpenSubPlanet(val planetSlug: String) : PlanetsInput()

    data class ShowMessage(val message: String) : PlanetsInput()

    data object ResetInput : PlanetsInput()

    data class SelectionChanged(val gem: Int) : PlanetsInput()
}
