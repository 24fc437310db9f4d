/*
 * Reducer that stores the planet carried by an UpdatePlanet action and keeps the other fields as
 * they are.
 */
package com.aldario.galvotro.ui.servercontent.slide

internal class FourthActionStateUpdate(
    private val input: SlidesAction,
) : (SlidesState) -> SlidesState {
    /**
     * The input must be UpdatePlanet; any other action throws ClassCastException here.
     */
    override fun invoke(state: SlidesState): SlidesState =
        state.copy(
            state.loading, state.planetId, (input as SlidesAction.UpdatePlanet).planet, state.slides, state.readyToGo, state.gem
        )
}
