/*
 * Pairs a sub-planet with its slides, carrying no progress or completion data.
 */
package com.aldario.galvotro.data.servercontent.planet

data class SubPlanetWithSlides(
    val subPlanet: SubPlanet,
    val slides: List<Slide>
)
