/*
 * Flattened planet view with completion flags; isSubPlanetCompleted is false unless set.
 */
package com.aldario.galvotro.data.servercontent.planet

data class PlanetWithDerivedStatus(
    val id: String,
    val title: String,
    val galaxy: String,
    val type: PlanetType,
    val order: Int,
    val isCompleted: Boolean,
    val isSubPlanetCompleted: Boolean = false
)
