/*
 * No-argument function object that, when called, sends SlidesAction.Dismiss.INSTANCE to the
 * callback it was given.
 */
package com.aldario.galvotro.ui.servercontent.slide

internal class InvokeSlideCallback(
    private val callback: (SlidesAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        invokeDismiss()
    }

    fun invokeDismiss() {
        callback(SlidesAction.Dismiss.INSTANCE)
    }
}
