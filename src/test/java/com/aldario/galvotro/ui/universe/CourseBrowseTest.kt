/*
 * Checks course browsing through its view models and adapters, with planets stored in Realm from
 * JSON parsed by Gson and preferences kept in PrefManager. setUp points App at the test context,
 * initialises Realm and empties it, so each test sees only the planets it inserts. The module test
 * reads chapters and progress. The list test lays out a RecyclerView with the universe adapters
 * and reads their rows. The video test loads the lessons of a planet under the open content.
 */
package com.aldario.galvotro.ui.universe

import android.app.Application
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.SavedStateHandle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.progress.ProgressRepository
import app.universe.CourseCatalog
import app.universe.list.UniverseAdapter
import app.universe.list.UniverseMap
import com.aldario.galvotro.App
import com.aldario.galvotro.R
import com.aldario.galvotro.data.disk.db.AppDatabase
import com.aldario.galvotro.data.models.remoteconfig.Universe
import com.aldario.galvotro.data.source.CourseContentRepository
import com.aldario.galvotro.data.source.disk.CourseContentLocalSource
import com.aldario.galvotro.data.source.remote.CourseContentRemoteSource
import com.aldario.galvotro.model.ContentModel.Planet2
import com.aldario.galvotro.ui.module.ModuleViewModel
import com.aldario.galvotro.ui.videocourse.VideoCourseViewModel
import com.aldario.galvotro.ui.videocourse.YoutubeActivity
import com.aldario.galvotro.utils.PrefManager
import com.google.gson.Gson
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Course page, universe list and video course through their view models and adapters. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CourseBrowseTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The preferences are assigned to App.prefManager when built, so code that reads the global
     * sees the same values the tests set.
     */
    private val prefs = PrefManager(context).also { App.prefManager = it }

    @Before
    fun setUp() {
        App.appContext = context
        Realm.init(context)
        // Deleting everything in one transaction clears Realm data left behind by an earlier test.
        Realm.getDefaultInstance().use { it.executeTransaction { r -> r.deleteAll() } }
    }

    /**
     * Parses one Planet2 from JSON and writes it with insertOrUpdate, so inserting an id a second
     * time replaces the earlier planet.
     */
    private fun insert(json: String) = Realm.getDefaultInstance().use { realm ->
        realm.executeTransaction { it.insertOrUpdate(Gson().fromJson(json, Planet2::class.java)) }
    }

    @Test
    fun modulePageListsChaptersAndKeepsPaidModulesLockedForFreeUsers() {
        prefs.setUniverse("web")
        insert("""{"id":31,"content":"oop","status":"completed"}""")
        // Two planets of the same content, one completed and one open.
        insert("""{"id":32,"content":"oop","status":"open"}""")
        val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        val vm = ModuleViewModel(prefs, db, ProgressRepository())
        vm.loadCurrentGalaxy()
        assertEquals(CourseCatalog.instance.getChaptersFor("web"), vm.galaxyMap.value)
        // Without oop access the progress reads 0 and 0, even though one planet is completed.
        assertEquals(0 to 0, vm.getProgress("oop"))
        prefs.setOopAccess(true)
        // After access is granted the pair is 2 and 50, which fits the two inserted planets with
        // one of the two completed.
        assertEquals(2 to 50, vm.getProgress("oop"))
        db.close()
    }

    @Test
    fun universeListShowsTheBuiltInCoursesAndReportsTheTappedOne() {
        prefs.setUniverse("python")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var tapped: Universe? = null
        val adapter = UniverseAdapter(activity, ProgressRepository()) { tapped = it }
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        adapter.submitList(UniverseAdapter.Companion.getUNIVERSES())
        // Measuring and laying out by hand creates the child rows so that getChildAt can read
        // them; the 4000-pixel height leaves room for every row.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        val first = list.getChildAt(0)
        assertEquals("Python Programming: Beginners To Advanced", first.findViewById<TextView>(R.id.textViewUniverseName)!!.text)
        // No progress is stored for the course, so the row shows 0%.
        assertEquals("0%", first.findViewById<TextView>(R.id.textViewProgressPercent)!!.text)
        list.getChildAt(1).performClick()
        // The second built-in course is react, and its tap reaches the callback given to the
        // adapter.
        assertEquals("react", tapped?.slug)
        // the video tab lists its three video courses with their lesson counts
        val videos = UniverseMap(activity, activity.supportFragmentManager)
        // The same RecyclerView is reused with the video adapter.
        list.adapter = videos
        videos.submitList(UniverseMap.companion.universeTitles.keys.toList())
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        assertEquals(3, list.childCount)
        // The second video row counts 25 lessons.
        assertEquals("25 Lesson", list.getChildAt(1).findViewById<TextView>(R.id.textViewTotalVideo)!!.text)
    }

    @Test
    fun videoCourseListsTheLessonsOfItsPlanetAndSelectsTheFirst() {
        prefs.setCurrentContent("Python Video Course")
        // Planet 5 belongs to the open content and holds two lessons whose links use different
        // forms.
        insert("""{"id":5,"content":"Python Video Course","des":[{"name":"Intro","link01":"https://youtu.be/abc","des01":"one"},{"name":"Loops","link01":"https://www.youtube.com/watch?v=xyz&t=3","des01":"two"}]}""")
        // Planet 6 belongs to another course, so it must not load under the open content.
        insert("""{"id":6,"content":"Web Video Course","des":[{"name":"Html","link01":"u"}]}""")
        val repo = CourseContentRepository(CourseContentLocalSource(), CourseContentRemoteSource(), prefs)
        val vm = VideoCourseViewModel(SavedStateHandle(), repo)
        vm.getPlanetById(5)
        assertEquals(listOf("Intro", "Loops"), vm.videoItems.value.map { it.name })
        assertEquals("Intro", vm.selectedVideo.value?.name)
        assertEquals(5, vm.detailState.value?.id)
        // Both link forms reduce to the bare id, and the trailing parameter after the ampersand is
        // dropped.
        assertEquals(listOf("abc", "xyz"), vm.videoItems.value.map { YoutubeActivity.companion.extractVideoId(it.url) })
        // a planet of another course is not found under the open content
        vm.getPlanetById(6)
        assertEquals(emptyList<String>(), vm.videoItems.value.map { it.name })
        // Loading a planet that is not found empties the lessons and clears the detail state.
        assertNull(vm.detailState.value)
    }
}
