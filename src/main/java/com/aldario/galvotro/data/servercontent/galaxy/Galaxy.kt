/*
 * Describes a galaxy by slug, title and owning universe, with a total count and the planets it
 * contains, which may be left out.
 */
package com.aldario.galvotro.data.servercontent.galaxy

import com.aldario.galvotro.data.servercontent.planet.Planet

data class Galaxy(
    val slug: String,
    val title: String,
    val universe: String,
    val total: Int,
    val planets: List<Planet>
) {
    constructor(slug: String, title: String, universe: String, total: Int) :
        this(slug, title, universe, total, emptyList())
}
