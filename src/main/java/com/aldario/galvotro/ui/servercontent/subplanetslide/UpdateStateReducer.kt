package com.aldario.galvotro.ui.servercontent.subplanetslide

/**
 * Reducer that copies isGo from an UpdateReadyToGo input into readyToGo.
 */
internal class UpdateStateReducer(
    private val input: SubSlidesInput,
) : (SubSlidesState) -> SubSlidesState {

    override fun invoke(state: SubSlidesState): SubSlidesState =
        state.copy(
            readyToGo = (input as SubSlidesInput.UpdateReadyToGo).isGo
        )
}
