/*
 * A screen that plays a chosen video above a list of videos, which it reads once from the Firebase
 * node courseKey/tag/content named by the intent extras. onCreate stores the extras and calls
 * init, which builds the shared loadControl, the list, the toolbar, the fullscreen toggle and the
 * database query. playVideo creates the player the first time it is needed. The lifecycle
 * callbacks release the player and save its window, position and play flag; onResume rebuilds it
 * from currentUrl when isPlayerStarted is true.
 */
package com.aldario.galvotro.ui.activity.video

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.aldario.galvotro.R
import com.aldario.galvotro.databinding.ActivityVideoBinding
import com.aldario.galvotro.model.video.VideoItem
import com.aldario.galvotro.network.NetworkUtils
import com.aldario.galvotro.utils.adapters.VideoListAdapter
import com.aldario.galvotro.utils.firebase.GetFirebaseRef
import com.aldario.galvotro.utils.views.SpacingItemDecoration

@Suppress("DEPRECATION")
class VideoActivity : AppCompatActivity() {
    private lateinit var binding: ActivityVideoBinding
    private var title: String? = null
    private var tag: String? = null
    private var content: String? = null
    private var exoPlayer: SimpleExoPlayer? = null
    /**
     * resumeWindow, resumePosition and playWhenReady are written by releasePlayer and read by
     * playVideo, which zeroes the first two when the URL changes.
     */
    private var resumeWindow = 0
    private var resumePosition: Long = 0
    private var playWhenReady = true
    /**
     * Flipped by the fullscreen button; it decides which of the two layouts the next click
     * applies.
     */
    var isFullscreen = false
    var fullscreenButton: ImageView? = null
        private set
    /**
     * Built once in init. initializePlayer dereferences it with !!, so init must run before any
     * player is created.
     */
    private var loadControl: LoadControl? = null
    var adapter: VideoListAdapter? = null
    var isPlayerStarted = false
    var selectedPosition = 0
    /**
     * The last URL given to playVideo. It decides whether a saved position still applies and is
     * what onResume replays.
     */
    private var currentUrl: String? = null

    /**
     * Passed to setBufferDurationsMs. Playback starts after 1500 ms is buffered, or 2000 ms after
     * a stall, and loading keeps the buffer between 2000 and 5000 ms.
     */
    private val minBufferMs = 2000
    private val maxBufferMs = 5000
    private val bufferForPlaybackMs = 1500
    private val bufferForPlaybackAfterRebufferMs = 2000


    private var courseKey = "coursevideo"
    /**
     * Filled by the database listener. Each result is appended and the list is never cleared.
     */
    var videoList: MutableList<VideoItem> = mutableListOf()
        private set
    /**
     * Builds a progressive (non-adaptive) source for a single file URL, using "exoplayer-codelab"
     * as the user-agent string.
     */
    private fun buildMediaSource(uri: Uri): MediaSource =
        ProgressiveMediaSource.Factory(DefaultDataSourceFactory(this, "exoplayer-codelab"))
            .createMediaSource(uri)

