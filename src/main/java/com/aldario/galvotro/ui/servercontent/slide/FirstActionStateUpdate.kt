/*
 * Reducer that sets gem from an UpdateTotalGem action and leaves the other state fields unchanged.
 */
package com.aldario.galvotro.ui.servercontent.slide

internal class FirstActionStateUpdate(
    private val input: SlidesAction,
) : (SlidesState) -> SlidesState {
    /**
     * The input must be UpdateTotalGem; any other action throws ClassCastException here.
     */
    override fun invoke(state: SlidesState): SlidesState =
        state.copy(
            state.loading, state.planetId, state.planet, state.slides, state.readyToGo, (input as SlidesAction.UpdateTotalGem).gem
        )
}
