package com.aldario.galvotro.ui.servercontent.slide

import com.copperleaf.ballast.n_2

// Posts the captured input back into the view model from a side job
class PostInputLambda(
    private val input: SlidesAction,
) : suspend (n_2<SlidesAction, SlidesEvent, SlidesState>) -> Unit {
    /**
     * Forwards the captured input unchanged; the scope receives exactly one action per invocation.
     */
    override suspend fun invoke(scope: n_2<SlidesAction, SlidesEvent, SlidesState>) {
        scope.E0(input)
    }
}
