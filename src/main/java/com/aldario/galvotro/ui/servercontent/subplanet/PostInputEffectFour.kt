/*
 * Side job that, each time it is invoked, posts the action given at construction back into the
 * view model's input queue.
 */
package com.aldario.galvotro.ui.servercontent.subplanet

import com.copperleaf.ballast.SideJobScope

public class PostInputEffectFour(private val input: SubPlanetsAction): suspend (SideJobScope<SubPlanetsAction, SubPlanetEvent, SubPlanetsState>) -> Unit {
    override suspend fun invoke(scope: SideJobScope<SubPlanetsAction, SubPlanetEvent, SubPlanetsState>): Unit {
        scope.postInput(input)
      }
    }
