/*
 * Both answers switch the rate reminder off in the same way; neither method reads planetId.
 */
package com.aldario.galvotro.utils.user

import com.aldario.galvotro.App

/**
 * The user's answers to the lesson rate-us prompt; either answer ends the reminder
 * (PrefManager.isRateDue). planetId is the lesson the prompt was shown after.
 */
object UserUtils {
    @JvmStatic
    fun rateUsDismissed(planetId: Int) {
        App.prefManager.setRateReminder(false)
    }

    @JvmStatic
    fun rateUsAccepted(planetId: Int) {
        App.prefManager.setRateReminder(false)
    }
}
