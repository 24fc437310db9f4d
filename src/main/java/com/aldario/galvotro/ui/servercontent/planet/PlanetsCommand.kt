/*
 * Each case carries only what its step needs: a planet slug to navigate with, or the text for the
 * upgrade dialog. NavigateBack carries nothing.
 */
package com.aldario.galvotro.ui.servercontent.planet

/**
 * One-off events of the planets screen, carried out by PlanetsEffectHandler.
 */
sealed class PlanetsCommand {
    data object NavigateBack : PlanetsCommand()

    data class NavigateToChallenge(val planetSlug: String) : PlanetsCommand()

    data class NavigateToSlides(val planetSlug: String) : PlanetsCommand()

    data class NavigateToSubPlanets(val planetSlug: String) : PlanetsCommand()

    data class ShowUpgradeDialog(val message: String) : PlanetsCommand()
}
