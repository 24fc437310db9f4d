package com.aldario.galvotro.ui.servercontent.slide

import com.copperleaf.ballast.SideJobScope

// Posts the captured input back into the view model from a side job
class PostInputLambdaAlt(
    private val input: SlidesAction,
) : suspend (SideJobScope<SlidesAction, SlidesEvent, SlidesState>) -> Unit {
    /**
     * Same behaviour as PostInputLambda: each invocation sends the captured input once, without
     * modifying it.
     */
    override suspend fun invoke(scope: SideJobScope<SlidesAction, SlidesEvent, SlidesState>) {
        scope.postInput(input)
    }
}
