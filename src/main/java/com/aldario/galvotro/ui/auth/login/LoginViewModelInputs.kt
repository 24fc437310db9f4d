/*
 * Gives callers a handle entry point that passes a LoginInput into the view model.
 */
package com.aldario.galvotro.ui.auth.login

/** Queues the input for the input handler; the queue is unbounded, so the send never fails. */
fun LoginViewModel.handle(input: LoginInput) {
    trySend(input)
}
