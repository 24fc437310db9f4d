// Stand-in for Ballast (io.github.copper-leaf:ballast-api, not served): EventHandlerScope.
package com.copperleaf.ballast

public interface EventHandlerScope<Inputs : Any, Events : Any, State : Any> {
    public suspend fun postInput(input: Inputs)
}
