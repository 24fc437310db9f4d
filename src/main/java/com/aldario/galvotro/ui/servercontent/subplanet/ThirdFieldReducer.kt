package com.aldario.galvotro.ui.servercontent.subplanet

internal class ThirdFieldReducer(private val action: SubPlanetsAction): (SubPlanetsState) -> SubPlanetsState {
    override fun invoke(currentState: SubPlanetsState): SubPlanetsState {
        // Throws ClassCastException unless the action is UpdateGem; other fields are kept.
        return currentState.copy(gem = (action as SubPlanetsAction.UpdateGem).gem)
    }
}
