/*
 * Checks that MainActivity starts the login sync for a signed-in learner only once. Order matters:
 * the test servers, the sign-in and the online state come before any activity. The test waits
 * until the unique work "user_login_sync" exists and the synced version is recorded. It then
 * starts MainActivity again and checks that the unique work still holds the same work ids.
 */
package com.aldario.galvotro.utils.syncData

import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import com.aldario.galvotro.App
import com.aldario.galvotro.Host
import com.aldario.galvotro.MainActivity
import com.aldario.galvotro.ui.splash.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A signed-in learner's login sync, which MainActivity starts: it runs once, not again at each start. */
@RunWith(RobolectricTestRunner::class)
class LoginSyncTest {
    @Test
    fun theLoginSyncMarksTheVersionSyncedAndDoesNotRunAgain() {
        server.Servers.start()
        Host.signIn()
        Host.online(true)
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        val app = ApplicationProvider.getApplicationContext<App>()
        // Queries afresh on each call. It compares work ids rather than counts, so a second
        // enqueue that replaced the first would still show as a change.
        val sync = { WorkManager.getInstance(app).getWorkInfosForUniqueWork("user_login_sync").get().map { it.id } }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Waits up to 20 seconds for both the recorded version and the work entry, since either
        // could appear first.
        Host.idleUntil(20_000) { App.getPrefManager().getSyncedVersion() == "1.4.88" && sync().isNotEmpty() }
        val first = sync()
        assertEquals("1.4.88", App.getPrefManager().getSyncedVersion())
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // A short idle gives the second start time to enqueue anything before the ids are
        // compared.
        Host.idleUntil(2_000)
        assertEquals(first, sync())
    }
}
