/*
 * Reducer that sets readyToGo from the isGo flag of an UpdateReadyToGo action and keeps every
 * other field.
 */
package com.aldario.galvotro.ui.servercontent.slide

internal class FifthActionStateUpdate(
    private val input: SlidesAction,
) : (SlidesState) -> SlidesState {
    /**
     * The input must be UpdateReadyToGo; any other action throws ClassCastException here.
     */
    override fun invoke(state: SlidesState): SlidesState =
        state.copy(
            state.loading, state.planetId, state.planet, state.slides, (input as SlidesAction.UpdateReadyToGo).isGo, state.gem
        )
}
