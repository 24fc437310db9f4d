/*
 * A suspending function object for side jobs; each invocation reuses the one action fixed at
 * construction, so running it repeatedly queues that same action again.
 */
package com.aldario.galvotro.ui.servercontent.subplanet

import com.copperleaf.ballast.SideJobScope

// Posts the captured input through the given scope.
class PostInputSuspendLambda(
    private val input: SubPlanetsAction
) : suspend (SideJobScope<SubPlanetsAction, SubPlanetEvent, SubPlanetsState>) -> Unit {

    override suspend fun invoke(scope: SideJobScope<SubPlanetsAction, SubPlanetEvent, SubPlanetsState>) {
        scope.postInput(input)
    }

}
