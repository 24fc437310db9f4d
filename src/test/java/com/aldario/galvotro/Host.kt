/*
 * Test helpers that drive the Robolectric host the way the device would. They toggle network state
 * and start the manifest's startup providers. They make MediaPlayer and Auth usable, bind
 * RecyclerView rows directly, and swap in a fresh WorkManager. They also pump the main looper
 * until asynchronous work is done. `firstLaunch` combines several of them: it resets the
 * preferences and starts the servers, launches the splash screen, then uses `idleUntil` to wait
 * until the tagged database work finishes. `started` drains Robolectric's started-activity queue,
 * so any intent it skips is consumed for the rest of the test.
 */
package com.aldario.galvotro

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.aldario.galvotro.ui.splash.SplashScreenActivity
import com.aldario.galvotro.work.UpdateDatabaseWork
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/** The host's state that tests set (the network), and waiting for the main looper. */
object Host {
    /** Gives the active network Wi-Fi with internet (or nothing) and tells the registered callbacks. */
    fun online(on: Boolean) {
        // This is the application's ConnectivityManager, so its Robolectric shadow is the one the
        // program's network code queries.
        val cm = ApplicationProvider.getApplicationContext<App>().getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        // Offline leaves `caps` with no capabilities, so the network is reported as having neither
        // internet nor a transport.
        if (on) shadowOf(caps).run { addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET); addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED); addTransportType(NetworkCapabilities.TRANSPORT_WIFI) }
        // The new capabilities are attached to whatever network is currently active, not to a
        // newly created one.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        // Every callback the program registered hears the change. onAvailable is sent only when
        // going online, while onCapabilitiesChanged is always sent, carrying the empty
        // capabilities when going offline.
        shadowOf(cm).networkCallbacks.forEach { if (on) it.onAvailable(cm.activeNetwork!!); it.onCapabilitiesChanged(cm.activeNetwork!!, caps) }
    }

    /** The process starts as Android starts it: the manifest's content providers (androidx.startup's) are created. */
    fun processStarts() {
        // The authority must match the one the merged manifest gives androidx.startup's
        // InitializationProvider, or its initializers are not run.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.aldario.galvotro.androidx-startup")
    }

    /** Sounds can be played: MediaPlayer.create answers for any source (a one-second clip). */
    fun sounds() = ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }

    /** Signs in a new e-mail account through the Auth stand-in; returns its uid. */
    fun signIn(): String = FirebaseAuth.getInstance().createUserWithEmailAndPassword("u${System.nanoTime()}@example.com", "secret1").result.user!!.uid

    /** Row [i] of a list as its adapter makes and binds it. */
    @Suppress("UNCHECKED_CAST")
    fun row(list: RecyclerView, i: Int): View = (list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).let { a ->
        a.onCreateViewHolder(list, a.getItemViewType(i)).also { a.onBindViewHolder(it, i) }.itemView
    }

    /** A WorkManager made as the process would make it on its first use, from App's own configuration (the last test's one holds its App). */
    fun freshWorkManager() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // After this, WorkManager.getInstance returns the new instance, so enqueued work no longer
        // goes to a manager that holds an earlier test's App.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, app.workManagerConfiguration))
    }

    /** Runs the main looper while background work (Firebase stand-ins, Retrofit, coroutines) finishes, until [done] or the time is up. */
    fun idleUntil(ms: Long = 10_000, done: () -> Boolean = { false }) {
        // The deadline is wall-clock time, because background threads run in real time while the
        // looper's clock is simulated.
        val end = System.currentTimeMillis() + ms
        do {
            // Each pass advances the simulated main-looper clock by 50 ms and runs what falls due,
            // then sleeps 20 ms of real time for other threads. The body runs at least once even
            // if `done` is already true, and with the default `done` the loop runs for the full
            // `ms`.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        } while (!done() && System.currentTimeMillis() < end)
    }

    /** The launcher's first run in a new process (not the preferences object an earlier test's App left behind), with the servers up; the bundled-content setup it enqueues runs to its end. */
    fun firstLaunch() {
        // Clearing the static preferences object makes the launch build its own, as a new process
        // would.
        App.prefManager = null
        server.Servers.start()
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        // Finished means every work item with UpdateDatabaseWork's tag has reached a terminal
        // state. An empty list counts as finished.
        val setup = { WorkManager.getInstance(ApplicationProvider.getApplicationContext<App>()).getWorkInfosByTag(UpdateDatabaseWork::class.java.name).get().all { it.state.isFinished } }
        idleUntil(30_000, setup)
        // `idleUntil` also returns on timeout, so this check turns an unfinished setup into a
        // failure.
        assertTrue("bundled-content setup did not finish", setup())
    }

    /** The started activity of [type], past the ones the program started before it. */
    fun started(type: Class<*>): Intent {
        var next: Intent? = null
        // Each pass removes one intent from the queue. When the queue runs dry the loop breaks and
        // `next` keeps the last non-matching intent (or null), so the assertion below fails.
        while (next?.component?.className != type.name) next = shadowOf(ApplicationProvider.getApplicationContext<App>()).nextStartedActivity ?: break
        assertEquals(type.name, next?.component?.className)
        return next!!
    }
}
