/*
 * Runs the app's real sync entry points under Robolectric and checks what they leave in the local
 * database and in Firestore. Each test starts an activity, lets the work that activity schedules
 * run, then reads slide_progress rows with a raw query and, where relevant, the signed-in user's
 * courseProgress documents. setUp starts the local servers and a fresh WorkManager before every
 * test. signOut runs after every test, so one test's anonymous user never carries into the next;
 * the signed-out test depends on there being no user.
 */
package com.aldario.galvotro.work

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.aldario.galvotro.App
import com.aldario.galvotro.Host
import com.aldario.galvotro.MainActivity
import com.aldario.galvotro.data.disk.db.AppDatabase
import com.aldario.galvotro.data.servercontent.mycourse.SlideProgress
import com.aldario.galvotro.ui.splash.SplashScreenActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The sync jobs as the program starts them: the splash's database setup, MainActivity's progress upload and its course-progress work. */
@RunWith(RobolectricTestRunner::class)
class SyncTest {
    /**
     * Getters, so each use fetches the application and its database again instead of holding them
     * in a field.
     */
    private val app get() = ApplicationProvider.getApplicationContext<App>()
    private val db get() = AppDatabase.getInstance(app)
    /**
     * Progress lives at Users/{uid}/courseProgress, one document per slide named by its slide id,
     * which is how the tests below read it.
     */
    private fun courseProgress(uid: String) = FirebaseFirestore.getInstance().collection("Users").document(uid).collection("courseProgress")
    /**
     * Reads mark and isSync straight from the table, bypassing the DAO, and gives null when the
     * slide has no row. For example, an unsent mark of 4 gives 4 to false.
     */
    private fun row(slide: String): Pair<Long, Boolean>? = db.openHelper.readableDatabase.query("SELECT mark, isSync FROM slide_progress WHERE slideId = ?", arrayOf(slide)).use {
        if (it.moveToFirst()) it.getLong(0) to (it.getInt(1) == 1) else null
    }

    @Before
    fun setUp() {
        server.Servers.start()   // MainActivity's home tab reads the content API
        Host.freshWorkManager()
    }

    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    /**
     * Polls the unique work by name until it has at least one entry and every entry is finished,
     * then returns the state of the list's last entry.
     */
    private fun awaitWork(name: String): WorkInfo.State {
        val infos = { WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get() }
        // the network comes up once the work waits for it (WorkManager's callbacks are registered by then)
        Host.idleUntil(30_000) { Host.online(true); infos().let { it.isNotEmpty() && it.all { w -> w.state.isFinished } } }
        return infos().last().state
    }

    @Test
    fun splashSetsUpTheBundledCourses() = runBlocking {
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        val setup = { WorkManager.getInstance(app).getWorkInfosByTag(UpdateDatabaseWork::class.java.name).get() }
        // Waits until any work tagged with UpdateDatabaseWork's class name has finished, whatever
        // its outcome; the next line then checks that it succeeded.
        Host.idleUntil(60_000) { setup().any { it.state.isFinished } }
        assertEquals(WorkInfo.State.SUCCEEDED, setup().first().state)
        // The setup work fills the universe table, which is expected to hold 15 rows afterwards.
        assertEquals(15, db.universeDao().getUniverse().first().size)
    }

    @Test
    fun mainActivitySendsUnsentSlideProgress() = runBlocking {
        // Task.getResult only returns once the task has completed, so this reads the anonymous
        // sign-in's user directly.
        val uid = FirebaseAuth.getInstance().signInAnonymously().result.user!!.uid
        db.slideProgressDao().inserts(listOf(SlideProgress("s1", 4, 100, false)))
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        // The row's isSync flag turning true is the sign that the upload finished and marked the
        // row sent.
        Host.idleUntil { row("s1")?.second == true }
        assertEquals(4L to true, row("s1"))
        assertEquals(4L, courseProgress(uid).document("s1").get().result.get("mark"))
    }

    @Test
    fun courseProgressWorkDownloadsTheUsersProgress() {
        val uid = FirebaseAuth.getInstance().signInAnonymously().result.user!!.uid
        // A remote document the device has no row for, so the row can only appear through the
        // download.
        courseProgress(uid).document("s9").set(mapOf("slideId" to "s9", "mark" to 7L, "time" to 11L))
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        assertEquals(WorkInfo.State.SUCCEEDED, awaitWork("sync_course_progress"))
        // A downloaded row is stored as already synced: mark 7, isSync true.
        assertEquals(7L to true, row("s9"))
    }

    @Test
    fun signedOutTheCourseProgressWorkSendsNothing() = runBlocking {
        db.slideProgressDao().inserts(listOf(SlideProgress("s5", 2, 50, false)))
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        assertEquals(WorkInfo.State.SUCCEEDED, awaitWork("sync_course_progress"))
        // With nobody signed in the work still reports success, but the row stays unsent: 2 to
        // false.
        assertEquals(2L to false, row("s5"))
    }
}
