/*
 * Draws the home, all-courses and enrolled screens with `ComposeTestRule`, feeding them view
 * models placed beforehand in a `ViewModelStore` that the screens read through
 * `LocalViewModelStoreOwner`. A shared `CourseViewModel` works on the in-memory database and the
 * preference manager that this class installs as the app's globals. One test calls its
 * `openUniverse` directly and reads the activities it starts. The last test writes a certificates
 * node through `FirebaseClient` and reads what `CourseCertificateViewModel` collects from it. The
 * store is cleared after each test.
 */
package com.aldario.galvotro.ui.home

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavHostController
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.progress.ProgressRepository
import com.aldario.galvotro.App
import com.aldario.galvotro.MainActivity
import com.aldario.galvotro.data.disk.db.AppDatabase
import com.aldario.galvotro.data.servercontent.universe.CourseType
import com.aldario.galvotro.data.servercontent.universe.Universe
import com.aldario.galvotro.data.source.CourseContentRepository
import com.aldario.galvotro.data.source.RemoteConfigRepository
import com.aldario.galvotro.data.source.disk.CourseContentLocalSource
import com.aldario.galvotro.data.source.remote.CourseContentRemoteSource
import com.aldario.galvotro.ui.activity.others.CertificateItem
import com.aldario.galvotro.ui.activity.others.CourseCertificateViewModel
import com.aldario.galvotro.ui.allCourse.AllCoursesActionHandler
import com.aldario.galvotro.ui.allCourse.AllCoursesScreen
import com.aldario.galvotro.ui.allCourse.AllCoursesViewModel
import com.aldario.galvotro.ui.fragment.enrollment.MyCourseInteractor
import com.aldario.galvotro.ui.fragment.enrollment.MyCoursePage
import com.aldario.galvotro.ui.fragment.enrollment.MyCourseViewModel
import com.aldario.galvotro.ui.home.ballast.HomeAction
import com.aldario.galvotro.ui.home.ballast.HomeState
import com.aldario.galvotro.ui.module.ModulePage
import com.aldario.galvotro.utils.PrefManager
import com.copperleaf.ballast.BallastViewModelConfiguration
import com.copperleaf.ballast.dispatchers
import com.google.firebase.auth.FirebaseAuth
import firebase.client.FirebaseClient
import io.realm.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The home, all-courses and enrolled tabs as drawn, and opening a course from them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeScreensTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Also sets the app's global preference manager and context and initialises Realm, before `db`
     * and the view models are created.
     */
    private val prefs = PrefManager(context).also { App.prefManager = it; App.appContext = context; Realm.init(context) }
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    private val config get() = BallastViewModelConfiguration.Builder()
        .dispatchers(Dispatchers.Main, Dispatchers.Main, Dispatchers.Main)
    private val store = ViewModelStore()
    /**
     * Lazy because `owner` is declared further down. Built eagerly, `put` would run before `owner`
     * had been set.
     */
    private val courses by lazy {
        put(CourseViewModel::class.java) {
            // A `CourseViewModel` wired to the in-memory database, the shared preferences and new
            // content, remote-config and progress repositories.
            CourseViewModel(SavedStateHandle(), CourseContentRepository(CourseContentLocalSource(), CourseContentRemoteSource(), prefs),
                prefs, RemoteConfigRepository(prefs), db, ProgressRepository())
        }
    }

    @After
    fun close() = store.clear()   // the in-memory database stays open: a cancelled flow's last query may still be running

    private fun universe(slug: String, title: String, type: CourseType = CourseType.NORMAL) =
        Universe(slug, slug, title, false, "", "", 1, "", emptyList(), type, false)

    /** The screens' view models, already in the store they read, as the graph would have built them. */
    private val owner = object : ViewModelStoreOwner {
        // Hands out the one store shared by `put` and the screens.
        override val viewModelStore = store
    }

    /**
     * The factory ignores the requested class and returns whatever `create` builds.
     * `ViewModelProvider` returns an existing instance under the same key, so `create` runs at
     * most once per type until the store is cleared.
     */
    private fun <V : ViewModel> put(type: Class<V>, create: () -> V): V = ViewModelProvider(owner, object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>) = create() as T
    })[type]

    @Test
    fun aCourseOpensItsPageOrTheShellAndPaidOnesAskForPro() {
        val activity = compose.activity
        // A local course opens its module page and becomes the current course in the preferences.
        courses.openUniverse("java", "Java", activity)
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(ModulePage::class.java.name, page.component?.className)
        assertEquals("Java", page.getStringExtra("name"))
        assertEquals("java", prefs.universe)

        // A remote course reopens the main shell with the slug and the remote flag.
        courses.openUniverse("react", "React", activity, isRemote = true)
        val shell = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, shell.component?.className)
        assertEquals("react", shell.getStringExtra("universeSlug"))
        assertTrue(shell.getBooleanExtra("isRemote", false))

        // a paid video course opens nothing for a free user
        courses.openUniverse("videoPython", "Python In One Night Video Course", activity)
        assertNull(shadowOf(activity).nextStartedActivity)
        // The refused course leaves the current course unchanged.
        assertEquals("react", prefs.universe)
    }

    @Test
    fun homeListsItsSectionsAndATrendingCardOpensTheCourse() {
        val sent = mutableListOf<HomeAction>()
        val java = universe("java", "Java Basics")
        // The actions the screen sends are collected in `sent` rather than handled.
        compose.setContent { HomePageContent(courses, HomeState(false, listOf(java), listOf(java))) { sent += it } }
        compose.onNodeWithText("Trending Courses").assertExists()
        // Runs the node's click action directly, so the node's position on screen does not matter.
        // The first "View All" belongs to the trending section.
        compose.onAllNodesWithText("View All")[0].performSemanticsAction(SemanticsActions.OnClick)
        compose.onAllNodesWithText("Java Basics")[0].performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        assertEquals(listOf(HomeAction.GoAllCourses("trending"), HomeAction.GoGalaxy("java", false)), sent)
    }

    @Test
    fun allCoursesVideoTabShowsOnlyVideoCourses() {
        // The DAO insert suspends, so it is run inside `runBlocking`.
        runBlocking { db.universeDao().insertUniverse(listOf(universe("java", "Java Basics"), universe("tube", "Tube Course", CourseType.VIDEO))) }
        // Placed before `setContent`, so the screen's lookup through the owner finds this
        // instance.
        put(AllCoursesViewModel::class.java) { AllCoursesViewModel(config, db) }
        compose.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                // The controller is built on the activity without a navigation graph.
                AllCoursesScreen(courses, "video", AllCoursesActionHandler(NavHostController(compose.activity)))
            }
        }
        // The list fills asynchronously, so the test waits before checking that the normal course
        // is absent.
        compose.waitUntil(5000) { compose.onAllNodesWithText("Tube Course").fetchSemanticsNodes().isNotEmpty() }
        assertTrue(compose.onAllNodesWithText("Java Basics").fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun enrolledTabWithNothingStartedOffersTheCourses() {
        runBlocking { db.universeDao().insertUniverse(listOf(universe("java", "Java Basics"))) }
        put(MyCourseViewModel::class.java) { MyCourseViewModel(config, db) }
        // Created directly, since the page takes it as an argument.
        val certificates = CourseCertificateViewModel(context, SavedStateHandle())
        compose.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                MyCoursePage(courses, certificates, MyCourseInteractor(NavHostController(compose.activity)))
            }
        }
        compose.onNodeWithText("Ongoing").assertExists()
        compose.onNodeWithText("You don’t have any course ongoing").assertExists()
        // A stored course that has not been started is not listed as ongoing.
        assertTrue(compose.onAllNodesWithText("Java Basics").fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun enrolledCertificatesFollowTheUsersNodeOnceObserved() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("learner@example.com", "secret1")
        // The test relies on the new user being signed in right after the call.
        val uid = FirebaseAuth.getInstance().uid!!
        val certificates = CourseCertificateViewModel(context, SavedStateHandle())
        // the page asks on every pass; one listener follows the node
        certificates.observeBroadcastEvent()
        certificates.observeBroadcastEvent()
        // Fundamental 80 and advanced 90 come back as (python, 90, "advanced") followed by
        // (python, 80).
        FirebaseClient.getInstance().usersReference.child(uid).child("certificates")
            .setValue(mapOf("python" to mapOf("marks" to mapOf("fundamental" to 80, "advanced" to 90))))
        // Lets the node's change reach the listener before the list is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(CertificateItem("python", 90, "advanced"), CertificateItem("python", 80)), certificates.certificates.value)
    }
}
