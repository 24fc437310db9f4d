/*
 * Pairs a sub-planet with its slides, plus slide progress entries and a completion flag that
 * default to empty and false.
 */
package com.aldario.galvotro.data.servercontent.planet

import com.aldario.galvotro.data.servercontent.mycourse.SlideProgress

data class SubPlanetWithCommonSlides(
    val subPlanet: SubPlanet,
    val slides: List<Slide>,
    val completedSlides: List<SlideProgress> = emptyList(),
    val isCompleted : Boolean = false
)
