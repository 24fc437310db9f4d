/*
 * Closes onboarding when invoked, either returning to the screen that launched it or starting the
 * home screen fresh.
 */
package com.aldario.galvotro.ui.onboard

import android.app.Activity
import android.content.Intent
import com.aldario.galvotro.MainActivity

internal class FinishOnboardingAction(private val activity: Activity) : () -> Unit {

    override fun invoke() {
        // A missing "welcome" extra reads as 0, so a plain launch goes home.
        val openHome = activity.intent.getIntExtra("welcome", 0) == 0
        if (openHome) {
            activity.startActivity(
                Intent(activity, MainActivity::class.java).putExtra(
                    "animation",
                    true
                )
            )
            activity.finishAffinity()
        } else {
            activity.finish()
        }
    }
}