    @SuppressLint("InlinedApi")
    private fun hideSystemUi() {
        // The flags are set on the player view and hide the status and navigation bars; the sticky
        // immersive mode lets bars shown by a swipe hide again on their own.
        binding.exoview.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LOW_PROFILE
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoBinding.inflate(layoutInflater)
        val view: View = binding.root
        setContentView(view)
        // Setting the navigation bar colour needs API 21, so older devices keep the default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = this.window
            window.setNavigationBarColor(Color.parseColor("#180E41"))
        }
        intent.getIntExtra("id", 1)
        title = intent.getStringExtra("title")
        content = intent.getStringExtra("content")
        tag = intent.getStringExtra("tag")
        init()
    }


    /**
     * Creates a player with the shared loadControl and attaches it to the view.
     * RESIZE_MODE_FIXED_HEIGHT fills the view's height and derives the width from the video's
     * aspect ratio.
     */
    private fun initializePlayer() {
        exoPlayer = SimpleExoPlayer.Builder(this)
            .setLoadControl(loadControl!!)
            .build()

        binding.exoview.player = exoPlayer
        binding.exoview.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
    }

    private fun releasePlayer() {
        // Does nothing when no player exists. Otherwise it saves the state and nulls the field, so
        // playVideo and onResume know they must build a new player.
        exoPlayer?.run {
            // The qualifier is needed because inside run the bare name playWhenReady means the
            // player's property.
            this@VideoActivity.playWhenReady = this.playWhenReady
            resumePosition = this.currentPosition
            resumeWindow = this.currentWindowIndex
            release()
            exoPlayer = null
        }
    }

    @SuppressLint("NonConstantResourceId")
    private fun init() {
        // With no connection only a toast is shown, and the progress view stays visible unless the
        // data later arrives.
        if (NetworkUtils.isConnected) {
            binding.progress.visibility = View.GONE
        } else {
            Toast.makeText(
                this,
                "No Internet Connection. Please check your internet connection or try again later",
                Toast.LENGTH_SHORT
            )
                .show()
        }

        loadControl = DefaultLoadControl.Builder()
            .setAllocator(DefaultAllocator(true, 16))
            .setBufferDurationsMs(
                minBufferMs,
                maxBufferMs,
                bufferForPlaybackMs,
                bufferForPlaybackAfterRebufferMs
            )
            .setTargetBufferBytes(-1)
            .setPrioritizeTimeOverSizeThresholds(true)
            .createDefaultLoadControl()

        binding.reclist.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@VideoActivity)
            itemAnimator = DefaultItemAnimator()
            // spacing between two list items
            addItemDecoration(SpacingItemDecoration(0, 10, 0, 10))

        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = title
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // -0x1 is 0xFFFFFFFF in ARGB, which is opaque white.
        binding.toolbar.setTitleTextColor(-0x1)

        // The icon is looked up inside the player's control layout, and the safe calls below
        // tolerate the layout lacking it.
        fullscreenButton = binding.exoview.findViewById(R.id.exo_fullscreen_icon)
        fullscreenButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Leaving fullscreen restores the bars, the action bar, portrait orientation and a
                // height of 200 dp. For example, at density 2.0 the height becomes 400 px.
                if (isFullscreen) {
                    fullscreenButton?.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@VideoActivity,
                            R.drawable.ic_fullscreen_open
                        )
                    )
                    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                    supportActionBar?.show()
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    // The cast requires the player view's parent to be a RelativeLayout; any other
                    // parent throws ClassCastException.
                    val layoutParams =
                        binding.exoview.layoutParams as RelativeLayout.LayoutParams
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    layoutParams.height =
                        (200.times(applicationContext.resources.displayMetrics.density)).toInt()
                    binding.exoview.layoutParams = layoutParams
                    isFullscreen = false
                } else {
                    fullscreenButton?.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@VideoActivity,
                            R.drawable.ic_fullscreen_close
                        )
                    )
                    // Entering fullscreen hides the bars and the action bar, forces landscape and
                    // makes the player fill its parent.
                    window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
                    supportActionBar?.hide()
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    val layoutParams =
                        binding.exoview.layoutParams as RelativeLayout.LayoutParams
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    binding.exoview.layoutParams = layoutParams
                    isFullscreen = true
                }
            }
        })

        Log.d("TAG", "$courseKey/${tag}/${content}")
        // Without both extras no query runs, so the list stays empty and the player view keeps its
        // layout visibility.
        if (tag != null && content != null) {
            val videoRef = GetFirebaseRef.instance().databaseRef.child(courseKey).child(tag!!)
                .child(content!!)

            // A single-value listener reads the node once and is then removed, so later database
            // changes are not shown.
            videoRef.addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    // A missing or empty node leaves every view as it was and sets no adapter.
                    if (dataSnapshot.exists() && dataSnapshot.hasChildren()) {
                        binding.exoview.visibility = View.VISIBLE
                        binding.progress.visibility = View.GONE
                        binding.reclist.visibility = View.VISIBLE
                        for (ds in dataSnapshot.children) {
                            Log.d("VIDEOCOURSE", "onDataChange: $ds")
                            // The duration stays 0.0 unless the stored value is numeric. For
                            // example, a duration stored as text "12" yields 0.0.
                            var duration = 0.0
                            if (ds.child("duration").value is Number)
                                duration =
                                    (ds.child("duration").value as Number).toDouble()
                            // String templates turn a missing name or url child into the text
                            // "null".
                            val video = VideoItem(
                                title = "${ds.child("name").value}",
                                link = "${ds.child("url").value}",
                                duration = duration
                            )
                            videoList.add(video)
                        }
                        Log.d("VIDEOCOURSE", "onDataChange: ${videoList.size}")
                        // The adapter receives the activity and the shared videoList itself.
                        adapter = VideoListAdapter(this@VideoActivity, videoList)
                        binding.reclist.adapter = adapter
                    }
                }

                override fun onCancelled(databaseError: DatabaseError) {}
            })
        }
    }

    public override fun onResume() {
        super.onResume()
        // The immersive flags are applied again every time the activity resumes.
        hideSystemUi()
        // If the player was released in onPause or onStop, it is rebuilt here and the last URL is
        // replayed from the saved window and position. Before any video has been chosen,
        // isPlayerStarted stays false and nothing is created.
        if (isPlayerStarted && exoPlayer == null) {
            playVideo(currentUrl)
        }
    }

    /**
     * Creates the player if none exists, then prepares the URL. The same URL keeps the saved
     * window and position, while a new one starts at window 0, position 0. For example, a position
     * of 42000 ms saved in onStop is sought to again when onResume replays that URL.
     */
    fun playVideo(item_video: String?) {
        if (exoPlayer == null) {
            initializePlayer()
        }
        if (item_video != currentUrl) {
            resumeWindow = 0
            resumePosition = 0
        }
        currentUrl = item_video
        val uri: Uri = Uri.parse(item_video)
        val mediaSource: MediaSource = buildMediaSource(uri)
        exoPlayer?.playWhenReady = playWhenReady
        exoPlayer?.seekTo(resumeWindow, resumePosition)
        // Both false flags keep the seek just made, so preparing does not reset the player back to
        // the start.
        exoPlayer?.prepare(mediaSource, false, false)
    }

    public override fun onPause() {
        super.onPause()
        // Before API 24 the player is released on pause. From API 24 it is kept until onStop, so a
        // paused but still visible window in multi-window mode keeps its video.
        if (Util.SDK_INT < Build.VERSION_CODES.N) {
            releasePlayer()
        }
    }

    public override fun onStop() {
        super.onStop()
        if (Util.SDK_INT >= Build.VERSION_CODES.N) {
            releasePlayer()
        }
    }

    /**
     * The toolbar's up arrow acts like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
