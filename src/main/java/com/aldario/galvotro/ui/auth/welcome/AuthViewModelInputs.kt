/*
 * Extension members that let the welcome screen use AuthViewModel through three calls: uiState
 * reads observeStates, onAction forwards to trySend, and observeNavigation attaches the given
 * handler within the caller's scope.
 */
package com.aldario.galvotro.ui.auth.welcome

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

// What the welcome screen asks of its view model: the state to draw, a way to send actions and the
// handler of its navigation events.

/** The screen's state as the view model publishes it. */
val AuthViewModel.uiState: StateFlow<AuthState>
    get() = observeStates()

/** Queues the action for the input handler; the queue is unbounded, so the send never fails. */
fun AuthViewModel.onAction(action: AuthAction) {
    trySend(action)
}

/** Hands the view model's events to the navigation handler for as long as the scope lives. */
fun AuthViewModel.observeNavigation(scope: CoroutineScope, handler: NavigationEffectHandler) {
    attachEventHandler(scope, handler)
}
