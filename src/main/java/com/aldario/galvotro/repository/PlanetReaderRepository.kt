package com.aldario.galvotro.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.aldario.galvotro.model.ContentModel.Planet2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Planets from every query land in one shared LiveData, read through getPlanets.
 */
class PlanetReaderRepository(
    private val dao: PlanetDao2
) {

    private val planets = MutableLiveData<List<Planet2>>()
    private val jobs = mutableMapOf<String, Job>()

    fun close() {
        dao.close()
        jobs.values.forEach { it.cancel() }
        jobs.clear()
    }

    fun getPlanet(scope: CoroutineScope, type: String) {
        // Each call cancels earlier collectors and starts a new one in the caller's scope, running
        // until the flow ends, the scope is cancelled, or close or another getPlanet call cancels it.
        jobs.values.forEach { it.cancel() }
        jobs.clear()
        jobs[type] = scope.launch {
            dao.getPlanet(type)
                .map {
                    // an empty result is posted as null
                    if (it.isEmpty()) null else it
                }
                .collect {
                    // postValue accepts values from a background thread.
                    planets.postValue(it)
                }
        }
    }

    fun getPlanets(): LiveData<List<Planet2>> = planets
}
