package com.aldario.galvotro.ui.servercontent.galaxy

internal class BadgesStateReducer(
    private val action: GalaxiesInputs
) : (GalaxiesState) -> GalaxiesState {

    override fun invoke(state: GalaxiesState): GalaxiesState {
        // Only an Initialize input is accepted; anything else throws ClassCastException.
        return state.copy(
            slug = (action as GalaxiesInputs.Initialize).slug
        )
    }
}
