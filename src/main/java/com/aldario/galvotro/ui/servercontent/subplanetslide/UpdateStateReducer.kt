/*
 * Returns a copy of the state with only its last field replaced by isGo from an UpdateReadyToGo
 * input, and every other field passed through unchanged.
 */
package com.aldario.galvotro.ui.servercontent.subplanetslide

internal class UpdateStateReducer(
    private val input: SubSlidesInput,
) : (SubSlidesState) -> SubSlidesState {

    override fun invoke(state: SubSlidesState): SubSlidesState =
        state.copy(
            state.loading, state.subPlanetId, state.subPlanet, state.isLast, state.slides, (input as SubSlidesInput.UpdateReadyToGo).isGo
        )
}
