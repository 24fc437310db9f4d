// Stand-in for Ballast (io.github.copper-leaf:ballast-api, not served): the view model engine.
// Inputs are handled one at a time, in the order sent, on the inputs dispatcher; the state is a
// StateFlow; side jobs start when the input that asked for them has been handled, and a side job
// started again under the same key replaces the running one; events wait in a queue until an
// event handler is attached. A handler that throws is logged and the queue goes on, as in Ballast.
package com.copperleaf.ballast.internal

import android.util.Log
import com.copperleaf.ballast.BallastViewModel
import com.copperleaf.ballast.BallastViewModelConfiguration
import com.copperleaf.ballast.EventHandler
import com.copperleaf.ballast.EventHandlerScope
import com.copperleaf.ballast.InputHandlerScope
import com.copperleaf.ballast.SideJobScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class BallastViewModelImpl<Inputs : Any, Events : Any, State : Any>(
    private val type: String,
    private val config: BallastViewModelConfiguration<Inputs, Events, State>,
) : BallastViewModel<Inputs, Events, State> {
    private val state = MutableStateFlow(config.initialState)
    private val inputs = Channel<Inputs>(Channel.UNLIMITED)
    private val events = Channel<Events>(Channel.UNLIMITED)
    private val sideJobs = mutableMapOf<String, Job>()
    private lateinit var scope: CoroutineScope

    fun start(coroutineScope: CoroutineScope) {
        scope = coroutineScope
        // Inputs wait in the channel and each runs to completion in the order sent. Ballast's
        // default LIFO strategy instead cancels the running input when a new one is sent.
        coroutineScope.launch(config.inputsDispatcher) {
            for (input in inputs) {
                handle(input)
            }
        }
    }

    override fun observeStates(): StateFlow<State> = state.asStateFlow()

    override suspend fun send(element: Inputs) {
        inputs.send(element)
    }

    override fun trySend(element: Inputs): ChannelResult<Unit> = inputs.trySend(element)

    fun attachEventHandler(coroutineScope: CoroutineScope, handler: EventHandler<Inputs, Events, State>): Job =
        coroutineScope.launch(config.eventsDispatcher) {
            val eventScope = object : EventHandlerScope<Inputs, Events, State> {
                override suspend fun postInput(input: Inputs) = inputs.send(input)
            }
            for (event in events) {
                try {
                    with(handler) { eventScope.handleEvent(event) }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Log.e(config.name, "$type: event handler failed on $event", e)
                }
            }
        }

    private suspend fun handle(input: Inputs) {
        val requested = mutableListOf<Pair<String, suspend SideJobScope<Inputs, Events, State>.() -> Unit>>()
        var open = true
        val handlerScope = object : InputHandlerScope<Inputs, Events, State> {
            override suspend fun getCurrentState(): State = checkOpen { state.value }

            override suspend fun updateState(block: (State) -> State) = checkOpen { state.update(block) }

            override suspend fun postEvent(event: Events) = checkOpen { events.send(event) }

            override fun sideJob(key: String, block: suspend SideJobScope<Inputs, Events, State>.() -> Unit) =
                checkOpen { requested += key to block }

            override fun noOp() = Unit

            private inline fun <T> checkOpen(action: () -> T): T {
                check(open) { "This InputHandlerScope has already been closed: it must not be used after handleInput returns" }
                return action()
            }
        }
        try {
            with(config.inputHandler) { handlerScope.handleInput(input) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.e(config.name, "$type: input handler failed on $input", e)
        } finally {
            open = false
        }
        for ((key, block) in requested) {
            startSideJob(key, block)
        }
    }

    private fun startSideJob(key: String, block: suspend SideJobScope<Inputs, Events, State>.() -> Unit) {
        sideJobs.remove(key)?.cancel()
        sideJobs[key] = scope.launch(config.sideJobsDispatcher) {
            val sideJobScope = object : SideJobScope<Inputs, Events, State>, CoroutineScope by this {
                override val key: String = key

                override suspend fun postInput(input: Inputs) = inputs.send(input)

                override suspend fun postEvent(event: Events) = events.send(event)
            }
            try {
                sideJobScope.block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Log.e(config.name, "$type: side job '$key' failed", e)
            }
        }
    }
}
