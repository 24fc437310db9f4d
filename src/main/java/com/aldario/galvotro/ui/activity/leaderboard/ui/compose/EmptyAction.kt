package com.aldario.galvotro.ui.activity.leaderboard.ui.compose

/**
 * A no-op callback that does nothing when invoked.
 */
object EmptyAction : () -> Unit {
    /**
     * Used where a callback is required but no action is wanted.
     */
    override fun invoke() {}
}
