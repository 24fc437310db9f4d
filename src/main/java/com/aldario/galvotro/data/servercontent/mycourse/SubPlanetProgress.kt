/*
 * Stores a mark for one sub-planet, keyed to its parent planet.
 */
package com.aldario.galvotro.data.servercontent.mycourse

data class SubPlanetProgress(
    val subPlanetId: String,
    val mark: Long,
    val planetId: String
)
