// Stand-in for Ballast (io.github.copper-leaf:ballast-api, not served): InputHandlerScope, what an
// input handler may do while it handles one input. Side jobs start once the handler returns.
package com.copperleaf.ballast

public interface InputHandlerScope<Inputs : Any, Events : Any, State : Any> {
    public suspend fun getCurrentState(): State

    public suspend fun updateState(block: (State) -> State)

    public suspend fun postEvent(event: Events)

    public fun sideJob(key: String, block: suspend SideJobScope<Inputs, Events, State>.() -> Unit)

    public fun noOp()
}
