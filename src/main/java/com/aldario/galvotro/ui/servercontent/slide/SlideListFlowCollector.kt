/*
 * Turns a flow of slide lists into a flow of UpdateSlides actions. Collecting it collects upstream
 * through an emitter that wraps each whole list in one action, so the list is not split.
 */
package com.aldario.galvotro.ui.servercontent.slide

import com.aldario.galvotro.data.servercontent.planet.SlideWithStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SlideListFlowCollector(val upstream: Flow<List<SlideWithStatus>>) : Flow<SlidesAction.UpdateSlides> {

    class SlideListFlowEmitter(
        private val collector: FlowCollector<SlidesAction.UpdateSlides>,
    ) : FlowCollector<List<SlideWithStatus>> {
        override suspend fun emit(value: List<SlideWithStatus>) {
            collector.emit(SlidesAction.UpdateSlides(value))
        }
    }

    /**
     * Upstream is collected again for every downstream collector; each emitted list becomes
     * exactly one action.
     */
    override suspend fun collect(collector: FlowCollector<SlidesAction.UpdateSlides>) {
        upstream.collect(SlideListFlowEmitter(collector))
    }
}
