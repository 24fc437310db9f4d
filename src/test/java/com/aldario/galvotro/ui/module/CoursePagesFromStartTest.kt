/*
 * Starts the app as on a first run and walks the bundled course screens in Compose, waiting for
 * each title to show. One test opens a course and then a galaxy. The other opens a video course's
 * ModulePage and follows a planet to YoutubeActivity. It then gives the host an internet-capable
 * network and fires the player's ready callbacks, so the video list and the player commands can be
 * checked. Activities started by a click are not run on their own, so each is built by hand from
 * the intent Host.started returns.
 */
package com.aldario.galvotro.ui.module

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import com.aldario.galvotro.App
import com.aldario.galvotro.Host
import com.aldario.galvotro.MainActivity
import com.aldario.galvotro.R
import com.aldario.galvotro.ui.videocourse.YoutubeActivity
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The bundled course pages reached from the launcher: a course's galaxies and a galaxy's planets; a video course's videos. */
@RunWith(RobolectricTestRunner::class)
class CoursePagesFromStartTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<App>()

    /** The launcher's first run enqueues the bundled-content setup, which runs through WorkManager. */
    @Before
    fun launch() {
        Host.firstLaunch()
        Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    /**
     * Waits up to 10 seconds for at least one node with exactly this text.
     */
    private fun waitFor(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aBundledCourseListsItsGalaxiesAndAGalaxyItsPlanets() {
        waitFor("Python Programming: Beginners To Advanced")
        // Index 0 because the title can match more than one node.
        compose.onAllNodesWithText("Python Programming: Beginners To Advanced")[0].performClick()
        waitFor("Basic Concepts")
        // The course's other galaxy titles, shown alongside Basic Concepts.
        listOf("Fundamentals", "Problem Solving").forEach { compose.onNodeWithText(it).assertExists() }
        // Unlike the video course, the galaxy and planet pages show up without building another
        // activity.
        compose.onNodeWithText("Basic Concepts").performClick()
        waitFor("Hello Python")
    }

    @Test
    fun aVideoCourseListsItsVideosAndPlaysOne() {
        waitFor("Python Programming: Beginners To Advanced")
        // The video section lies below the fold; the scroll may report the list recomposed under it.
        runCatching { compose.onNode(hasScrollToNodeAction() and hasAnyDescendant(hasText("Find Courses"))).performScrollToNode(hasText("25+ Python Magic Projects")) }
        compose.onAllNodesWithText("25+ Python Magic Projects")[0].performClick()
        // ModulePage is built from the intent the click started, so its content reaches the
        // compose rule.
        Robolectric.buildActivity(ModulePage::class.java, Host.started(ModulePage::class.java)).setup()
        waitFor("Starter Projects")
        compose.onNodeWithText("Tools and Games").assertExists()
        compose.onNodeWithText("Starter Projects").performClick()
        val video = Host.started(YoutubeActivity::class.java)
        // The chosen planet's id and content type travel as intent extras.
        assertEquals(3001 to "videoYtProject", video.getIntExtra("planet_id", 0) to video.getStringExtra("content_type"))

        // The host: the default network has internet, and the embedded YouTube page reports ready.
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val youtube = Robolectric.buildActivity(YoutubeActivity::class.java, video).setup().get()
        // Fires every registered network callback directly, as if the network had just become
        // available.
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(cm.activeNetwork!!) }
        shadowOf(Looper.getMainLooper()).idle()
        // The player's WebView is found by searching the window's view tree.
        val page = webView(youtube.window.decorView)!!
        (shadowOf(page).getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge).run {
            // The JavaScript bridge's ready calls are made directly, as if the embedded page had
            // loaded.
            sendYouTubeIFrameAPIReady()
            sendReady()
        }
        val list = youtube.findViewById<RecyclerView>(R.id.videoList)!!
        // Waits until the second row is bound, idling the main looper before each check.
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); list.findViewHolderForAdapterPosition(1) != null }
        assertEquals(2, list.adapter!!.itemCount)
        // Once ready, the first video is cued at 0.0 seconds rather than played.
        assertEquals("javascript:cueVideo('mpDice00001',0.0)", shadowOf(page).lastLoadedUrl)

        // Tapping the second row loads its video from the start, replacing the cued one.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("javascript:loadVideo('mpGuess0002',0.0)", shadowOf(page).lastLoadedUrl)
    }

    /**
     * Depth-first search that returns the first WebView found, or null if there is none.
     */
    private fun webView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }
}
