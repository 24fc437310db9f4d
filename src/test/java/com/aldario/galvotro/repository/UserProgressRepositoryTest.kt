package com.aldario.galvotro.repository

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.progress.ProgressRepository
import com.aldario.galvotro.App
import com.aldario.galvotro.data.source.disk.UserProgressLocalSource
import com.aldario.galvotro.data.source.remote.UserProgressRemoteSource
import com.aldario.galvotro.model.ContentModel.ContentSlide
import com.aldario.galvotro.model.ContentModel.Planet2
import com.aldario.galvotro.utils.PrefManager
import com.google.gson.Gson
import io.realm.Realm
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The planet viewer's progress writes: planet status steps, slide marks into the planet result, gems. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserProgressRepositoryTest {
    private lateinit var realm: Realm
    private lateinit var repo: UserProgressRepository

    @Before
    fun setUp() {
        App.appContext = ApplicationProvider.getApplicationContext()
        Realm.init(App.appContext)
        realm = Realm.getDefaultInstance()
        realm.executeTransaction { it.deleteAll() }
        ProgressRepository().insertHome(Gson().fromJson(
            """{"id":7,"index":1,"content":"py","status":"lock","des":[{"id":"70","mark":4},{"id":"71","mark":0}]}""",
            Planet2::class.java))
        repo = UserProgressRepository(UserProgressLocalSource(), UserProgressRemoteSource(), PrefManager(App.appContext))
    }

    private fun status() = realm.where(Planet2::class.java).equalTo("id", 7).findFirst()!!.status

    @Test
    fun aPlanetIsOpenedByAVisitAndStartedOnlyOnceOpen() {
        repo.markPlanetStarted(7, realm)
        assertEquals("lock", status())
        repo.markPlanetVisited(7, realm)
        assertEquals("open", status())
        repo.markPlanetStarted(7, realm)
        repo.markPlanetVisited(7, realm)
        assertEquals("incomplete", status())
        assertFalse(repo.isPlanetMarked(7, realm))
    }

    @Test
    fun slideMarksAddUpToThePlanetResultAndScoresToTheGems() = runBlocking {
        repo.updatePlanetMark(7, "71", 6, realm)
        assertEquals(10, realm.where(Planet2::class.java).equalTo("id", 7).findFirst()!!.result)
        repo.setSlideChecked(70, false, realm)
        assertEquals("false", realm.where(ContentSlide::class.java).equalTo("id", "70").findFirst()!!.status)
        repo.updateScore(7, 5, realm)
        repo.updateScore(7, 3, realm)
        assertEquals(8, repo.getScoreEntries(realm).first().sum("Score").toInt())
    }
}
