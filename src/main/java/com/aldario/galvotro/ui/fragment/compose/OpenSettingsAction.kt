/*
 * Returns a click handler that logs the SETTINGS profile event and then starts the Settings
 * activity.
 */
package com.aldario.galvotro.ui.fragment.compose

import analytics.EventLogger
import analytics.ProfileEvent
import android.content.Context
import android.content.Intent
import com.aldario.galvotro.ui.fragment.Settings

internal fun OpenSettingsAction(context: Context): () -> Unit = {
    EventLogger.getInstance().logProfileEvent(ProfileEvent.SETTINGS, null)
    context.startActivity(Intent(context, Settings::class.java))
}
