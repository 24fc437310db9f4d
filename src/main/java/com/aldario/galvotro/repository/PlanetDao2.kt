/*
 * Declares a store of Planet2 by content type, with reads as a Flow, suspending inserts and
 * deletes, and close.
 */
package com.aldario.galvotro.repository

import com.aldario.galvotro.model.ContentModel.Planet2
import kotlinx.coroutines.flow.Flow

/**
 * The bundled planets of one content type, kept in Realm.
 */
interface PlanetDao2 {

    fun getPlanet(type: String): Flow<List<Planet2>>

    suspend fun insertPlanets(planets: List<Planet2>)

    suspend fun deletePlanet(type: String)

    suspend fun clearPlanets()

    fun close()
}
