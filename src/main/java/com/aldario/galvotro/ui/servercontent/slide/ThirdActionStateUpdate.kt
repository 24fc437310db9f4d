/*
 * Reducer that stores the planetId of an Initialize action and leaves the other state fields as
 * they are.
 */
package com.aldario.galvotro.ui.servercontent.slide

internal class ThirdActionStateUpdate(
    private val input: SlidesAction,
) : (SlidesState) -> SlidesState {
    /**
     * The input must be Initialize; any other action throws ClassCastException here.
     */
    override fun invoke(state: SlidesState): SlidesState =
        state.copy(
            state.loading, (input as SlidesAction.Initialize).planetId, state.planet, state.slides, state.readyToGo, state.gem
        )
}
