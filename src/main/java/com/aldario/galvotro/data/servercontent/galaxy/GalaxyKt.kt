/*
 * Converts universe query results into the app's Galaxy, Planet, SubPlanet, Slide and Badge
 * models. The list query yields galaxies without planets. The single-universe query maps the whole
 * tree: planets, their slides and sub-planets, and any badge. Each parent's slug or id is passed
 * down as the child's back-reference, and null lists become empty lists.
 */
@file:JvmName("GalaxyKt")

package com.aldario.galvotro.data.servercontent.galaxy

import com.aldario.galvotro.GetUniversesQuery
import com.aldario.galvotro.GetUniverseQuery
import com.aldario.galvotro.data.servercontent.planet.Badge
import com.aldario.galvotro.data.servercontent.planet.Planet
import com.aldario.galvotro.data.servercontent.planet.PlanetType
import com.aldario.galvotro.data.servercontent.planet.Slide
import com.aldario.galvotro.data.servercontent.planet.SubPlanet
import kotlinx.serialization.json.Json

/**
 * Shared JSON settings; encodeDefaults makes properties that hold default values still get
 * written.
 */
val json = Json {
    encodeDefaults = true
}

/**
 * Planets stay empty here, and slideCount becomes the galaxy's total.
 */
fun GetUniversesQuery.Galaxy2.toGalaxy(universe: String): Galaxy =
    Galaxy(slug, title, universe, slideCount, emptyList())

fun GetUniverseQuery.Galaxy2.toGalaxy(universe: String): Galaxy =
    Galaxy(
        slug,
        title,
        universe,
        slideCount,

        planets?.map {
            it.toPlanet(slug)
        } ?: emptyList()
    )

fun GetUniverseQuery.Planet2.toPlanet(galaxy: String): Planet {
    // Challenge is checked first, so a challenge that has sub-planets is still CHALLENGE; a null
    // or empty sub-planet list gives PLANET.
    val type = when {
        isChallenge -> PlanetType.CHALLENGE
        !subPlanets.isNullOrEmpty() -> PlanetType.SUB_PLANET
        else -> PlanetType.PLANET
    }
    return Planet(
        id,
        title,
        galaxy,
        type,
        order,
        slides?.map { it.toSlide(id) } ?: emptyList(),
        subPlanets?.map { it.toSubPlanet(id) } ?: emptyList(),
        badge?.toBadge(id, galaxy)
    )
}

fun GetUniverseQuery.Badge2.toBadge(planet: String, galaxy: String) =
    Badge(id, title, imageURL, order, planet, galaxy)

/**
 * Content is cast to String, so a non-string value throws ClassCastException.
 */
fun GetUniverseQuery.PlanetSlide.toSlide(planet: String) =
    Slide(id, title, planet, content as String, order, null)

fun GetUniverseQuery.SubPlanetSlide.toSlide(planet: String) =
    Slide(id, title, planet, content as String, order, null)

fun GetUniverseQuery.SubPlanet2.toSubPlanet(planet: String) =
    SubPlanet(id, title, planet, order, slides?.map { it.toSlide(id) } ?: emptyList())
