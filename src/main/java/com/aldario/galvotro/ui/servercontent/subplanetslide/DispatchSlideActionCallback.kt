/*
 * A no-argument callback that forwards the SubSlidesInput.Empty instance to the given slide-input
 * handler.
 */
package com.aldario.galvotro.ui.servercontent.subplanetslide

internal class DispatchSlideActionCallback(
    private val callback: (SubSlidesInput) -> Unit,
) : () -> Unit {
    override fun invoke() {
        callback(SubSlidesInput.Empty.INSTANCE)
    }
}
