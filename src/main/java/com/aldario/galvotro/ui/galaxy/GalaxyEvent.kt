/*
 * Events the galaxy view model hands to the screen's handler; each one except NavigateBack carries
 * the slug it concerns.
 */
package com.aldario.galvotro.ui.galaxy

/**
 * One-off events of the galaxy screen, handled by GalaxyEventHandler: back navigation, the planets
 * of a galaxy, and the two certificate entries.
 */
sealed class GalaxyEvent {
    object NavigateBack : GalaxyEvent()

    data class LoadUniversesEvent(val slug: String) : GalaxyEvent()

    data class UniverseSelected(val slug: String) : GalaxyEvent()

    data class EnrollRequested(val slug: String) : GalaxyEvent()
}
