package com.aldario.galvotro.ui.servercontent.slide

import com.copperleaf.ballast.n_2

// Posts the captured input back into the view model from a side job
class PostInputLambdaAlt(
    private val input: SlidesAction,
) : suspend (n_2<SlidesAction, SlidesEvent, SlidesState>) -> Unit {
    /**
     * Same behaviour as PostInputLambda: each invocation sends the captured input once, without
     * modifying it.
     */
    override suspend fun invoke(scope: n_2<SlidesAction, SlidesEvent, SlidesState>) {
        scope.E0(input)
    }
}
