package com.aldario.galvotro.data.servercontent.planet

/**
 * Combines a [Slide] with the user's completion status.
 *
 * @property slide The [Slide] object containing the slide's core data.
 * @property isCompleted A boolean indicating whether the current user has completed this slide.
 */
data class SlideWithStatus(
    val slide: Slide,
    val isCompleted: Boolean
)
