/*
 * Handles each incoming OneSignal push. It saves a Notification row built from the title, body and
 * additionalData, applies referral and friend-premium side effects, and then decides whether the
 * push is displayed. The row is saved for every push, including pushes that end up suppressed. A
 * silent push that carries a time is replaced by a locally built premium notification, which
 * writes the premium preferences and renders the time through formatDate. Calling
 * event.preventDefault keeps OneSignal from showing the original push.
 */
package com.aldario.galvotro.utils.onesignal

import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.aldario.galvotro.App
import com.aldario.galvotro.R
import com.aldario.galvotro.data.disk.db.AppDatabase
import com.aldario.galvotro.data.disk.db.notification.Notification
import com.aldario.galvotro.data.disk.db.notification.NotificationType
import com.aldario.galvotro.utils.Notificaiton.FrndPremiumBroadCastReceiver
import com.onesignal.notifications.INotificationReceivedEvent
import com.onesignal.notifications.INotificationServiceExtension

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.json.JSONObject

import timber.log.Timber

class NotificationExtenderBareBonesExample : INotificationServiceExtension {
    /**
     * This is a getter, so AppDatabase.getInstance runs on each access. Here that happens inside
     * the coroutine.
     */
    private val database: AppDatabase get() = AppDatabase.getInstance(App.appContext)

    override fun onNotificationReceived(event: INotificationReceivedEvent) {
        val notification = event.notification
        val additionalData: JSONObject? = notification.additionalData
        var silentNotification = false
        val title = notification.title
        val content = notification.body
        Timber.d("notificationData => ${notification.bigPicture}")
        run {
            // Because the id is random, a push delivered twice is stored as two rows.
            val id = UUID.randomUUID().toString() // generate random id for insert
            // The stored time is the moment of receipt in epoch milliseconds, not a time from the
            // payload.
            val date = System.currentTimeMillis()
            val data = Notification(id, title, content, date)
            if (additionalData!= null) {
                val type = additionalData.optString("type", "")
                val img = additionalData.optString("icon", "")
                val uid = additionalData.optString("userId", "")
                // The comparison ignores case, so "Forum" counts too. Only forum pushes fill
                // postId and comment.
                if (type.equals("forum", true)) {
                    val frmid = additionalData.optString("frmid", "")
                    val frmContent = additionalData.optString("comment", "")
                    data.postId = frmid
                    data.comment = frmContent
                }
                // Unknown types fall to OTHERS. This mapping ignores case, but the follow test
                // further down is exact, so "Follow" is stored as FOLLOW yet still goes through
                // the referral and premium branch.
                data.type = if (type.equals("forum", true)) {
                    NotificationType.FORUM.name
                } else if (type.equals("premium", true)) {
                    NotificationType.PREMIUM.name
                } else if (type.equals("premium_campaign", true)) {
                    NotificationType.PREMIUM_CAMPAIGN.name
                } else if (type.equals("follow", true)){
                    NotificationType.FOLLOW.name
                } else  {
                    NotificationType.OTHERS.name
                }
                data.icon = img
                data.uid = uid
            }
            // The insert is launched in GlobalScope, and this method returns without waiting for
            // it.
            GlobalScope.launch {
                database.notificationDao().insert(data)
            }
        }
        if (additionalData != null) {
            Timber.tag("REFF").i("value: %s", additionalData)
            // A payload without a silent key counts as not silent.
            silentNotification = additionalData.optBoolean("silent", false)
            val time = additionalData.optString("time", "")
            val type = additionalData.optString("type", "")
            if (type != "follow"){
                // Both a silent flag and a non-empty time are required. Either one alone grants
                // nothing.
                if (silentNotification && time != ""){
                    showPremiumNotification(time)
                }
                val isRef = additionalData.optBoolean("reff", false)
                // Each push flagged reff adds one to the stored referral count, and the push
                // itself is hidden.
                if (isRef) {
                    App.getPrefManager().setReferralCount(
                        App.getPrefManager().getReferralCount() + 1
                    )
                    silentNotification = isRef
                }
            }
            when {
                App.getPrefManager().isNotificationDisabled() -> {
                    silentNotification = true
                }
            }
        }
        // Disabled notifications suppress every push, even one with no additionalData. A plain
        // push is shown only while notifications are enabled.
        if (silentNotification || App.getPrefManager().isNotificationDisabled()) event.preventDefault()
    }
    /**
     * One formatter parses the string as UTC, then switches to the device zone and formats it with
     * the same pattern. For example, 14:30 in the input becomes 16:30 on a UTC+2 device, and the
     * day shifts when the offset crosses midnight.
     */
    fun formatDate(time_UTC: String): String {
        try {
            val simpleDate = SimpleDateFormat("EEE MMM dd HH:mm yyyy", Locale.ENGLISH)
            simpleDate.timeZone = TimeZone.getTimeZone("UTC")
            val date_MMM_dd_HH = simpleDate.parse(time_UTC)
            simpleDate.timeZone = TimeZone.getDefault()
            val date_curr_date = simpleDate.format(date_MMM_dd_HH)
            return date_curr_date
        } catch (e: ParseException) {
            // On a parse failure the method returns an empty string, and the message is built
            // around it.
            e.printStackTrace()
            Log.i("OneSignalExample", "error: ${e.message}")

        }
        return ""
    }

    /**
     * The preferences are written before anything is shown. The referral count is set to 3 here
     * rather than incremented.
     */
    fun showPremiumNotification(time: String) {
        App.getPrefManager().setFriendPremiumTime(time)
        App.getPrefManager().setFriendPremium(true)
        App.getPrefManager().setReferralCount(3)
        App.getPrefManager().setPremiumType("friend")
        val notificationManager = NotificationManagerCompat.from(App.appContext)
        // With a fixed id of 101, a new premium notice replaces one that is still showing.
        val notificationId = 101
        val intent = Intent(App.appContext, FrndPremiumBroadCastReceiver::class.java)
        intent.putExtra("notificationId", notificationId)
        // Tapping the notice and pressing its OK action send the same immutable broadcast, which
        // carries the notification id.
        val pendingIntent = PendingIntent.getBroadcast(App.appContext, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        val bitmap = BitmapFactory.decodeResource(App.appContext.resources, R.drawable.premiumicon)
        // On Android 8 and later, the notice appears only if a channel with this id has already
        // been registered.
        val builder = NotificationCompat.Builder(App.appContext, "CHANNEL_ID")
            .setSmallIcon(R.drawable.logo).setLargeIcon(bitmap)
            .setContentTitle("Premium Club")
            .setContentText(App.appContext.resources.getString(R.string.premiummsg1) + " " + formatDate(time) + App.appContext.resources.getString(
                R.string.premiummsg1_2))
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(App.appContext.resources.getString(R.string.premiummsg1) + " " + formatDate(time) + App.appContext.resources.getString(
                        R.string.premiummsg1_2))
                    .setBigContentTitle("Premium Club")
            )
            .setPriority(1).setCategory("msg").setAutoCancel(true).setOngoing(true).setContentIntent(pendingIntent)
        builder.addAction(R.drawable.logo,"OK", pendingIntent)
        val notification: android.app.Notification = builder.build()
        // Sound and vibration are ORed into defaults after build, so they add to the builder's
        // settings.
        notification.defaults = notification.defaults or android.app.Notification.DEFAULT_SOUND

        notification.defaults = notification.defaults or android.app.Notification.DEFAULT_VIBRATE
        notificationManager.notify(notificationId, notification)
    }

    companion object
}
