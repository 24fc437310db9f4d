package com.aldario.galvotro.ui.servercontent.slide

import com.copperleaf.ballast.SideJobScope

// Posts the captured input back into the view model from a side job
class PostInputLambda(
    private val input: SlidesAction,
) : suspend (SideJobScope<SlidesAction, SlidesEvent, SlidesState>) -> Unit {
    /**
     * Forwards the captured input unchanged; the scope receives exactly one action per invocation.
     */
    override suspend fun invoke(scope: SideJobScope<SlidesAction, SlidesEvent, SlidesState>) {
        scope.postInput(input)
    }
}
