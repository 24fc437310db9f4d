/*
 * Being a () -> Unit, it fits any no-argument callback parameter, and every invoke starts a fresh
 * UserNotificationActivity from the captured context.
 */
package com.aldario.galvotro.ui.videocourse

import android.content.Context
import android.content.Intent

import com.aldario.galvotro.ui.notification.UserNotificationActivity

/**
 * Click action that opens the user's notification list from the captured context.
 */
class NotificationOpener(private val context: Context) : () -> Unit {
    override fun invoke() {
        context.startActivity(Intent(context, UserNotificationActivity::class.java))
    }
}
