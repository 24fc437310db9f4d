/*
 * Immutable sub-planet record whose slides list is empty unless given.
 */
package com.aldario.galvotro.data.servercontent.planet

data class SubPlanet(
    val id: String,
    val title: String,
    val planet: String,
    val order: Int,
    val slides: List<Slide> = emptyList()
) {
    /**
     * Four-argument form equal to omitting slides.
     */
    constructor(
        id: String,
        title: String,
        planet: String,
        order: Int
    ) : this(id, title, planet, order, emptyList())
}
