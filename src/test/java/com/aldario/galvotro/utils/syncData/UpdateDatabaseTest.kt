/*
 * Runs UpdateDatabase.setUpDatabase twice against an in-memory Room database and the default
 * Realm. The first run must store the bundled courses and set both progress versions to 1. A
 * lesson result is then recorded, and the second run must keep it and add no duplicate challenges.
 * A plain Application replaces App, so the static context and Realm are set up by hand before
 * anything reads them.
 */
package com.aldario.galvotro.utils.syncData

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.progress.ProgressRepository
import com.aldario.galvotro.App
import com.aldario.galvotro.data.disk.db.AppDatabase
import com.aldario.galvotro.model.ContentModel.ModuleContent
import io.realm.Realm
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import quiz.model.ChallengeRecord

/** The bundled courses go into Room and Realm once; a second setup keeps the learner's progress. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpdateDatabaseTest {
    @Test
    fun setupStoresBundledContentOnce() = runBlocking {
        // Under the plain Application, App's own startup never runs, so App.appContext must be
        // assigned before UpdateDatabase or ProgressRepository use it.
        App.appContext = ApplicationProvider.getApplicationContext<Application>()
        Realm.init(App.appContext)
        // Main-thread queries are allowed because runBlocking runs the suspend calls on the test
        // thread.
        val db = Room.inMemoryDatabaseBuilder(App.appContext, AppDatabase::class.java).allowMainThreadQueries().build()
        val repo = ProgressRepository()
        // Opens and closes a Realm on each call, so each count reflects the latest committed data.
        val challenges = { Realm.getDefaultInstance().use { it.where(ChallengeRecord::class.java).count() } }
        UpdateDatabase(db, repo).setUpDatabase()
        assertEquals(1, repo.dataVersion())
        assertEquals(1, repo.achievementVersion())
        val stored = challenges()
        assertTrue(stored > 0)

        // Records a result for module 1. After the second setup, that module must read
        // "completed", showing the setup did not overwrite progress.
        repo.updateLessonResult("1", "1", 20)
        UpdateDatabase(db, repo).setUpDatabase()
        Realm.getDefaultInstance().use { assertEquals("completed", it.where(ModuleContent::class.java).equalTo("id", 1).findFirst()!!.status) }
        // An unchanged challenge count shows that the second setup inserted nothing twice.
        assertEquals(stored, challenges())
        assertEquals(15, db.universeDao().getUniverse().first().size)
    }
}
