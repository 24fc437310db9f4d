/*
 * Holds what the notification tests need from the host around the program. ready gives the process
 * Android's name for it and makes the network look validated and online. push feeds a OneSignal
 * payload to the SDK's FCM receiver, and initialDelayPassed moves a unique work request's enqueue
 * time back so that WorkManager runs it now. ready must run first, because it sets the online hook
 * that waitFor calls on every round. The other helpers all wait through waitFor.
 */
package com.aldario.galvotro.notification

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkManagerImpl
import com.aldario.galvotro.data.disk.db.AppDatabase
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.UserProfileChangeRequest
import com.onesignal.notifications.receivers.FCMBroadcastReceiver
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.UUID
import kotlin.concurrent.thread

/** The host as Android gives it to the program, and the system's side of pushes and scheduled work. */
object Host {
    /** Android names the process after the package (WorkManager runs work only in that process) and the network reaches the internet. */
    fun ready(context: Context) {
        context.applicationInfo.processName = context.packageName
        server.Servers.start()
        val cm = context.getSystemService(ConnectivityManager::class.java)!!
        // All five capabilities are put on the active network, so a connectivity check that looks
        // for any of them passes.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        listOf(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED, NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED,
            NetworkCapabilities.NET_CAPABILITY_TRUSTED, NetworkCapabilities.NET_CAPABILITY_NOT_VPN).forEach { shadowOf(capabilities).addCapability(it) }
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
        // The hook tells the callbacks registered at the time it runs, so callbacks the program
        // registers later still learn of the network.
        online = { shadowOf(cm).networkCallbacks.toList().forEach { it.onCapabilitiesChanged(cm.activeNetwork!!, capabilities) } }
    }

    /** Tells the network callbacks registered so far that the network reaches the internet. */
    private var online: () -> Unit = {}

    fun waitFor(seconds: Int = 20, condition: () -> Boolean) {
        // With the default of 20 seconds the end lies 20,000,000,000 ns ahead. Each round notifies
        // the network callbacks, drains the main looper and sleeps 50 ms.
        val end = System.nanoTime() + seconds * 1_000_000_000L
        while (!condition()) {
            online()
            assertTrue("timed out", System.nanoTime() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /** Notification 0, which all the reminders post as, reads [text]. */
    fun posted(context: Context, text: String) = waitFor {
        shadowOf(context.getSystemService(NotificationManager::class.java)).getNotification(0)
            ?.extras?.getCharSequence(Notification.EXTRA_TEXT)?.toString() == text
    }

    fun <T> Task<T>.done(): T = also { waitFor { isComplete } }.result

    /** A learner signed in through the Auth stand-in. */
    fun signIn(name: String): String {
        // Signing out first makes the new account the signed-in user even when an earlier test
        // left one signed in.
        FirebaseAuth.getInstance().signOut()
        val user = FirebaseAuth.getInstance().createUserWithEmailAndPassword("$name@learners.example", "secret1").done().user!!
        user.updateProfile(UserProfileChangeRequest.Builder().setDisplayName(name).build()).done()
        return user.uid
    }

    /** A OneSignal push as FCM delivers it to the OneSignal SDK's receiver. */
    fun push(context: Context, title: String, data: JSONObject) {
        // A fresh random id under "i" makes each push a distinct notification to the SDK, and the
        // program's own data goes under "a".
        val custom = JSONObject().put("i", UUID.randomUUID().toString()).put("a", data)
        val intent = Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("from", "1000")
            .putExtra("custom", custom.toString()).putExtra("title", title).putExtra("alert", "$title!")
        FCMBroadcastReceiver().onReceive(context, intent)
    }

    /** The stored inbox rows, newest first, as "title/type". */
    fun inbox(context: Context): List<String> =
        AppDatabase.getInstance(context).openHelper.readableDatabase.query("SELECT title, type FROM notification ORDER BY notification_at DESC")
            .use { c -> List(c.count) { c.moveToPosition(it); c.getString(0) + "/" + c.getString(1) } }

    /** The initial delay of the unique work [name] has passed (as WorkManager's TestDriver.setInitialDelayMet has it). */
    fun initialDelayPassed(context: Context, name: String) {
        val workManager = WorkManagerImpl.getInstance(context)
        waitFor { workManager.getWorkInfosForUniqueWork(name).get().isNotEmpty() }
        thread {
            val specs = workManager.workDatabase.workSpecDao()
            for (idAndState in specs.getWorkSpecIdAndStatesForName(name)) {
                val spec = specs.getWorkSpec(idAndState.id)!!
                // WorkManager takes a one-time request's run time as its last enqueue time plus
                // its initial delay. With a delay of 3,600,000 ms, the enqueue time moves back by
                // that much, so the run time becomes the original enqueue moment, which has
                // already passed.
                specs.setLastEnqueueTime(spec.id, spec.lastEnqueueTime - spec.initialDelay)
            }
            // Rescheduling makes the schedulers see the new run time. The thread is joined, so the
            // work is scheduled before the method returns.
            Schedulers.schedule(workManager.configuration, workManager.workDatabase, workManager.schedulers)
        }.join()
    }
}
