package com.aldario.galvotro.ui.servercontent.subplanet

import com.copperleaf.ballast.n_2

// Posts the captured input through the given scope.
class PostInputSuspendLambda(
    private val input: SubPlanetsAction
) : suspend (n_2<SubPlanetsAction, SubPlanetEvent, SubPlanetsState>) -> Unit {

    /**
     * Each invocation posts the same input again.
     */
    override suspend fun invoke(scope: n_2<SubPlanetsAction, SubPlanetEvent, SubPlanetsState>) {
        scope.E0(input)
    }

}
