/*
 * Side job that posts the input it holds back into the same view model through postInput, so the
 * usual input handling runs on it.
 */
package com.aldario.galvotro.ui.servercontent.galaxy

import com.copperleaf.ballast.SideJobScope
import com.aldario.galvotro.ui.servercontent.galaxy.GalaxiesAction2 as GalaxiesInputs
import com.aldario.galvotro.ui.servercontent.galaxy.GalaxiesAction as GalaxiesEvent

class PostInputHandlerThird(
    private val input: GalaxiesInputs
) : suspend (SideJobScope<GalaxiesInputs, GalaxiesEvent, GalaxiesState>) -> Unit {
    override suspend fun invoke(
        scope: SideJobScope<GalaxiesInputs, GalaxiesEvent, GalaxiesState>
    ) {
        // The input is posted as given, with no check of its subtype here.
        scope.postInput(input)
    }
}
