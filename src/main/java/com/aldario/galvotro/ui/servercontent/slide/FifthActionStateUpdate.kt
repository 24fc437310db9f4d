package com.aldario.galvotro.ui.servercontent.slide

internal class FifthActionStateUpdate(
    private val input: SlidesAction,
) : (SlidesState) -> SlidesState {
    /**
     * Cast throws ClassCastException unless input is UpdateReadyToGo; only readyToGo changes.
     */
    override fun invoke(state: SlidesState): SlidesState =
        state.copy(
            readyToGo = (input as SlidesAction.UpdateReadyToGo).isGo,
        )
}
