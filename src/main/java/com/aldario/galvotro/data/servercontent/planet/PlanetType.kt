/*
 * Lists the three ways a planet can open, stored in the planet table by constant name.
 */
package com.aldario.galvotro.data.servercontent.planet

/**
 * How a planet opens: as a plain planet, as a list of sub-planets, or as a challenge.
 */
enum class PlanetType {
    PLANET,
    SUB_PLANET,
    CHALLENGE
}
