package com.aldario.galvotro.ui.servercontent.galaxy

internal class GalaxyStateReducerSecond(
    private val action: GalaxiesInputs
) : (GalaxiesState) -> GalaxiesState {

    override fun invoke(state: GalaxiesState): GalaxiesState {
        // Only an UpdateUniverse input is accepted; any other input throws ClassCastException.
        return state.copy(
            universe = (action as GalaxiesInputs.UpdateUniverse).universe
        )
    }
}
