/*
 * Starts the intent, then finishes the calling activity, so Back does not return to the screen
 * that was left.
 */
package com.aldario.galvotro.playground.navigation

import android.app.Activity
import android.content.Intent

/** Moves the web playground from one screen to the next: the new screen replaces the current one. */
object Navigator {
    fun launch(activity: Activity, intent: Intent) {
        activity.startActivity(intent)
        activity.finish()
    }
}
