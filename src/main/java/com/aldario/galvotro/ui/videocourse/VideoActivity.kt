/*
 * Plays the course videos of one planet: onCreate reads the planet id and title from the intent
 * and closes when the id is absent, then init sets up buffering limits, the list, the toolbar and
 * the fullscreen toggle before asking the view model for the planet. Each observed planet detail
 * becomes a list of VideoItem rows shown by VideoListAdapter. playVideo builds the player lazily
 * from the loadControl made in init, so init must run first. releasePlayer saves the window,
 * position and play state that the next playVideo for the same URL resumes from.
 */
package com.aldario.galvotro.ui.videocourse

import app.ui.adapter.VideoListAdapter
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.aldario.galvotro.R
import com.aldario.galvotro.model.ContentModel.Planet2
import com.aldario.galvotro.model.video.VideoItem
import com.aldario.galvotro.utils.views.SpacingItemDecoration
import network.NetworkUtils
import timber.log.Timber
import app.viewbinding.ActivityVideoBinding

class VideoActivity : InjectableAppCompatActivity() {

    private lateinit var binding: ActivityVideoBinding
    private var fullscreenIcon: ImageView? = null
    private var isFullscreen = false
    var adapter: VideoListAdapter? = null
    /**
     * When true on API 24 and above, onResume replays currentVideoUrl.
     */
    var playbackPending = false
    var currentVideoIndex = 0
    /**
     * The URL given to the last playVideo call; the next call compares against it to choose
     * between resuming and starting over.
     */
    private var currentVideoUrl: String? = null
    private var player: ExoPlayer? = null
    private var loadControl: LoadControl? = null

    /**
     * -1 is the value onCreate checks for, so an intent without "planet_id" ends the activity.
     */
    private var planetId: Int = -1
    private var title: String = "Video Galaxy"
    private var sourceName: String = "coursevideo"
    /**
     * Resume state written by releasePlayer and read by playVideo; playVideo resets the window and
     * position to 0 when the URL changes.
     */
    private var resumePlayWhenReady: Boolean = true
    private var resumeWindowIndex: Int = 0
    private var resumePosition: Long = 0
    /**
     * Buffer durations in milliseconds for the load control: playback may start once 1500 ms is
     * buffered (2000 ms after a rebuffer), and the buffer is kept between 2000 and 5000 ms.
     */
    private val minBufferMs = 2000
    private val maxBufferMs = 5000
    private val bufferForPlaybackMs = 1500
    private val bufferForPlaybackAfterRebufferMs = 2000

    private val viewModel: VideoCourseViewModel by viewModels()

