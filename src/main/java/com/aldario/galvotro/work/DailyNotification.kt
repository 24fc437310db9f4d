/*
 * A WorkManager worker that writes one re-engagement reminder from stored preferences and lesson
 * progress, saves it to the local notification table and posts it as a system notification. doWork
 * copies the app-wide preference manager into prefManager and then calls showNotification, which
 * runs buildNotificationText first. That order matters: buildNotificationText dereferences
 * prefManager with !! and would throw if it were still null. An empty text, or notifications
 * disabled in preferences, ends the run with nothing stored or shown. The database insert runs on
 * a GlobalScope coroutine that is not awaited, so the worker reports success without waiting for
 * it.
 */
package com.aldario.galvotro.work

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.progress.ProgressRepository
import com.aldario.galvotro.App
import com.aldario.galvotro.MainActivity
import com.aldario.galvotro.R
import com.aldario.galvotro.data.disk.db.AppDatabase
import com.aldario.galvotro.data.disk.db.notification.Notification
import com.aldario.galvotro.utils.PrefManager
import firebase.client.FirebaseClient
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.UUID
import java.util.concurrent.TimeUnit

class DailyNotification(context: Context, workerParameters: WorkerParameters) :
    Worker(context, workerParameters) {
    companion object

    /**
     * Holds App.prefManager; assigned only in doWork, so it is null until the worker runs.
     */
    private var prefManager: PrefManager? = null

    /**
     * get the localDatabase instance
     */
    private fun getDatabase(): com.aldario.galvotro.data.disk.db.AppDatabase {
        return AppDatabase.getInstance(applicationContext)
    }


    /**
     * Picks one text in priority order: inactive for more than six days gives the "we miss you"
     * text, otherwise a nearby badge text, otherwise a new-day text, otherwise an empty string,
     * which showNotification treats as nothing to show.
     */
    private fun buildNotificationText(): String {
        // milli seconds since last open time
        val lastOpened = Math.abs(System.currentTimeMillis() - App.prefManager.getLastOpenTime())
        // TimeUnit conversion truncates toward zero, so 47 hours since the last open becomes 1
        // day.
        val tSinceOpened = TimeUnit.DAYS.convert(lastOpened, TimeUnit.MILLISECONDS)

        // days since last time of session
        val lastSession = Math.abs(System.currentTimeMillis() - App.prefManager.getLastLessonTime())
        val tSinceSession = TimeUnit.DAYS.convert(lastSession, TimeUnit.MILLISECONDS)

        val progressRepository = ProgressRepository()
        val currentPlanet = prefManager!!.getCurrentPlanet()
        val openIndex = progressRepository.getOpenModuleIndex(currentPlanet)
        val nextModuleTitle = progressRepository.getModuleTitleByIndex(currentPlanet, openIndex + 1)
        val streaks = prefManager!!.getStreakDays()
        // Uses the stored user name when present, otherwise the display name of the signed-in
        // Firebase user; either may still be null, which the texts below render as an empty name.
        val name = if (prefManager?.getUserName() != null) {
            prefManager?.getUserName()
        } else {
            val user = FirebaseClient.getInstance().getAuth()
            user?.currentUser?.displayName
        }

        val timeSinceLastActive =
            Math.abs(prefManager!!.getLastActiveTime() - System.currentTimeMillis())
        // Six days in milliseconds is 518,400,000; the check is strictly greater, so exactly six
        // days of inactivity falls into the else branch.
        val sixDays = 6 * 24 * 60 * 60 * 1000L
        return if (timeSinceLastActive > sixDays) {
            "Hey ${name ?: ""}, we miss you. Explore ${nextModuleTitle ?: "next planet"} right now."
        } else {
            val badgeId = progressRepository.getNearbyBadgeId(currentPlanet)
            val distance = progressRepository.getNearestModuleDistance(currentPlanet)

            // Only distances 1 and 2 get words; any other value gives empty text inside the badge
            // sentence.
            val distanceText = when (distance) {
                1 -> "one step"
                2 -> "two steps"
                else -> ""
            }
            // A badge id of 0 skips the badge text; a lookup that returns null also falls through
            // to the new-day check.
            if (badgeId != 0) {
                val badge = progressRepository.getBadge(badgeId)
                if (badge != null) {
                    return "Good day ${name ?: ""}, you are $distanceText away from getting the ${badge.name} badge."
                }
            }
            // The if expression is the else branch's value, so when it is not a new day the
            // function returns an empty string.
            if (prefManager!!.isNewDay()) {
                "Good day ${name ?: ""}, this is a new day, try harder. We know you can do it."
            } else {
                ""
            }
        }
    }

    private fun showNotification(notificationId: Int) {
        val message = buildNotificationText()
        // The empty-text check comes before the disabled check, so the text, including the
        // Firebase name lookup, is built even when notifications are disabled.
        if (message == "")
            return
        if (App.prefManager.areNotificationsDisabled()) {
            return
        }
        // Stores the reminder with a random UUID key, a fixed title, the message, the current
        // time, false and the type "DAILY_REMINDER"; the launch returns at once and the
        // notification is posted without waiting for it.
        GlobalScope.launch {
            getDatabase().notificationDao().insert(
                Notification(
                    UUID.randomUUID().toString(),
                    "Reminder!!", message, System.currentTimeMillis(), false, "DAILY_REMINDER"
                )
            )
        }
        val intent = Intent(applicationContext, MainActivity::class.java)
        // Tapping opens MainActivity in a new task and clears any existing task; the notification
        // id goes along as an extra.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("elrara_notification_id", notificationId)
        val notificationManager =
            applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val largeIcon = BitmapFactory.decodeResource(App.appContext.resources, R.drawable.logo)

        val sdkVersion = Build.VERSION.SDK_INT

        val contentIntent =
            PendingIntent.getActivity(
                applicationContext,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
        val notificationBuilder =
            NotificationCompat.Builder(
                applicationContext,
                "elrara_channel_01"
            )
                .setLargeIcon(largeIcon)
                .setSmallIcon(R.drawable.logo)
                .setContentText(message)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setContentIntent(contentIntent)
                .setAutoCancel(true)

        // Priority is used on devices below API 26; from API 26 on, the channel importance set
        // below decides how the notification appears.
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX)

        // Channels exist only from API 26; creating a channel with an id that already exists does
        // not change its sound, light or vibration settings, so edits here do not reach existing
        // installs.
        if (sdkVersion >= Build.VERSION_CODES.O) {
            notificationBuilder.setChannelId("elrara_channel_01")

            val alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()

            val mChannel =
                NotificationChannel(
                    "elrara_channel_01",
                    "Programming Hero",
                    NotificationManager.IMPORTANCE_HIGH
                )

            mChannel.enableLights(true)
            mChannel.lightColor = Color.RED
            mChannel.enableVibration(true)
            mChannel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            mChannel.setSound(alarmSound, audioAttributes)

            notificationManager.createNotificationChannel(mChannel)
        }
        // Posting with an id already shown replaces that notification rather than adding a second
        // one.
        notificationManager.notify(notificationId, notificationBuilder.build())
    }

    override fun doWork(): Result {
        prefManager = App.prefManager
        // Reads the id as a Long with default 0 and narrows it to Int.
        val notificationId = inputData.getLong("elrara_notification_id", 0).toInt()
        showNotification(notificationId)
        return Result.success()
    }
}
