// Stand-in for Ballast (io.github.copper-leaf:ballast-api, not served): BallastViewModel.
package com.copperleaf.ballast

import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.flow.StateFlow

public interface BallastViewModel<Inputs : Any, Events : Any, State : Any> {
    public fun observeStates(): StateFlow<State>

    public suspend fun send(element: Inputs)

    public fun trySend(element: Inputs): ChannelResult<Unit>
}
