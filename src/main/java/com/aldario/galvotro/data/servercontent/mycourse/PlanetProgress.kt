/*
 * Stores a mark for one planet together with its galaxy's id.
 */
package com.aldario.galvotro.data.servercontent.mycourse

data class PlanetProgress(
    val planetId: String,
    val mark: Long,
    val galaxyId: String
)
