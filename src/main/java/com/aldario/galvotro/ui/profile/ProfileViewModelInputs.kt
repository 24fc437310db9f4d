/*
 * Thin extensions over ProfileViewModel. uiState forwards observeStates, and both onInput and
 * refresh hand the input to trySend, so the two send paths behave the same.
 */
package com.aldario.galvotro.ui.profile

import kotlinx.coroutines.flow.StateFlow

// What the profile screens ask of the profile view model: the state to draw and a way to send inputs.

/** The profile state as the view model publishes it. */
val ProfileViewModel.uiState: StateFlow<ProfileState>
    get() = observeStates()

/** Queues the input for the input handler; the queue is unbounded, so the send never fails. */
fun ProfileViewModel.onInput(input: ProfileInput) {
    trySend(input)
}

/** Sends the input that reloads a part of the profile (the same queue as onInput). */
fun ProfileViewModel.refresh(input: ProfileInput) {
    trySend(input)
}
