/*
 * Adapts a Flow of slide lists into a Flow of UpdateSlides inputs by wrapping each emitted list,
 * empty ones included, as it arrives; each collect starts its own upstream collection.
 */
package com.aldario.galvotro.ui.servercontent.challenge

import com.aldario.galvotro.data.servercontent.planet.SlideWithStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SlideListMapFlow(
    private val upstream: Flow<List<SlideWithStatus>>,
) : Flow<ChallengeInput.UpdateSlides> {
    override suspend fun collect(collector: FlowCollector<ChallengeInput.UpdateSlides>) {
        upstream.collect(SlideListMapCollector(collector))
    }

    class SlideListMapCollector(
        private val collector: FlowCollector<ChallengeInput.UpdateSlides>
    ) : FlowCollector<List<SlideWithStatus>> {
        /**
         * The same list reference is passed on as is, without being copied or filtered.
         */
        override suspend fun emit(value: List<SlideWithStatus>) {
            collector.emit(
                ChallengeInput.UpdateSlides(value)
            )
        }
    }
}
