/*
 * Runs as a WorkManager job that posts a learning reminder for the module currently open on this
 * device. doWork reads the notification id from the input data and takes the app's PrefManager.
 * sendNotification then looks up the device id, the open module title and the stored reminder text
 * for that title. If any of these is missing it returns without posting, and doWork still reports
 * success. Otherwise it saves the reminder to the notification table on a coroutine, builds a
 * notification that opens MainActivity with the id as an extra, creates the channel on Android O
 * and later, and posts the notification.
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
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.UUID

class ContentNotificationWork(
    private val context: Context,
    params: WorkerParameters,
) : Worker(context, params) {

    /**
     * This is set in doWork before sendNotification runs, and while it is null sendNotification
     * stops at the device id lookup.
     */
    private var prefManager: PrefManager? = null

    internal fun getDatabase() = AppDatabase.getInstance(applicationContext)

    private fun sendNotification(notificationId: Int) {
        prefManager?.refresh()
        val uniqueDeviceId = prefManager?.getUniqueDeviceId() ?: return
        // Each of the three lookups ends the method early, with no notification, when it yields
        // null.
        val title = ProgressRepository().getOpenModuleTitle(uniqueDeviceId) ?: return

        val notificationContent = getDatabase()
            .contentNotificationDao()
            .getNotificationByTitle(uniqueDeviceId, title)?.notification ?: return

        // The insert is not tied to this worker, so the notification below is posted without
        // waiting for it.
        GlobalScope.launch {
            getDatabase().notificationDao()
                .insert(
                    Notification(
                        UUID.randomUUID().toString(),
                        "Learning reminder",
                        notificationContent,
                        System.currentTimeMillis(),
                        false,
                        "DAILY_REMINDER"
                    )
                )
        }

        val intent = Intent(applicationContext, MainActivity::class.java)
        // Clearing the task makes a tap start MainActivity in a fresh task, dropping the
        // activities already stacked there.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // This uses the same key as the input data in doWork, so MainActivity receives the id this
        // work was given.
        intent.putExtra("elrara_notification_id", notificationId)

        val mNotificationManager =
            applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val bitmap = BitmapFactory.decodeResource(
            App.appContext.resources,
            R.drawable.logo
        )
        val SDK_INT = Build.VERSION.SDK_INT
        // FLAG_IMMUTABLE stops receivers from altering the intent, and Android 12 and later
        // require a mutability flag.
        val contentIntent = PendingIntent.getActivity(
            applicationContext,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
        val mBuilder = NotificationCompat.Builder(applicationContext, "elrara_channel_01")
            .setLargeIcon(bitmap)
            .setSmallIcon(R.drawable.logo)
            .setContentText(notificationContent)
            .setDefaults(-1)
            .setContentIntent(contentIntent)
            .setAutoCancel(true)
                .setPriority(2)

        if (SDK_INT >= Build.VERSION_CODES.O) {
            // From O on, the channel decides the sound, vibration and importance, and the
            // builder's constructor already passed this same id.
            mBuilder.setChannelId("elrara_channel_01") // Channel ID
        }
        if (SDK_INT >= Build.VERSION_CODES.O) {
            val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val audioAttributes: AudioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()
            // Creating a channel whose id already exists does not change its importance, lights or
            // vibration, so repeated runs keep the settings of the first creation.
            val mChannel = NotificationChannel(
                "elrara_channel_01", "Code Lessons",
                NotificationManager.IMPORTANCE_HIGH
            )
            mChannel.enableLights(true)
            mChannel.lightColor = Color.RED
            mChannel.enableVibration(true)
            // The values alternate off and on durations in milliseconds, starting with a 100 ms
            // wait.
            mChannel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            mChannel.setSound(soundUri, audioAttributes)
            mNotificationManager.createNotificationChannel(mChannel)
        }
        // Posting again with an id already in use replaces that notification instead of adding a
        // second one.
        mNotificationManager.notify(notificationId, mBuilder.build())
    }

    override fun doWork(): Result {
        // A missing key yields 0, and the Long is narrowed to Int for NotificationManager.
        val id = inputData.getLong("elrara_notification_id", 0).toInt()
        prefManager = App.prefManager
        sendNotification(id)
        // Success is reported even when sendNotification returned early, so WorkManager does not
        // retry this work.
        return Result.success()
    }

    companion object

}
