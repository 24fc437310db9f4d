package com.aldario.galvotro.ui.activity.leaderboard.ui.compose

import android.app.Activity

/**
 * Finishes the held activity when invoked, and does nothing when it is null.
 */
internal class FinishActivityAction(private val activity: Activity?) : () -> Unit {
    override fun invoke() {
        activity?.finish()
    }
}
