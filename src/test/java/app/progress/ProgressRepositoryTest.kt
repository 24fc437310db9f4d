/*
 * Drives ProgressRepository against Realm, which setUp empties and refills before every test. The
 * refill is planet 7 with lessons 41 to 45 in mixed free and premium states, each with a total of
 * 2. Tests call the repository's update, link and sync methods and then read lessons and the
 * module back by id. Completing a lesson turns open into completed and premiumopen into
 * premiumcompleted, and it opens the next lesson while keeping that lesson's free or premium kind.
 */
package app.progress

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.aldario.galvotro.App
import com.aldario.galvotro.model.ContentModel.ModuleContent
import com.aldario.galvotro.model.ContentModel.Planet2
import com.google.gson.Gson
import io.realm.Realm
import links.ModuleLink
import links.PrevModuleLink
import links.SubmoduleLink
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** ProgressRepository's rules on the Realm stand-in: lesson and module progress, scores, tries. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProgressRepositoryTest {
    private val repo = ProgressRepository()

    @Before
    fun setUp() {
        App.appContext = ApplicationProvider.getApplicationContext()
        Realm.init(App.appContext)
        // Clearing all data first gives every test the same planet and lessons, whatever earlier
        // tests wrote.
        Realm.getDefaultInstance().use { it.executeTransaction { r -> r.deleteAll() } }
        val lessons = listOf(41 to "open", 42 to "lock", 43 to "premiumopen", 44 to "premium", 45 to "open")
            .joinToString(",") { (id, s) -> """{"id":$id,"status":"$s","result":0,"total":2}""" }
        repo.insertHome(Gson().fromJson("""{"id":7,"index":1,"status":"open","total":9,"list":[$lessons]}""", Planet2::class.java))
    }

    /**
     * Each read opens and closes its own Realm; !! fails the test at once if the row is missing.
     */
    private fun lesson(id: Int) = Realm.getDefaultInstance().use { it.where(ModuleContent::class.java).equalTo("id", id).findFirst()!! }
    private fun module() = Realm.getDefaultInstance().use { it.where(Planet2::class.java).equalTo("id", 7).findFirst()!! }

    @Test
    fun lessonResultCompletesAndOpensTheNextLesson() {
        // Planet and lesson ids are passed as strings, and the score becomes the lesson's result.
        repo.updateLessonResult("7", "41", 30)
        assertEquals("completed" to 30, lesson(41).status to lesson(41).result)
        assertEquals("open", lesson(42).status)
        repo.updateLessonResult("7", "43", 5)
        assertEquals("premiumcompleted", lesson(43).status)
        assertEquals("premiumopen", lesson(44).status)
        // the last lesson has no successor and is completed alone
        repo.updateLessonResult("7", "45", 3)
        assertEquals("completed", lesson(45).status)
        // Planet 7 stays open after its last lesson completes, while lessons 42 and 44 are
        // unfinished.
        assertEquals("open", module().status)
    }

    @Test
    fun linksCompleteTheirModule() {
        val gson = Gson()
        // A SubmoduleLink for lesson 41 of module 7 means that finishing that lesson completes the
        // module, copies the score 30 to it and marks it synced.
        repo.saveCompletedEntriesAsync(null, null, gson.fromJson("""{"moduleprev":7,"submodule":41,"modulenow":7}""", SubmoduleLink::class.java))
        repo.updateLessonResult("7", "41", 30)
        assertEquals(Triple("completed", 30, true), Triple(module().status, module().result, module().isSync))
        // a module link gives the module its full total; only the first given link is stored
        repo.saveCompletedEntriesAsync(gson.fromJson("""{"moduleprev":8,"modulenow":7}""", ModuleLink::class.java), PrevModuleLink(), null)
        Realm.getDefaultInstance().use { assertEquals(0L, it.where(PrevModuleLink::class.java).count()) }
        // A result of 1 sent for module 8 matches the ModuleLink's moduleprev 8, and module 7's
        // result becomes its total 9 instead of 1.
        repo.updateLessonResult("8", "45", 1)
        assertEquals(9, module().result)
    }

    @Test
    fun aModuleRestoredFromTheServerGetsItsLessonsCompleted() {
        // syncModuleProgress records module 7 from the server. syncCompletedModules then completes
        // its locked and premium lessons alike, each with result 2, its total.
        repo.syncModuleProgress(7, 9L)
        repo.syncCompletedModules()
        assertEquals("completed" to 2, lesson(42).status to lesson(42).result)
        assertEquals("premiumcompleted" to 2, lesson(44).status to lesson(44).result)
    }

    @Test
    fun scoresAndChallengeTries() {
        repo.saveScoreValue(5)
        repo.saveScoreValue(7)
        // Scores add up: 5 + 7 = 12.
        assertEquals(12, repo.getScore())
        repo.updateGems(3)
        // updateGems overwrites the score instead of adding to it: the result is 3, not 15.
        assertEquals(3, repo.getScore())
        repo.recordChallengeAttempt("c1", "loops")
        repo.recordChallengeAttempt("c1", "loops")
        assertEquals(2, repo.getChallengeTry("c1"))
        repo.resetChallengeTry("c1")
        // Each attempt on c1 adds one try; resetting brings the count back to 0.
        assertEquals(0, repo.getChallengeTry("c1"))
    }
}
