// Stand-in for Ballast (io.github.copper-leaf:ballast-api, not served): BallastViewModelConfiguration
// with its Builder (the settings shared by all view models) and TypedBuilder (one view model's
// initial state, input handler and name).
package com.copperleaf.ballast

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

public interface BallastViewModelConfiguration<Inputs : Any, Events : Any, State : Any> {
    public val initialState: State
    public val inputHandler: InputHandler<Inputs, Events, State>
    public val name: String
    public val inputsDispatcher: CoroutineDispatcher
    public val eventsDispatcher: CoroutineDispatcher
    public val sideJobsDispatcher: CoroutineDispatcher

    public class Builder(public var name: String? = null) {
        public var inputsDispatcher: CoroutineDispatcher = Dispatchers.Main
        public var eventsDispatcher: CoroutineDispatcher = Dispatchers.Main
        public var sideJobsDispatcher: CoroutineDispatcher = Dispatchers.Default
        /**
         * The interceptor dispatcher is kept, but build() passes it nowhere, because this stub
         * runs no interceptors. Ballast runs its interceptors on it.
         */
        public var interceptorDispatcher: CoroutineDispatcher = Dispatchers.Default
    }

    public class TypedBuilder<Inputs : Any, Events : Any, State : Any> internal constructor(
        internal val builder: Builder,
        public var initialState: State,
        public var inputHandler: InputHandler<Inputs, Events, State>,
        public var name: String?,
    )
}

internal class DefaultViewModelConfiguration<Inputs : Any, Events : Any, State : Any>(
    override val initialState: State,
    override val inputHandler: InputHandler<Inputs, Events, State>,
    override val name: String,
    override val inputsDispatcher: CoroutineDispatcher,
    override val eventsDispatcher: CoroutineDispatcher,
    override val sideJobsDispatcher: CoroutineDispatcher,
) : BallastViewModelConfiguration<Inputs, Events, State>
