/*
 * Immutable planet model whose slides, sub-planets and badge default to empty or null.
 */
package com.aldario.galvotro.data.servercontent.planet

data class Planet(
    val id: String,
    val title: String,
    val galaxy: String,
    val type: PlanetType,
    val order: Int,
    val slides: List<Slide> = emptyList(),
    val subPlanets: List<SubPlanet> = emptyList(),
    val badge: Badge? = null
) {
    /**
     * Five-argument form equal to using the defaults: empty slides and sub-planets, and no badge.
     */
    constructor(
        id: String,
        title: String,
        galaxy: String,
        type: PlanetType,
        order: Int
    ) : this(id, title, galaxy, type, order, emptyList(), emptyList(), null)
}
