/*
 * A WorkManager worker that warns the user that a streak of at least four days is about to lapse
 * because no lesson has been done today. DailyStreakNotification enqueues it with a delay that
 * targets 10 PM. doWork stores App.prefManager in prefManager and then calls showNotification.
 * showNotification checks the lesson and streak state, builds a fixed-form message, saves it to
 * the local notification table in a coroutine that is not awaited, and posts it on the same
 * channel id and settings as the other reminder workers.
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
import com.aldario.galvotro.App
import com.aldario.galvotro.MainActivity
import com.aldario.galvotro.R
import com.aldario.galvotro.data.disk.db.AppDatabase
import com.aldario.galvotro.data.disk.db.notification.Notification
import com.aldario.galvotro.utils.PrefManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.UUID

class DailyStreakExpiring(context: Context, workerParameters: WorkerParameters) :
    Worker(context, workerParameters) {
    companion object

    /**
     * Assigned in doWork before showNotification runs; null before that.
     */
    private var prefManager: PrefManager? = null

    /**
     * get the localDatabase instance
     */
    private fun getDatabase(): com.aldario.galvotro.data.disk.db.AppDatabase {
        return AppDatabase.getInstance(applicationContext)
    }

    private fun showNotification(notificationId: Int) {
        // A null prefManager would give a streak of 0, but the !! on the next line requires it to
        // be set. Example: a streak of 3 returns at once; a streak of 4 with no lesson today goes
        // on to notify.
        val streaks = prefManager?.getStreakDays() ?: 0
        if (prefManager!!.isLessonDoneToday() || streaks < 4) {
            return
        }
        // With a streak of 12 this reads "You are about to lose your 12th days streak, ..."; the
        // "th" suffix is fixed for every count.
        val message = "You are about to lose your ${streaks}th days streak, Hurry up and complete lesson"

        // Stored as a "DAILY_REMINDER" record titled "Daily streak"; the insert is not awaited
        // before the notification is posted.
        GlobalScope.launch {
            getDatabase().notificationDao().insert(
                Notification(
                    UUID.randomUUID().toString(),
                    "Daily streak", message, System.currentTimeMillis(), false, "DAILY_REMINDER"
                )
            )
        }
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

        // On API 26 and later the channel is created each run; re-creating an existing channel id
        // leaves its earlier settings unchanged.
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
        // The id comes from input data with a default of 0, so repeated runs replace the same
        // notification.
        notificationManager.notify(notificationId, notificationBuilder.build())
    }

    override fun doWork(): Result {
        val notificationId = inputData.getLong("elrara_notification_id", 0).toInt()
        prefManager = App.prefManager
        showNotification(notificationId)
        return Result.success()
    }
}
