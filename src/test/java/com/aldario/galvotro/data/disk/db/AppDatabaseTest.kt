package com.aldario.galvotro.data.disk.db

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.aldario.galvotro.data.disk.db.leaderboard.LeaderboardGemHistory
import com.aldario.galvotro.data.servercontent.galaxy.Galaxy
import com.aldario.galvotro.data.servercontent.mycourse.SlideProgress
import com.aldario.galvotro.data.servercontent.planet.Planet
import com.aldario.galvotro.data.servercontent.planet.PlanetType
import com.aldario.galvotro.data.servercontent.planet.Slide
import com.aldario.galvotro.data.servercontent.planet.SubPlanet
import com.aldario.galvotro.data.servercontent.universe.CourseType
import com.aldario.galvotro.data.servercontent.universe.Universe
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The course database on Robolectric's SQLite, through the DAOs the screens and workers use. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {
    /**
     * This database is in memory, so it is discarded on close. Main-thread queries are allowed
     * because the tests call the DAOs directly on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    /**
     * Uses the id for both of its first two fields, gives the content "c" and sets the last field
     * to null.
     */
    private fun slide(id: String, owner: String, order: Int) = Slide(id, id, owner, "c", order, null)

    @Test
    fun completionIsDerivedFromSlideProgress() = runBlocking {
        db.planetDao().insertPlanets(listOf(
            Planet("p1", "One", "g", PlanetType.PLANET, 2),
            Planet("p2", "Two", "g", PlanetType.SUB_PLANET, 1),
            Planet("p3", "Empty", "g", PlanetType.PLANET, 3)))
        db.subPlanetDao().insertSubPlanets(listOf(SubPlanet("s1", "Sub", "p2", 1)))
        db.slideDao().insertSlides(listOf(slide("a", "p1", 2), slide("b", "p1", 1), slide("c", "s1", 1)))
        // Slide "a" is recorded as not yet synced and "c" as synced. Slide "b" has no progress row
        // yet.
        db.slideProgressDao().inserts(listOf(SlideProgress("a", 3, 10, false), SlideProgress("c", 1, 10, true)))

        var planets = db.planetDao().getPlanetWithStatus("g").first()
        // Planets come back ordered by their order field: p2 (1), p1 (2), p3 (3).
        assertEquals(listOf("p2", "p1", "p3"), planets.map { it.id })
        // A slide counts as completed when it has a progress row. At this point p1 has "a" done
        // but not "b", p2 has no slides of its own, and p3 has no slides at all, so none is
        // complete.
        assertEquals(listOf(false, false, false), planets.map { it.isCompleted })
        // p2's sub-planet s1 has its only slide "c" done, so only p2's sub-planet flag is true.
        assertEquals(listOf(true, false, false), planets.map { it.isSubPlanetCompleted })
        // The slides of p1 come back by order: "b" (1) before "a" (2).
        assertEquals(listOf("b" to false, "a" to true), db.slideDao().getSlides("p1").first().map { it.slide.id to it.isCompleted })

        db.slideProgressDao().insert(SlideProgress("b", 1, 11, false))
        planets = db.planetDao().getPlanetWithStatus("g").first()
        // With "b" now done, both of p1's slides have progress and only p1 becomes complete. p3,
        // which has no slides, stays incomplete.
        assertEquals(listOf(false, true, false), planets.map { it.isCompleted })
        // Only progress rows with a last field of false are unsynced, so "c" is left out. The list
        // is sorted because the query's order is not part of the check.
        assertEquals(listOf("a", "b"), db.slideProgressDao().getAllUnSync().map { it.slideId }.sorted())
        // The sub-planets are looked up by their parent planet's id and come back with their own
        // slides.
        assertEquals(listOf("c"), db.subPlanetDao().getSubPlanetWithSlide("p2").first().single().slides.map { it.id })
    }

    @Test
    fun universesAndGalaxiesReplaceAndDeleteBySlug() = runBlocking {
        val universe = Universe("py", "py", "Python", true, "d", "", 1, "", listOf("new"), CourseType.VIDEO, true)
        // Two universes are stored: "py" with order 1 and "js" with order 0. "js" keeps the title
        // "Python".
        db.universeDao().insertUniverse(listOf(universe, universe.copy(slug = "js", order = 0)))
        // Inserting the same "py" again replaces the stored row instead of adding a second one.
        db.universeDao().insertUniverse(listOf(universe.copy(title = "Python 2")))
        // The list comes back by order, so "js" (0) comes before "py" (1).
        assertEquals(listOf("js" to "Python", "py" to "Python 2"), db.universeDao().getUniverse().first().map { it.slug to it.title })
        // Whole-row equality shows every field, including the list and the enum, round-trips.
        assertEquals(universe.copy(title = "Python 2"), db.universeDao().getUniverseBySlug("py").first())

        db.galaxyDao().insertGalaxies(listOf(Galaxy("g1", "G", "py", 4), Galaxy("g2", "H", "js", 2)))
        // Deleting by "py" removes the galaxies that belong to universe "py" (g1), and keeps g2
        // under "js".
        db.galaxyDao().deleteBySlug("py")
        db.universeDao().deleteBySlugs(listOf("py"))
        // The two lists are joined: "js" still has g2, and "py" adds nothing.
        assertEquals(listOf("g2"), db.galaxyDao().getGalaxiesByUniverseSuspend("js").map { it.slug } + db.galaxyDao().getGalaxiesByUniverseSuspend("py").map { it.slug })
        assertNull(db.universeDao().getUniverseBySlug("py").first())
        assertNull(db.galaxyDao().getGalaxyBySlug("g1").first())
    }

    @Test
    fun gemHistoryGetsIdsAndKeepsUpdates() = runBlocking {
        val dao = db.gemHistoryDao()
        // Ids are left to the database, which numbers rows 1 and 2 in insert order.
        dao.insert(LeaderboardGemHistory(gem = 5, lbUid = "u"))
        dao.insert(LeaderboardGemHistory(gem = 3))
        // The destructuring needs at least two rows.
        val (first, second) = dao.getAll()
        assertEquals(listOf(1L, 2L), listOf(first.id, second.id))
        // The update matches the row by id and stores isSync as true; the delete removes the
        // second row.
        dao.update(first.copy(isSync = true))
        dao.delete(second)
        // The remaining row keeps its gem count, its lbUid and its original time, with isSync now
        // true.
        assertEquals(listOf(LeaderboardGemHistory(1L, 5, true, "u", first.time)), dao.getAll())
    }
}
