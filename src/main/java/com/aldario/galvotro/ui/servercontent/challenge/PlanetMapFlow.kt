/*
 * Adapts a Flow of Planet into a Flow of UpdatePlanet inputs by wrapping each value as it arrives;
 * each collect starts its own collection of the upstream, so nothing is shared or buffered between
 * collectors.
 */
package com.aldario.galvotro.ui.servercontent.challenge

import com.aldario.galvotro.data.servercontent.planet.Planet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlanetMapFlow(
    private val upstream: Flow<Planet>
) : Flow<ChallengeInput.UpdatePlanet> {
    override suspend fun collect(collector: FlowCollector<ChallengeInput.UpdatePlanet>) {
        upstream.collect(PlanetMapCollector(collector))
    }

    class PlanetMapCollector(
        private val collector: FlowCollector<ChallengeInput.UpdatePlanet>
    ) : FlowCollector<Planet> {
        override suspend fun emit(value: Planet) {
            collector.emit(
                ChallengeInput.UpdatePlanet(value)
            )
        }
    }
}
