package com.aldario.galvotro.ui.servercontent.slide

internal class ThirdActionStateUpdate(
    private val input: SlidesAction,
) : (SlidesState) -> SlidesState {
    /**
     * Cast throws ClassCastException unless input is Initialize; only planetId is replaced.
     */
    override fun invoke(state: SlidesState): SlidesState =
        state.copy(
            planetId = (input as SlidesAction.Initialize).planetId,
        )
}
