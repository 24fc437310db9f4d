/*
 * Handles a finished sub slide as a side job. It saves the slide's progress with its mark and
 * selects the slide. If the state marks the slide as last, it also selects the parent planet, then
 * posts NavigateBack.
 */
package com.aldario.galvotro.ui.servercontent.subplanetslide

import com.copperleaf.ballast.SideJobScope

internal class SubSlideSelectionAction(
    private val handler: SubSlidesInputHandler,
    private val input: SubSlidesInput,
    private val state: SubSlidesState,
) : suspend (SideJobScope<SubSlidesInput, SubSlidesEvent, SubSlidesState>) -> Unit {

    override suspend fun invoke(scope: SideJobScope<SubSlidesInput, SubSlidesEvent, SubSlidesState>) {
        // The input must be Finish. This cast smart-casts input, so input.mark and input.slide
        // below need no further cast.
        handler.courseProgressRepository.saveSlideProgress(
            (input as SubSlidesInput.Finish).slide,
            input.mark
        )
        handler.courseProgressRepository.selectSlide(input.slide)

        // Finishing the last sub slide also completes the whole planet
        if (state.isLast) {
            val planet = state.subPlanet
            if (planet != null) {
                handler.courseProgressRepository.selectPlanet(planet.planet)
            }
        }

        scope.postEvent(SubSlidesEvent.NavigateBack.INSTANCE)
    }
}
