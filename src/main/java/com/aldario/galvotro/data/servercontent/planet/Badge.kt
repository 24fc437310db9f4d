/*
 * Immutable record of a badge's display data and its planet and galaxy.
 */
package com.aldario.galvotro.data.servercontent.planet

data class Badge(
    val id: String,
    val title: String,
    val imageURL: String,
    val order: Int,
    val planetId: String,
    val galaxy: String
)
