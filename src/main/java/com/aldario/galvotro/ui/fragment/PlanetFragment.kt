/*
 * Shows the current course's modules or videos in a list, using one of two bindings chosen by
 * useMotionLayout when the view is created. In the plain layout, init loads content at once and
 * onResume refreshes the list, scrolls to the user's progress and may offer a rate dialog. In the
 * motion layout, loading is deferred: a delayed task starts the MotionLayout transition, and the
 * transition listener then loads content and sets up the adapter. Both layouts share the scroll
 * listeners that toggle the galaxy button and the host's bottom navigation through HomeCallback,
 * and the fragment also serves as the AdCallback that drives the progress dialog.
 */
package com.aldario.galvotro.ui.fragment

import android.app.ProgressDialog
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.j_2
import com.aldario.galvotro.App
import com.aldario.galvotro.R
import com.aldario.galvotro.ui.activity.others.ExploreGalaxyActivity
import com.aldario.galvotro.utils.PrefManager
import com.aldario.galvotro.utils.SoundPlayerFactory
import com.aldario.galvotro.utils.callback.HomeCallback
import com.aldario.galvotro.utils.galaxy.GalaxyCatalog
import com.aldario.galvotro.utils.repository.ContentRepository
import com.aldario.galvotro.utils.sync.CourseSync
import com.aldario.galvotro.utils.video.VideoCourseLoader
import com.aldario.galvotro.utils.views.SpacingItemDecoration
import com.aldario.galvotro.utils.adapters.planet.ListStateController
import com.aldario.galvotro.utils.ads.AdCallback
import com.aldario.galvotro.databinding.PlanetBinding
import com.aldario.galvotro.databinding.PlanetMotionBinding
import com.aldario.galvotro.models.module.ModuleData
import com.aldario.galvotro.models.video.VideoData
import e.a0.a.a.c
import io.realm.w

/**
 * PlanetFragment shows the modules or videos of the current course in a list,
 * either in the plain layout or in the animated motion layout.
 */
class PlanetFragment : Fragment(), AdCallback {

    /**
     * Holds either a PlanetMotionBinding or a PlanetBinding, and every method branches on which
     * one it is; stays null until onCreateView runs.
     */
    private var binding: e.b0.a? = null
    private var adapter: ListStateController? = null
    private lateinit var prefManager: PrefManager
    private lateinit var contentStore: ContentRepository
    private var realm: w? = null
    private var callback: HomeCallback? = null
    private var progressDialog: ProgressDialog? = null
    /**
     * Set only by the plain-layout setup and cleared when a motion transition completes; onResume
     * refreshes the adapter only while it is true.
     */
    private var needsRefresh = false
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Created only in motion mode to post the delayed animation start; onDestroy clears its
     * pending tasks.
     */
    private var handler: Handler? = null
    /**
     * Must be set through setUseMotionLayout before onCreateView, because it picks the binding
     * type there; with the default false, the plain layout is used.
     */
    private var useMotionLayout = false
    /**
     * Created each time a transition starts and stopped when it completes, if it is still playing.
     */
    private var player: MediaPlayer? = null

    /**
     * Both lists start empty and non-null; loadContent replaces only one of them per call, so the
     * other keeps its earlier value.
     */
    private var modules: List<ModuleData>? = ArrayList()
    private var videos: List<VideoData>? = ArrayList()

    /**
     * Scrolls the RecyclerView to the appropriate position based on user progress.
     */
    private fun scrollToProgress() {
        // The content status string names the course and serves as the repository key for the
        // counts below.
        val content = prefManager.contentStatus
        binding?.let { bind ->
            when (bind) {
                is PlanetMotionBinding -> {
                    val completed = contentStore.getCompletedCount(content)
                    val total = contentStore.getLessonCount(content)
                    // A finished course passes the last module's index; for example, 12 modules
                    // give 11, taken from modules rather than from the lesson count.
                    if (completed == total) {
                        bind.rec.q1(modules!!.size - 1)
                    } else {
                        val index = contentStore.getProgressPosition(content)
                        // Otherwise it passes two less than the stored progress position, so a
                        // position of 7 gives 5, which leaves earlier items above the current one.
                        bind.rec.q1(index - 2)
                    }
                }
                is PlanetBinding -> {
                    val completed = contentStore.getCompletedCount(content)
                    val total = contentStore.getLessonCount(content)
                    if (completed == total) {
                        bind.rec.q1(modules!!.size - 1)
                    } else {
                        val index = contentStore.getProgressPosition(content)
                        bind.rec.q1(index - 2)
                    }
                }
            }
        }
    }