    /**
     * A progressive source plays a single media file rather than an adaptive stream; each call
     * builds a new data source factory.
     */
    private fun createMediaSource(uri: Uri): MediaSource {
        val dataSourceFactory = DefaultDataSourceFactory(this, "exoplayer-codelab")
        return ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(uri))
    }

    /**
     * A new player is created if the old one was released. For the same URL it resumes from the
     * window, position and play state saved by releasePlayer; a different URL starts from the beginning.
     */
    fun playVideo(url: String?) {
        if (player == null) {
            initPlayer()
        }
        // For example, replaying the same URL after onStop seeks back to the saved position, while
        // a different URL starts at window 0, position 0.
        if (url != currentVideoUrl) {
            resumeWindowIndex = 0
            resumePosition = 0
        }
        currentVideoUrl = url
        val uri = Uri.parse(url)
        val mediaSource = createMediaSource(uri)
        // playWhenReady is set before prepare, so playback starts on its own once buffered only if
        // it was playing when last released.
        player?.playWhenReady = resumePlayWhenReady
        player?.seekTo(resumeWindowIndex, resumePosition)
        // Both reset flags are false, so prepare keeps the seek made just above instead of
        // returning to the start.
        player?.prepare(mediaSource, false, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window.navigationBarColor = ResourcesCompat.getColor(
            resources, R.color.bottomBarBackgroundColor, null
        )

        planetId = intent.getIntExtra("planet_id", -1)
        title = intent.getStringExtra("title") ?: "Video Galaxy"

        // Returning after finish keeps init from running and from requesting planet -1.
        if (planetId == -1) {
            finish()
            return
        }

        init()
    }

    private fun init() {
        // Check network connectivity
        val isConnected = NetworkUtils.isConnected()
        if (isConnected) {
            binding.progress.visibility = View.GONE
        } else {
            Toast.makeText(this, "No Internet Connection. Please check your internet connection" + " or try again later", Toast.LENGTH_SHORT).show()
        }
        // setTargetBufferBytes(-1) leaves the byte target unset for ExoPlayer to compute, and
        // prioritizing time means the millisecond limits above win over any size limit.
        loadControl = DefaultLoadControl.Builder()
            .setAllocator(DefaultAllocator(true, 16))
            .setBufferDurationsMs(
                minBufferMs,
                maxBufferMs,
                bufferForPlaybackMs,
                bufferForPlaybackAfterRebufferMs
            )
            .setTargetBufferBytes(-1)
            .setPrioritizeTimeOverSizeThresholds(true).build()

        // Initialize RecyclerView
        binding.videoList.setHasFixedSize(true)
        binding.videoList.layoutManager = LinearLayoutManager(this)
        binding.videoList.itemAnimator = DefaultItemAnimator()
        binding.videoList.addItemDecoration(SpacingItemDecoration(0, 10, 0, 10))

        // Setup toolbar
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = title
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        binding.toolbar.setTitleTextColor(Color.WHITE)

        // Setup fullscreen toggle
        fullscreenIcon = binding.playerView.findViewById(R.id.exo_fullscreen_icon)
        fullscreenIcon?.setOnClickListener { view: View? -> toggleFullscreen(view) }

        // Observe course details
        viewModel.detailState.observe(this) { detail: Planet2? ->
            Timber.e("home new => $detail")
            if (detail != null) {
                binding.progress.visibility = View.GONE
                val videoItems: MutableList<VideoItem> = ArrayList()
                for (des in detail.des) {
                    videoItems.add(
                        VideoItem(
                            des.name, des.link01, des.des01
                        )
                    )
                }
                Timber.e("home new => $videoItems")
                adapter = VideoListAdapter(this, videoItems)
                binding.videoList.adapter = adapter
            } else {
                binding.progress.visibility = View.VISIBLE
            }
        }
        // The spinner stays up until the observer receives a non-null detail.
        binding.progress.visibility = View.VISIBLE
        viewModel.getPlanetById(planetId)
    }

    private fun initPlayer() {
        // loadControl is non-null only after init has run, so the player cannot be built before
        // onCreate finishes.
        player = ExoPlayer.Builder(this).setLoadControl(loadControl!!).build()
        binding.playerView.player = player
        // Fixed-height mode keeps the view's height and derives the video width from its aspect
        // ratio.
        binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
    }

    /**
     * Position, window and play state are captured before release, and player is set to null so
     * the next playVideo builds a new one.
     */
    private fun releasePlayer() {
        if (player != null) {
            resumePlayWhenReady = player!!.playWhenReady
            resumePosition = player!!.currentPosition
            resumeWindowIndex = player!!.currentWindowIndex
            player!!.release()
            player = null
        }
    }

    /**
     * Switches between a portrait player 200 dp high (at density 2.0 that is 400 px) with visible
     * system bars, and a landscape match-parent player with the status and navigation bars hidden.
     * The layout params cast requires the player view's parent to be a RelativeLayout.
     */
    private fun toggleFullscreen(view: View?) {
        if (isFullscreen) {
            fullscreenIcon?.setImageDrawable(
                ContextCompat.getDrawable(
                    this, R.drawable.ic_fullscreen_open
                )
            )
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            supportActionBar?.show()
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            val params = binding.playerView.layoutParams as RelativeLayout.LayoutParams
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height =
                (200 * applicationContext.resources.displayMetrics.density).toInt()
            binding.playerView.layoutParams = params
            isFullscreen = false
        } else {
            fullscreenIcon?.setImageDrawable(
                ContextCompat.getDrawable(
                    this, R.drawable.ic_fullscreen_close
                )
            )
            window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
            supportActionBar?.hide()
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            val params = binding.playerView.layoutParams as RelativeLayout.LayoutParams
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            binding.playerView.layoutParams = params
            isFullscreen = true
        }
    }

    override fun onPause() {
        super.onPause()
        // Below API 24 the player is released on pause; from API 24 it is kept until onStop, as an
        // activity in multi-window mode can stay visible while paused.
        if (Util.SDK_INT < 24) {
            releasePlayer()
        }
    }

    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT >= 24) {
            releasePlayer()
        }
    }

    override fun onResume() {
        super.onResume()
        hideSystemUi()
        // Replay on resume happens only on API 24 and above, matching the onStop release.
        if (playbackPending && Util.SDK_INT >= 24) {
            playVideo(currentVideoUrl)
        }
    }

    private fun hideSystemUi() {
        // These flags are set on the player view each time the activity resumes.
        binding.playerView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LOW_PROFILE or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
    }

    /**
     * The toolbar's up arrow behaves like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    companion object

}
