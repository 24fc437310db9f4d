/*
 * A click handler that starts an ACTION_VIEW intent for the stored uri from the certificate
 * activity, so the system picks an app that can open it.
 */
package com.aldario.galvotro.ui.activity.others

import android.content.Intent
import android.net.Uri
import android.view.View

internal class OpenUriOnClick(private val certificate: CourseCertificate, private val uri: Uri) :
Function1<View, Unit> {
    override fun invoke(p1: View) {
        val browserIntent =
            Intent(Intent.ACTION_VIEW, uri)
        certificate.startActivity(browserIntent)
    }
}
