/*
 * A WorkManager worker that reminds the user to keep a daily learning streak going. It chooses a
 * message from the current streak count, saves it to the local notification table, may enqueue a
 * DailyStreakExpiring check for 10 PM, and posts a system notification. The order is doWork
 * setting prefManager, then showNotification calling buildMessage, the insert,
 * scheduleExpiringWork and finally notify. The follow-up check is scheduled only when this run
 * decided to show a message with notifications enabled, and only in the evening window that
 * scheduleExpiringWork checks.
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
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.aldario.galvotro.App
import com.aldario.galvotro.MainActivity
import com.aldario.galvotro.R
import com.aldario.galvotro.data.disk.db.AppDatabase
import com.aldario.galvotro.data.disk.db.notification.Notification
import com.aldario.galvotro.utils.PrefManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * The constructor keeps context as a property because scheduleExpiringWork passes it to
 * WorkManager.getInstance.
 */
class DailyStreakNotification(private val context: Context, workerParameters: WorkerParameters) :
    Worker(context, workerParameters) {
    companion object

    private var prefManager: PrefManager? = null

    /**
     * get the localDatabase instance
     */
    private fun getDatabase(): com.aldario.galvotro.data.disk.db.AppDatabase {
        return AppDatabase.getInstance(applicationContext)
    }


    /**
     * Returns empty when a lesson is done today or the streak is 0. Counts just below a milestone
     * name it, so 48 gives the 50-day text and 97 gives the 100-day text; any other count, such as
     * 11, gets the generic reward text.
     */
    private fun buildMessage(): String {
        val streaks = prefManager?.getStreakDays() ?: 0
        if (prefManager!!.isLessonDoneToday() || streaks == 0) {
            return ""
        }
        return when (streaks) {
            8, 9 -> "Continue learning to get 10 days streak"
            23, 24 -> "Continue learning to get 25 days streak"
            47, 48, 49 -> "Continue learning to get 50 days streak"
            94, 95, 96, 97, 98, 99 -> "Continue learning to get 100 days streak"
            else -> "Complete one lesson to get today’s reward"
        }
    }

    private fun showNotification(notificationId: Int) {
        val message = buildMessage()
        if (message == "")
            return
        if (App.prefManager.areNotificationsDisabled()) {
            return
        }
        GlobalScope.launch {
            getDatabase().notificationDao().insert(
                Notification(
                    UUID.randomUUID().toString(),
                    "Daily streak", message, System.currentTimeMillis(), false, "DAILY_REMINDER"
                )
            )
        }
        // Runs before the notification is built, and returns without enqueuing anything outside
        // the evening window or when a lesson is already done.
        scheduleExpiringWork()
        val intent = Intent(applicationContext, MainActivity::class.java)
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
            NotificationCompat.Builder(applicationContext, "elrara_channel_01")
                .setLargeIcon(largeIcon)
                .setSmallIcon(R.drawable.logo)
                .setContentText(message)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setContentIntent(contentIntent)
                .setAutoCancel(true)

        notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX)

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
        notificationManager.notify(notificationId, notificationBuilder.build())
    }

    /**
     * Enqueues a one-time DailyStreakExpiring run aimed at 10 PM the same day; the unique name
     * with KEEP means a still-pending run under that name is kept and the new request is dropped.
     */
    private fun scheduleExpiringWork() {

        val data = Data.Builder()
            .putInt("elrara_notification_id", 0)
            .build()

        val calendar = Calendar.getInstance()
        val hours = calendar.get(Calendar.HOUR_OF_DAY)
        // Hours 18 through 22 pass: 17:59 has hour 17 and returns, 22:30 has hour 22 and
        // continues.
        if (hours < 18 || hours >= 23) {
            // only scheduled between 6 PM and 11 PM
            return
        }

        // The != false test also returns when prefManager is null, not only when a lesson is done.
        if (prefManager?.isLessonDoneToday() != false) {
            // lesson already done today, don't schedule anything
            return
        }

        // set time to 10 PM
        calendar.set(Calendar.HOUR_OF_DAY, 22)
        // delay until 10 PM
        val diff = abs(calendar.timeInMillis - System.currentTimeMillis())

        // Setting only the hour keeps the current minutes and seconds, so a run at 19:15 targets
        // 22:15 and the delay is 10,800,000 ms. A run at 22:40 targets 22:40, so the delay is the
        // few milliseconds between the two clock reads.
        val notificationWork =
            OneTimeWorkRequest.Builder(DailyStreakExpiring::class.java).setInputData(data).setInitialDelay(
                diff,
                TimeUnit.MILLISECONDS
            ).build()

        WorkManager.getInstance(context).enqueueUniqueWork(
            "elrara_notification_streak_expiring",
            ExistingWorkPolicy.KEEP, notificationWork
        )
    }

    override fun doWork(): Result {
        // Reads the id as a Long with default 0 and narrows it to Int before showing.
        val notificationId = inputData.getLong("elrara_notification_id", 0).toInt()
        prefManager = App.prefManager
        showNotification(notificationId)
        return Result.success()
    }
}
