// Stand-in for Ballast (io.github.copper-leaf:ballast-api, not served): InputHandler.
package com.copperleaf.ballast

public interface InputHandler<Inputs : Any, Events : Any, State : Any> {
    public suspend fun InputHandlerScope<Inputs, Events, State>.handleInput(input: Inputs)
}
