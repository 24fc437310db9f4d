/*
 * Logs a TRY_IT main-activity event, then opens the PremiumPage activity from the held context.
 */
package com.aldario.galvotro.ui.planet

import android.content.Context
import android.content.Intent
import analytics.EventLogger
import analytics.MainActivityEvent
import com.aldario.galvotro.ui.activity.googlepay.PremiumPage

internal class OpenPremiumAction(private val context: Context) : Function0<Unit> {
    override fun invoke() {
        EventLogger.getInstance().logMainActivityEvent(
            MainActivityEvent.TRY_IT, null
        )
        // The explicit intent names PremiumPage by class, and the launch runs only after logging
        // returns.
        context.startActivity(Intent(context, PremiumPage::class.java))
    }
}
