/*
 * Adds onEvent to RegisterViewModel, which hands each register input to the view model's trySend.
 */
package com.aldario.galvotro.ui.auth.register

/** Queues the input for the input handler; the queue is unbounded, so the send never fails. */
fun RegisterViewModel.onEvent(input: RegisterInput) {
    trySend(input)
}
