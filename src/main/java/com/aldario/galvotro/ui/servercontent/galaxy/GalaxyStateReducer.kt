package com.aldario.galvotro.ui.servercontent.galaxy

internal class GalaxyStateReducer(
    private val action: GalaxiesInputs
) : (GalaxiesState) -> GalaxiesState {

    override fun invoke(state: GalaxiesState): GalaxiesState {
        // Only an UpdateBadges input is accepted; anything else throws ClassCastException.
        return state.copy(
            badges = (action as GalaxiesInputs.UpdateBadges).badges
        )
    }
}
