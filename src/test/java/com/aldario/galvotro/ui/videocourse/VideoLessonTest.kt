/*
 * Runs video courses two ways. The first test goes end to end: a Pro upgrade in Settings, then
 * Home, the module page and the video page. The second test works on a VideoCourseViewModel shared
 * by ReplayAction and PlayerViewFactory, with one ExoPlayer. The first test relies on launch()
 * having already run the first-launch setup, since the video planets it opens come from that
 * setup. The second test writes view-model state by hand and then reads the effects of each action
 * on the view model, the player, the activity's orientation and a recording bar controller.
 */
package com.aldario.galvotro.ui.videocourse

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import com.aldario.galvotro.App
import com.aldario.galvotro.Host
import com.aldario.galvotro.MainActivity
import com.aldario.galvotro.R
import com.aldario.galvotro.data.source.CourseContentRepository
import com.aldario.galvotro.data.source.disk.CourseContentLocalSource
import com.aldario.galvotro.data.source.remote.CourseContentRemoteSource
import com.aldario.galvotro.ui.fragment.Settings
import com.aldario.galvotro.ui.module.ModulePage
import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.SystemUiController
import com.google.android.exoplayer2.ExoPlayer
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** A Pro learner's video course from Home, on the bundled video planets; the video page's pieces on one view model and player. */
@RunWith(RobolectricTestRunner::class)
class VideoLessonTest {
    /**
     * The empty rule launches no activity of its own: the tests build activities with Robolectric,
     * and the rule queries whatever composition they show.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * A getter, so each read asks ApplicationProvider for the context rather than holding one from
     * construction.
     */
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    /** Keeps the bar visibility the player view asks for. */
    private class Bars : SystemUiController {
        // These are plain mutable properties so the test can read back what the player view set.
        // Both visibility flags start true, so a false after the fullscreen press can only come
        // from the view. The colour setters do nothing because only visibility is asserted.
        override var systemBarsBehavior = 0
        override var isStatusBarVisible = true
        override var isNavigationBarVisible = true
        override var statusBarDarkContentEnabled = false
        override var navigationBarDarkContentEnabled = false
        override var isNavigationBarContrastEnforced = false
        override fun setStatusBarColor(color: Color, darkIcons: Boolean, transformColorForLightContent: (Color) -> Color) {}
        override fun setNavigationBarColor(color: Color, darkIcons: Boolean, navigationBarContrastEnforced: Boolean, transformColorForLightContent: (Color) -> Color) {}
    }

    /** The launcher's first run enqueues the bundled-content setup, which runs through WorkManager. */
    @Before
    fun launch() {
        // Every test here depends on this having run first.
        Host.firstLaunch()
    }

    /**
     * Polls for up to 20 seconds and throws on timeout. Each poll first calls Host.idleUntil(50)
     * and then succeeds as soon as any node carries exactly this text.
     */
    private fun waitFor(text: String) =
        compose.waitUntil(20_000) { Host.idleUntil(50); compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aProLearnersVideoCourseListsItsPlanetsAndAPlanetItsVideos() {
        // The learner becomes Pro with a classroom access code, redeemed in Settings, then signs out
        // (a signed-in start would run the login sync, which reloads only part of the bundled content).
        Host.online(true)
        // System.nanoTime() in the address gives each run a new account rather than one left by an
        // earlier run.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("pro${System.nanoTime()}@example.org", "secret1")
        // The code record allows three uses, has none used yet, and expires 86,400,000 ms (24
        // hours) from now, so it is still open when it is redeemed below.
        FirebaseDatabase.getInstance().getReference("AccessCodes").child("VIDEO7")
            .setValue(mapOf("maxLimit" to 3, "totalUsed" to 0, "expire" to System.currentTimeMillis() + 86_400_000))
        val settings = Robolectric.buildActivity(Settings::class.java).setup().get()
        // The click opens the access-code dialog. ShadowDialog.getLatestDialog() then returns the
        // dialog most recently shown, which is the one whose input and submit are used next.
        settings.findViewById<View>(R.id.groupAccessCode)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.input)!!.setText("VIDEO7")
        dialog.findViewById<View>(R.id.submit)!!.performClick()
        // The redemption finishes asynchronously. The assertion that follows fails if this wait
        // ended without premium having been set.
        Host.idleUntil { App.getPrefManager().isPremium() }
        assertTrue(App.getPrefManager().isPremium())
        FirebaseAuth.getInstance().signOut()

        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor("Python Programming: Beginners To Advanced")
        // The video section lies below the fold; the scroll may report the list recomposed under it.
        runCatching { compose.onNode(hasScrollToNodeAction() and hasAnyDescendant(hasText("Find Courses"))).performScrollToNode(hasText("Python In One Night Video Course")) }
        // Index 0, because the title may match more than one node.
        compose.onAllNodesWithText("Python In One Night Video Course")[0].performClick()
        // Robolectric does not launch activities that a click starts. The module page is therefore
        // built from the intent that Host.started returns for it.
        Robolectric.buildActivity(ModulePage::class.java, Host.started(ModulePage::class.java)).setup()
        waitFor("Getting Started")
        compose.onNodeWithText("Control Flow").assertExists()
        compose.onNodeWithText("Getting Started").performClick()
        // The intent's planet_id is checked before the video page is built from that intent.
        val page = Host.started(VideoPlayerPage::class.java)
        assertEquals(3101, page.getIntExtra("planet_id", 0))
        Robolectric.buildActivity(VideoPlayerPage::class.java, page).setup()
        waitFor("Installing Python")
        compose.onNodeWithText("Variables and Types").assertExists()
    }

