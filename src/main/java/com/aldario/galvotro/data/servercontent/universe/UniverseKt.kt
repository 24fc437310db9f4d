/*
 * Two mappings move a universe between layers. The first turns a server query universe into a
 * table row: it builds the row with an empty galaxy list and then fills that list from the query's
 * galaxies, each tagged with the universe slug. The second turns a stored row into the
 * remote-config model. Java callers reach both as static methods of UniverseKt.
 */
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

/**
 * A stored universe in the form the course screens share with the bundled list: its image becomes
 * the logo and its course type the universe type.
 */
fun Universe.toLocalUniverse(): com.aldario.galvotro.data.models.remoteconfig.Universe =
    com.aldario.galvotro.data.models.remoteconfig.Universe(
        id = id,
        title = title,
        slug = slug,
        logo = imageUrl,
        type = if (courseType == CourseType.VIDEO) {
            // Only VIDEO maps to the video type. Every other course type falls to regular,
            // including the NORMAL that the server mapping above always sets, and the type is
            // stored as the enum value's string form.
            com.aldario.galvotro.data.models.remoteconfig.UniverseType.VIDEO.toString()
        } else {
            com.aldario.galvotro.data.models.remoteconfig.UniverseType.REGULAR.toString()
        },
        description = description,
        isRemote = isRemote
    )
