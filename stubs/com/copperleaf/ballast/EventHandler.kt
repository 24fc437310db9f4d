// Stand-in for Ballast (io.github.copper-leaf:ballast-api, not served): EventHandler.
package com.copperleaf.ballast

public interface EventHandler<Inputs : Any, Events : Any, State : Any> {
    public suspend fun EventHandlerScope<Inputs, Events, State>.handleEvent(event: Events)
}
