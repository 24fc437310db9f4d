/*
 * Hosts the video player screen. onCreate registers the back handler, reads the planet_id and
 * title extras, builds a single ExoPlayer with 10-second seek steps, and asks the view model for
 * the planet. If a video is already selected, it loads and starts that video, then sets the
 * Compose content. That one player instance is passed to every composable: VideoItem clicks swap
 * its media through playUrl, while VideoPlayer sizes and wires the view around it. The view
 * model's expandedState is shared by the back handler, the fullscreen flag set in onCreate and the
 * player's layout size.
 */
package com.aldario.galvotro.ui.videocourse

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.Player
import com.aldario.galvotro.model.video.VideoItem as Video
import com.aldario.galvotro.ui.home.CourseViewModel
import theme.ApplyTheme
import java.util.ArrayList

class VideoPlayerPage : InjectableComponentActivity() {
    /**
     * viewModels() scopes both view models to this activity, so their state outlives the
     * recreation that an orientation change can cause.
     */
    internal val videoViewModel: VideoCourseViewModel by viewModels()
    internal val courseViewModel: CourseViewModel by viewModels()

    /**
     * The callback is enabled from construction. In expanded mode the first back press only
     * collapses and forces portrait, and a later press finishes the activity.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (videoViewModel.expandedState.value) {
                videoViewModel.expandedState.value = false
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                finish()
            }
        }
    }
    
    @OptIn(ExperimentalMaterialApi::class)
    @SuppressLint("SuspiciousIndentation")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // Add back press handling with dispatcher
        onBackPressedDispatcher.addCallback(backPressedCallback)
        
        // Get Planet ID from intent
        var planetId = intent.getIntExtra("planet_id", -1)
        var title = intent.getStringExtra("title") ?: "Video Galaxy"


        // Initialize ExoPlayer
        val exoPlayer = ExoPlayer.Builder(applicationContext)
            .apply {
                // 10000 ms gives 10-second seek-back and seek-forward steps.
                setSeekBackIncrementMs(10000)
                setSeekForwardIncrementMs(10000)
            }
            .build()

        // The check below reads selectedVideo right after this call, so it only finds a video that
        // is set by the time the call returns.
        videoViewModel.getPlanetById(planetId)

        if(videoViewModel.selectedVideo.value != null){
            exoPlayer.setMediaItem(
                MediaItem.Builder()
                    .setUri((videoViewModel.selectedVideo.value as Video?)?.url.toString())
                    .setMediaMetadata(
                        MediaMetadata.Builder()
                            .setTitle("")
                            .build()
                    )
                    .build()
            )
            // prepare() followed by playWhenReady starts playback as soon as enough media is
            // buffered.
            exoPlayer.prepare()
            exoPlayer.playWhenReady = true
        }

        // This is checked only once, at creation. Later changes to expandedState do not touch this
        // flag here.
        if(videoViewModel.expandedState.value ){
            window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        }
        setContent {
            ApplyTheme(content = { VideoPlayerSurface(this@VideoPlayerPage, exoPlayer, title)() })
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun VideoItem(
        item : Video,
        vieModel: VideoCourseViewModel,
        exoPlayer : ExoPlayer,
        currentItem : MutableState<Video?>,
        isPlaying : MutableState<Boolean>,
        videoProgress : MutableState<Float>
    ){
        // Tapping a card selects the item, re-assigns a copied list, and then plays the item's URL
        // on the shared player.
        Card(
            shape = RoundedCornerShape(8.dp),
            backgroundColor = Color(0xFF195075),
            modifier = Modifier
                .padding(horizontal = 12.dp, vertical = 4.dp)
                .clickable {
                    vieModel.selectedVideo.value = item

                    // Re-assign a copy of the video list
                    val updatedList = ArrayList(vieModel.videoItems.value as List<Video>)
                    vieModel.videoItems.value = updatedList
                    playUrl(item.url.toString(), exoPlayer)
                },
            content = { VideoItemContent(item, currentItem, isPlaying, vieModel, exoPlayer)() }
        )
    }

    /**
     * This path calls prepare() so playback also starts when onCreate had no preselected video
     * and left the player unprepared.
     */
    internal fun playUrl(url: String, exoPlayer: ExoPlayer) {
        // setMediaItem drops the previous item. prepare() and play() then start the new URL
        // whatever state the player was in.
        exoPlayer.apply {
            setMediaItem(
                MediaItem.Builder()
                    .setUri(url)
                    .setMediaMetadata(
                        MediaMetadata.Builder()
                            .setTitle("")
                            .build()
                    )
                    .build()
            )
            prepare()
            play()
        }
    }


    @Composable
    fun VideoPlayer(
        exoPlayer: ExoPlayer,
        viewModel: VideoCourseViewModel,
        isPlayerPlaying: MutableState<Boolean>,
        videoProgress: MutableState<Float>
    ) {
        val context = androidx.compose.ui.platform.LocalContext.current
        // This captures exoPlayer.isPlaying once, at first composition. remember keeps the same
        // state across recompositions, and it gates the progress poller below.
        val isPlaying = remember { mutableStateOf(exoPlayer.isPlaying) }
        var progress by remember { mutableStateOf(0L) }

        // Loop the current video
        exoPlayer.repeatMode = Player.REPEAT_MODE_ONE

        // Keyed on expandedState, so the effect is cancelled and relaunched each time expanded
        // mode toggles.
        LaunchedEffect(viewModel.expandedState.value, VideoPlayerInitEffect(viewModel, exoPlayer))

        // Expanded mode fills the whole screen; otherwise the view is full width at 250 dp high.
        val playerModifier = if (viewModel.expandedState.value) {
            Modifier
                .fillMaxWidth()
                .fillMaxHeight()
        } else {
            Modifier
                .fillMaxWidth()
                .height(250.dp) // Fixed height
        }

        val systemUiController = rememberSystemUiController()

        // Create PlayerView only once
        AndroidView(
            factory = PlayerViewFactory(context, exoPlayer, viewModel, systemUiController),
            modifier = playerModifier
        )


        // The Unit key means the effect is set up once and disposed only when VideoPlayer leaves
        // composition.
        DisposableEffect(Unit, PlayerDisposableEffect(exoPlayer, isPlayerPlaying, isPlaying))

        // Poll progress while playing
        if (isPlaying.value) {
            LaunchedEffect(Unit, ProgressPoller(viewModel, exoPlayer))
        }
    }

    companion object {
        /** Writes the player's playing flag into the VideoPlayer mirror state that gates the progress poller. */
        fun setPlayingFlag(flagState: MutableState<Boolean>, playing: Boolean) {
            flagState.value = playing
        }
    }
    }
