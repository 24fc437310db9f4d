// Stand-in for Ballast (io.github.copper-leaf:ballast-api, not served): the top-level helpers that
// build a view model's configuration and that input handlers use to post inputs and observe flows.
package com.copperleaf.ballast

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach

public fun BallastViewModelConfiguration.Builder.dispatchers(
    inputsDispatcher: CoroutineDispatcher = Dispatchers.Main,
    eventsDispatcher: CoroutineDispatcher = Dispatchers.Main,
    sideJobsDispatcher: CoroutineDispatcher = Dispatchers.Default,
    interceptorDispatcher: CoroutineDispatcher = Dispatchers.Default,
): BallastViewModelConfiguration.Builder = apply {
    this.inputsDispatcher = inputsDispatcher
    this.eventsDispatcher = eventsDispatcher
    this.sideJobsDispatcher = sideJobsDispatcher
    this.interceptorDispatcher = interceptorDispatcher
}

public fun <Inputs : Any, Events : Any, State : Any> BallastViewModelConfiguration.Builder.withViewModel(
    initialState: State,
    inputHandler: InputHandler<Inputs, Events, State>,
    filter: Any? = null,
    name: String? = this.name,
): BallastViewModelConfiguration.TypedBuilder<Inputs, Events, State> {
    // A non-null filter throws IllegalStateException here. Ballast applies it to drop inputs
    // before they are handled.
    check(filter == null) { "Input filters are not supported" }
    return BallastViewModelConfiguration.TypedBuilder(this, initialState, inputHandler, name)
}

public fun <Inputs : Any, Events : Any, State : Any> BallastViewModelConfiguration.TypedBuilder<Inputs, Events, State>.build():
    BallastViewModelConfiguration<Inputs, Events, State> = DefaultViewModelConfiguration(
        initialState = initialState,
        inputHandler = inputHandler,
        name = name ?: "BallastViewModel",
        inputsDispatcher = builder.inputsDispatcher,
        eventsDispatcher = builder.eventsDispatcher,
        sideJobsDispatcher = builder.sideJobsDispatcher,
    )

/** Posts the input back to the queue from a side job, once this input's handler has returned. */
public fun <Inputs : Any, Events : Any, State : Any> InputHandlerScope<Inputs, Events, State>.postInput(input: Inputs) {
    sideJob("postInput-$input") { postInput(input) }
}

/** In a side job under the key, posts every value of the flows as an input. */
public fun <Inputs : Any, Events : Any, State : Any> InputHandlerScope<Inputs, Events, State>.observeFlows(
    key: String,
    vararg inputs: Flow<Inputs>,
) {
    sideJob(key) {
        inputs.toList().merge().onEach { postInput(it) }.launchIn(this)
    }
}

public fun <Inputs : Any, Events : Any, State : Any> InputHandlerScope<Inputs, Events, State>.observeFlows(
    key: String,
    getInputs: suspend SideJobScope<Inputs, Events, State>.() -> List<Flow<Inputs>>,
) {
    sideJob(key) {
        getInputs().merge().onEach { postInput(it) }.launchIn(this)
    }
}
