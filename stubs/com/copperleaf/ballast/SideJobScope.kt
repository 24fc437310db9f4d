// Stand-in for Ballast (io.github.copper-leaf:ballast-api, not served): SideJobScope, the scope of a
// side job, which runs beside the input queue and talks to the view model by inputs and events.
package com.copperleaf.ballast

import kotlinx.coroutines.CoroutineScope

public interface SideJobScope<Inputs : Any, Events : Any, State : Any> : CoroutineScope {
    public val key: String

    public suspend fun postInput(input: Inputs)

    public suspend fun postEvent(event: Events)
}
