package com.aldario.galvotro.ui.videocourse

import android.app.Application
import android.content.pm.ActivityInfo
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.aldario.galvotro.App
import com.aldario.galvotro.data.source.CourseContentRepository
import com.aldario.galvotro.data.source.disk.CourseContentLocalSource
import com.aldario.galvotro.data.source.remote.CourseContentRemoteSource
import com.aldario.galvotro.model.ContentModel.Planet2
import com.aldario.galvotro.utils.PrefManager
import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.SystemUiController
import com.google.android.exoplayer2.ExoPlayer
import com.google.gson.Gson
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The video lesson page's pieces on one view model and player, driven as the page drives them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoLessonTest {
    /** Keeps the bar visibility the player view asks for. */
    private class Bars : SystemUiController {
        override var systemBarsBehavior = 0
        override var isStatusBarVisible = true
        override var isNavigationBarVisible = true
        override var statusBarDarkContentEnabled = false
        override var navigationBarDarkContentEnabled = false
        override var isNavigationBarContrastEnforced = false
        override fun setStatusBarColor(color: Color, darkIcons: Boolean, transformColorForLightContent: (Color) -> Color) {}
        override fun setNavigationBarColor(color: Color, darkIcons: Boolean, navigationBarContrastEnforced: Boolean, transformColorForLightContent: (Color) -> Color) {}
    }

    @Test
    fun replayMovesToTheTappedLessonAndFullscreenSavesThePosition() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val prefs = PrefManager(context).also { App.prefManager = it }
        App.appContext = context
        Realm.init(context)
        prefs.setCurrentContent("Python Video Course")
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                it.deleteAll()
                it.insertOrUpdate(Gson().fromJson("""{"id":5,"content":"Python Video Course","des":[{"name":"Intro","link01":"https://v.test/intro.mp4"},{"name":"Loops","link01":"https://v.test/loops.mp4"}]}""", Planet2::class.java))
            }
        }
        val vm = VideoCourseViewModel(SavedStateHandle(), CourseContentRepository(CourseContentLocalSource(), CourseContentRemoteSource(), prefs))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val player = ExoPlayer.Builder(activity).setSeekBackIncrementMs(10000).setSeekForwardIncrementMs(10000).build()

        vm.getPlanetById(5)
        assertEquals("Intro", vm.selectedVideo.value?.name)
        // tapping another lesson's play button restarts from zero on that lesson
        vm.videoIdState.value = 4200L
        val loops = vm.videoItems.value[1]
        ReplayAction(vm, loops, player)()
        assertEquals(loops, vm.selectedVideo.value)
        assertEquals(0L, vm.videoIdState.value)
        assertEquals(Uri.parse("https://v.test/loops.mp4"), player.currentMediaItem?.localConfiguration?.uri)
        assertTrue(player.playWhenReady)

        // the player view's fullscreen button keeps the position and turns the screen, a second press turns it back
        val bars = Bars()
        val view = PlayerViewFactory(activity, player, vm, bars)(activity)
        assertSame(player, view.player)
        vm.videoIdState.value = 3000L
        val fullscreen = view.findViewById<android.view.View>(com.google.android.exoplayer2.ui.R.id.exo_fullscreen)!!
        fullscreen.performClick()
        assertTrue(vm.expandedState.value)
        assertEquals(3000L, vm.videoId)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)
        assertFalse(bars.isStatusBarVisible || bars.isNavigationBarVisible)
        fullscreen.performClick()
        assertFalse(vm.expandedState.value)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
        assertTrue(bars.isStatusBarVisible && bars.isNavigationBarVisible)
        player.release()
    }
}
