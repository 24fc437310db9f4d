/*
 * Returns the live-support click handler: it logs the tap, then opens chat for premium users and
 * the premium page for everyone else.
 */
package com.aldario.galvotro.ui.fragment.compose

import analytics.EventLogger
import analytics.ProfileEvent
import android.content.Context
import android.content.Intent
import com.aldario.galvotro.App
import com.aldario.galvotro.ui.activity.googlepay.PremiumPage
import com.aldario.galvotro.ui.livechat.ui.ChatActivity

/**
 * Logging comes before the premium check, so every tap is recorded.
 */
internal fun OpenLiveSupportAction(context: Context): () -> Unit = {
    EventLogger.getInstance().logProfileEvent(ProfileEvent.LIVE_SUPPORT_CLICKED, null)
    if (App.prefManager.isPremium) {
        context.startActivity(Intent(context, ChatActivity::class.java))
    } else {
        context.startActivity(Intent(context, PremiumPage::class.java))
    }
}
