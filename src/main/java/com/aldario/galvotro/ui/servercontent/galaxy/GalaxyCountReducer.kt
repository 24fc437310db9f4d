package com.aldario.galvotro.ui.servercontent.galaxy

internal class GalaxyCountReducer(
    private val action: GalaxiesInputs
) : (GalaxiesState) -> GalaxiesState {

    override fun invoke(state: GalaxiesState): GalaxiesState {
        // Only an UpdateTotalGem input is accepted; anything else throws ClassCastException.
        return state.copy(
            gem = (action as GalaxiesInputs.UpdateTotalGem).gem
        )
    }
}
