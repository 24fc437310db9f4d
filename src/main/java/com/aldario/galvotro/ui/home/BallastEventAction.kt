/*
 * Adapts an event callback into a no-argument function that emits HomeAction.Load on each call.
 */
package com.aldario.galvotro.ui.home

import com.aldario.galvotro.ui.home.ballast.HomeAction

class BallastEventAction(private val onEvent: (HomeAction) -> Unit) : () -> Unit {
    override operator fun invoke() {
        sendLoad()
    }

    private fun sendLoad() {
        onEvent(HomeAction.Load.INSTANCE)
    }
}
