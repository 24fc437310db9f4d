/*
 * Invoked as a no-argument function, it starts the PrivacyPolicy activity with a "Terms of Use"
 * title extra and a type extra of 1.
 */
package com.aldario.galvotro.ui.activity.googlepay

import android.app.Activity
import android.content.Intent
import com.aldario.galvotro.ui.activity.others.PrivacyPolicy

internal class OpenTermsOfUseAction(private val activity: Activity) : () -> Unit {

    override fun invoke() {
        val intent = Intent(activity, PrivacyPolicy::class.java)
        intent.putExtra("title", "Terms of Use")
        intent.putExtra("type", 1)
        activity.startActivity(intent)
    }
}
