/*
 * Pairs a full Planet with whether it is completed.
 */
package com.aldario.galvotro.data.servercontent.planet

data class PlanetWithStatus(
    val planet: Planet,
    val isCompleted: Boolean
)