    @Test
    fun replayMovesToTheTappedLessonAndFullscreenSavesThePosition() {
        val prefs = App.getPrefManager()
        // Set before the repository is built, since the repository is handed this same
        // PrefManager.
        prefs.setCurrentContent("videoPython")
        val vm = VideoCourseViewModel(SavedStateHandle(), CourseContentRepository(CourseContentLocalSource(), CourseContentRemoteSource(), prefs))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // A real player on a bare ComponentActivity. The same activity later hosts the player view
        // and takes the orientation requests, and the player is released at the end.
        val player = ExoPlayer.Builder(activity).setSeekBackIncrementMs(10000).setSeekForwardIncrementMs(10000).build()

        // Loading the planet selects its first video, as the next assertion shows.
        vm.getPlanetById(3101)
        assertEquals("Installing Python", vm.selectedVideo.value?.name)
        // tapping another lesson's play button restarts from zero on that lesson
        vm.videoIdState.value = 4200L
        val second = vm.videoItems.value[1]
        // ReplayAction is built with the view model, the lesson and the player, then invoked as a
        // function.
        ReplayAction(vm, second, player)()
        assertEquals(second, vm.selectedVideo.value)
        assertEquals(0L, vm.videoIdState.value)
        // The media item's URI shows that the tapped lesson was loaded into the player itself, not
        // only selected in the view model, and playWhenReady shows that playback was started.
        assertEquals(Uri.parse("https://cdn.example/video/python/variables-and-types.mp4"), player.currentMediaItem?.localConfiguration?.uri)
        assertTrue(player.playWhenReady)

        // the player view's fullscreen button keeps the position and turns the screen, a second press turns it back
        val bars = Bars()
        // The factory yields a function from a Context to a view. Calling it with the activity
        // builds the player view, which must carry the same player.
        val view = PlayerViewFactory(activity, player, vm, bars)(activity)
        assertSame(player, view.player)
        // The position is set just before the press, so reading vm.videoId afterwards shows that
        // the press copied it from videoIdState.
        vm.videoIdState.value = 3000L
        // exo_fullscreen is the ExoPlayer UI library's own id for the fullscreen control inside
        // the player view.
        val fullscreen = view.findViewById<android.view.View>(com.google.android.exoplayer2.ui.R.id.exo_fullscreen)!!
        fullscreen.performClick()
        assertTrue(vm.expandedState.value)
        assertEquals(3000L, vm.videoId)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)
        assertFalse(bars.isStatusBarVisible || bars.isNavigationBarVisible)
        // The same control toggles back: expandedState clears, the orientation returns to portrait
        // and both bars show again.
        fullscreen.performClick()
        assertFalse(vm.expandedState.value)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
        assertTrue(bars.isStatusBarVisible && bars.isNavigationBarVisible)
        player.release()
    }
}
