/*
 * Accepts any value, including null, and discards it without side effects.
 */
package com.aldario.galvotro.ui.home

object NoOpBallastHandler : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        // Always returns null
        return null
    }
}
