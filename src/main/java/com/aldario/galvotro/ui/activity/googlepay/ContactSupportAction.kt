/*
 * Invoked as a no-argument function, it opens a chooser of mail apps for a mailto: view intent
 * that is addressed to the support recipient.
 */
package com.aldario.galvotro.ui.activity.googlepay

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.aldario.galvotro.R

internal class ContactSupportAction(private val activity: Activity) : () -> Unit {

    override fun invoke() {
        try {
            // The recipient goes in the EMAIL extra as a String array, which is the type that
            // extra expects.
            val intent = Intent("android.intent.action.VIEW", Uri.parse("mailto:"))
            intent.putExtra("android.intent.extra.EMAIL", arrayOf("support@mail.example"))
            activity.startActivity(
                Intent.createChooser(intent, activity.resources.getString(R.string.choose_email_client))
            )
        } catch (e: ActivityNotFoundException) {
            // No email client installed; nothing to do.
        }
    }
}