    /**
     * Initializes the fragment views and click listeners.
     */
    private fun init() {
        binding?.let { bind ->
            when (bind) {
                is PlanetMotionBinding -> {
                    bind.galaxylin.setOnClickListener {
                        startActivity(Intent(requireContext(), ExploreGalaxyActivity::class.java))
                    }
                    // The realm instance opened here is closed in onDestroy.
                    realm = w.l1()
                    progressDialog = ProgressDialog(requireContext())
                    layoutManager = object : LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false) {}
                    bind.rec.layoutManager = layoutManager
                    bind.rec.j(SpacingItemDecoration(0, 1, 0, 1))
                    // Motion mode skips loading here, because its transition listener calls
                    // loadContent once the animation starts.
                    if (!useMotionLayout) loadContent()
                }
                is PlanetBinding -> {
                    bind.galaxylin.setOnClickListener {
                        startActivity(Intent(requireContext(), ExploreGalaxyActivity::class.java))
                    }
                    (bind.galaxylin.drawable as? c)?.start()
                    realm = w.l1()
                    progressDialog = ProgressDialog(requireContext())
                    layoutManager = object : LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false) {}
                    bind.rec.layoutManager = layoutManager
                    bind.rec.j(SpacingItemDecoration(0, 1, 0, 1))
                    if (!useMotionLayout) loadContent()
                }
            }
        }
    }

    /**
     * Shows a rate dialog if conditions are met (not rated, due for reminder and not shown yet).
     */
    private fun maybeShowRateDialog() {
        // All three preference checks must pass, so a user who has rated, isn't due, or has
        // already been shown the dialog never sees it again from here.
        if (!prefManager.isRated() && prefManager.isRateDue() && !prefManager.isRateDialogShown()) {
            rateUsDialog()
            // Recording the dialog as shown right after opening it makes later onResume calls skip
            // it, whichever button the user presses.
            prefManager.setRateDialogShown(true)
        }
    }

    /**
     * Displays a dialog prompting the user to rate the app.
     */
    private fun rateUsDialog() {
        val alertDialog = AlertDialog.Builder(requireContext())
        val view = layoutInflater.inflate(R.layout.rateus, null)
        alertDialog.y(view)
        val dialog = alertDialog.create()
        val window = dialog.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        val rateMessage = view.findViewById<TextView>(R.id.ratemsg)
        rateMessage.text = "Are you Loving this app? Please encourage us with a 5 star ratings"

        view.findViewById<View>(R.id.notnow).setOnClickListener {
            // Declining only clears the reminder, without marking the app as rated.
            prefManager.setRateReminder(false)
            dialog.dismiss()
        }

        view.findViewById<View>(R.id.rate).setOnClickListener {
            // Rating marks the app rated and clears the reminder before opening the rating URL
            // from resources, so the dialog conditions fail from then on.
            prefManager.markRated()
            prefManager.setRateReminder(false)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(resources.getString(R.string.url_rate_app))
            startActivity(intent)
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Sums the lesson counts of the current galaxy's courses up to and including the current course.
     */
    private fun countCompletedLessons(): Int {
        // Sums the lesson counts in the key order of the course map returned for the current
        // galaxy, stopping after the current course. With keys A (5 lessons), B (8) and C (4), and
        // B current, the result is 13; if the current course isn't a key, all courses are counted.
        var completed = 0
        val galaxy = prefManager.currentGalaxy
        val courseMap = GalaxyCatalog.getCourseMap(galaxy)
        for (key in courseMap.keys) {
            completed += contentStore.getLessonCount(key)
            if (prefManager.contentStatus == key) break
        }
        return completed
    }

    /**
     * Sets up the motion layout for animated transitions and loads background images.
     */
    private fun setupMotionLayout() {
        val bind = binding
        // Does nothing in plain mode, so onCreateView can call it without checking the binding
        // type.
        if (bind is PlanetMotionBinding) {
            // The galaxy button and bottom navigation start hidden during the intro; the
            // transition and scroll listeners show them later.
            bind.galaxylin.visibility = View.GONE
            callback?.hideBottomNav()
            com.bumptech.glide.c.u(bind.bottom.context).s(R.drawable.bg).y0(true).i(j_2.a_4).R0(bind.bottom)
            com.bumptech.glide.c.u(bind.rocket.context).s(R.drawable.newrocket).y0(true).i(j_2.a_4).R0(bind.rocket)
            bind.motionLayout.setTransitionListener(PlanetTransitionListener(bind, this))
            handler = Handler()
            // StartAnimationTask runs one second later and starts the transition, whose listener
            // then loads the content.
            handler?.postDelayed(StartAnimationTask(bind), 1000)
        }
    }

    /**
     * Prepares the plain layout: marks the list for refresh on resume and takes the activity callback.
     */
    private fun setupRecyclerLayout() {
        val bind = binding
        if (bind is PlanetBinding) {
            // Only the plain layout opts into the refresh in onResume.
            needsRefresh = true
            callback = activity as HomeCallback?
        }
    }

    /**
     * Sets up the adapter for the RecyclerView and binds scroll listeners.
     */
    private fun setupAdapter() {
        // The adapter receives both lists, the layout flag and the summed lesson count from
        // countCompletedLessons, so it is rebuilt from the current field values on every call.
        adapter = ListStateController(requireContext(), modules, videos, useMotionLayout, countCompletedLessons())
        binding?.let { bind ->
            when (bind) {
                is PlanetMotionBinding -> {
                    bind.rec.adapter = adapter
                    // The scroll listener type matches the binding, because each listener casts
                    // the binding to one specific class.
                    bind.rec.n(ModuleScrollListener(bind, this))
                    bind.rec.u1(0, 1)
                }
                is PlanetBinding -> {
                    bind.rec.adapter = adapter
                    bind.rec.n(ScrollVisibilityListener(bind, this))
                    bind.rec.u1(0, 1)
                }
            }
        }
    }

    /**
     * Loads course content (modules/videos) based on current status and sets up the adapter.
     * If no synced courses are available, triggers sync.
     */
    private fun loadContent() {
        // Only the two exact video course names load videos; any other status is looked up in the
        // repository as a module course.
        when (val content = prefManager.contentStatus) {
            "Web Video Course" -> videos = VideoCourseLoader().load("web")
            "Python Video Course" -> videos = VideoCourseLoader().load("python")
            else -> modules = contentStore.getModuleData(content)
        }
        // Builds the adapter when either list is non-null, and because videos keeps its initial
        // empty list, this holds even when the repository returns null modules.
        if (modules != null || videos != null) setupAdapter()
        // A null or empty list of synced courses counts as zero and starts a course sync.
        if ((contentStore.getSyncedCourses()?.size ?: 0) == 0) {
            CourseSync().sync()
        }
    }

    /**
     * Updates the visibility of the explore galaxy button based on the scroll position.
     */
    private fun updateGalaxyButton() {
        val bind = binding
        if (bind is PlanetMotionBinding) {
            // Video courses never show the galaxy button.
            if (prefManager.contentStatus != "Web Video Course" &&
                prefManager.contentStatus != "Python Video Course"
            ) {
                val total = modules
                if (total != null) {
                    // Integer division halves the module count, so 10 modules give 5 and 9 give 4.
                    // The button shows only when the value read from the layout manager is
                    // strictly greater, so with 10 modules, 6 shows it and 5 hides it; a missing
                    // layout manager reads as 0.
                    val half = total.size / 2
                    val position = layoutManager?.d2() ?: 0
                    if (half < position) {
                        bind.galaxylin.visibility = View.VISIBLE
                    } else {
                        bind.galaxylin.visibility = View.GONE
                    }
                } else {
                    bind.galaxylin.visibility = View.GONE
                }
            } else {
                bind.galaxylin.visibility = View.GONE
            }
        } else if (bind is PlanetBinding) {
            if (prefManager.contentStatus != "Web Video Course" &&
                prefManager.contentStatus != "Python Video Course"
            ) {
                val total = modules
                if (total != null) {
                    val half = total.size / 2
                    val position = layoutManager?.d2() ?: 0
                    if (half < position) {
                        bind.galaxylin.visibility = View.VISIBLE
                    } else {
                        bind.galaxylin.visibility = View.GONE
                    }
                } else {
                    bind.galaxylin.visibility = View.GONE
                }
            } else {
                bind.galaxylin.visibility = View.GONE
            }
        }
    }

    /**
     * Sets whether to use motion layout or the plain layout.
     * @param b true for motion layout, false for the plain layout
     */
    fun setUseMotionLayout(b: Boolean) {
        useMotionLayout = b
    }

    // AdCallback interface implementation
    override fun adLoadError() {
        // Hides the progress dialog only if it is showing, then tells the user to retry.
        progressDialog?.let { if (it.isShowing) it.dismiss() }
        Toast.makeText(requireContext(), "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show()
    }

    override fun adLoadSuccess() {
        // Records the ad load in the repository, then has the host activity refresh its home
        // state.
        contentStore.setAdsLoaded(10)
        callback?.refreshHome()
    }

    override fun dismissProgress() {
        progressDialog?.let { if (it.isShowing) it.dismiss() }
    }

    override fun showProgress() {
        progressDialog?.setMessage("Please wait a moment")
        progressDialog?.show()
    }

    // Fragment lifecycle methods
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Both must be assigned before init runs, since init and loadContent read these lateinit
        // fields.
        prefManager = App.getPref()
        contentStore = ContentRepository()
        // The chosen binding decides which setup runs after init: motion mode defers loading to
        // the animation, while plain mode marks the list for refresh.
        if (useMotionLayout) {
            binding = PlanetMotionBinding.inflate(inflater, container, false)
            callback = activity as HomeCallback?
            init()
            setupMotionLayout()
        } else {
            binding = PlanetBinding.inflate(layoutInflater, container, false)
            callback = activity as HomeCallback?
            init()
            setupRecyclerLayout()
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroy() {
        realm?.close()
        // Removing all pending tasks keeps the delayed StartAnimationTask from touching the motion
        // binding after the fragment is destroyed.
        handler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs only when an adapter exists and needsRefresh is set, which in practice means the
        // plain layout.
        adapter?.takeIf { needsRefresh }?.let {
            it.notifyDataSetChanged()
            scrollToProgress()
            if (prefManager.isRateDue()) maybeShowRateDialog()
        }
        val content = prefManager.contentStatus
        // Video courses always bring the bottom navigation back on resume.
        if (content == "Web Video Course" || content == "Python Video Course") {
            callback?.showBottomNav()
        }
        callback?.refreshHome()
    }

    // Inner classes for listeners and tasks
    private class StartAnimationTask(private val binding: e.b0.a) : Runnable {
        /**
         * Runs only in motion mode, since setupMotionLayout posts it with a PlanetMotionBinding.
         */
        override fun run() {
            (binding as PlanetMotionBinding).motionLayout.B0()
            binding.motionLayout.z0()
        }
    }

    /**
     * Drives motion-mode loading: the start of a transition loads content, sets the galaxy button
     * and starts a sound player, and its end stops the sound and shows the navigation.
     */
    private class PlanetTransitionListener(private val binding: e.b0.a, private val fragment: PlanetFragment) : MotionLayout.TransitionListener {
        override fun onTransitionStarted(motionLayout: MotionLayout, i: Int, i1: Int) {
            // Content for motion mode is loaded here rather than in init, so setupAdapter and its
            // scroll listener run again on every transition start.
            fragment.loadContent()
            fragment.updateGalaxyButton()
            fragment.player = SoundPlayerFactory().createPlayer(fragment.requireContext())
        }
        override fun onTransitionChange(motionLayout: MotionLayout, i: Int, i1: Int, v: Float) {}
        override fun onTransitionCompleted(motionLayout: MotionLayout, i: Int) {
            if (fragment.player != null && fragment.player!!.isPlaying) {
                fragment.player?.stop()
            }
            fragment.callback?.showBottomNav()
            // Clearing the flag keeps onResume from refreshing and scrolling the list after the
            // motion intro.
            fragment.needsRefresh = false
            (binding as PlanetMotionBinding).rec.u1(0, 1)
        }
        override fun onTransitionTrigger(motionLayout: MotionLayout, i: Int, b: Boolean, v: Float) {}
    }

    /**
     * Motion-mode scroll handling: scrolling down shows the galaxy button for non-video courses
     * and hides the bottom navigation, while scrolling up does the opposite; a dy of zero changes
     * nothing.
     */
    private class ModuleScrollListener(private val binding: e.b0.a, private val fragment: PlanetFragment) : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (dy > 0) {
                if (!fragment.prefManager.contentStatus.contains("Video")) {
                    (binding as PlanetMotionBinding).galaxylin.visibility = View.VISIBLE
                }
                fragment.callback?.hideBottomNav()
            } else if (dy < 0) {
                (binding as PlanetMotionBinding).galaxylin.visibility = View.GONE
                fragment.callback?.showBottomNav()
            }
        }
    }

    /**
     * Plain-layout counterpart of ModuleScrollListener, with the same rules, casting the binding
     * to PlanetBinding.
     */
    private class ScrollVisibilityListener(private val binding: e.b0.a, private val fragment: PlanetFragment) : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Unlike updateGalaxyButton, which checks the two exact course names, this check
            // treats any status containing "Video" as a video course.
            if (dy > 0) {
                if (!fragment.prefManager.contentStatus.contains("Video")) {
                    (binding as PlanetBinding).galaxylin.visibility = View.VISIBLE
                }
                fragment.callback?.hideBottomNav()
            } else if (dy < 0) {
                (binding as PlanetBinding).galaxylin.visibility = View.GONE
                fragment.callback?.showBottomNav()
            }
        }
    }

    companion object
}
