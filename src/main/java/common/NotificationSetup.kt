/*
 * setup first creates the forum notification channel, on platform versions that have channels. It
 * then has KeySetup load its keys on every version. Calling it again registers the same channel
 * id, which the platform treats as an update, not a duplicate.
 */
package common

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import app.notifications.KeySetup

/**
 * Sets up the notification channel that forum notifications (likes, comments, follows, mentions)
 * arrive on, and the OneSignal keys they are sent with.
 */
object NotificationSetup {
    const val FORUM_CHANNEL = "forum"

    @JvmStatic
    fun setup(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(NotificationManager::class.java)
            manager?.createNotificationChannel(
                NotificationChannel(FORUM_CHANNEL, "Forum", NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        KeySetup.instance.loadKeys(context)
    }
}
