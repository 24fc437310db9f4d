@file:JvmName("UniverseKt")

package com.aldario.galvotro.data.servercontent.universe

import com.aldario.galvotro.GetUniversesQuery
import com.aldario.galvotro.data.servercontent.galaxy.toGalaxy

/**
 * A universe from the server list, ready for the universe table; its galaxies carry the
 * universe's slug.
 */
fun GetUniversesQuery.Universe2.toLocalUniverse(): Universe =
    Universe(
        id,
        slug,
        title,
        isPremium,
        description,
        imageURL,
        order,
        updatedAt,
        emptyList(),
        CourseType.NORMAL,
        true
    ).also { universe ->
        universe.galaxies = galaxies.map { it.toGalaxy(slug) }
    }
