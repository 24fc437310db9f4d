/*
 * Hosts the forum screen: it reads launch extras into fields, feeds a paged post list and a
 * separate list adapter from ForumViewModel, and lets the user filter, search, create or edit
 * posts. The extras decide between the general forum and one slide's question list, and that
 * choice is copied into the view model before initAdapters wires up the adapters and their flow
 * collectors. Filter chips, the search view and hashtag taps all push state into the view model,
 * whose filterFlow drives the checked chip back. Create and edit both use request code 1, and a
 * successful result refreshes the paged adapter. Moderator status comes from a Room cache with a
 * 12-hour Firebase refresh and is handed to NotificationHelper.
 */
package com.aldario.galvotro.forum.ui.forum

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.room.withTransaction
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.google.android.material.snackbar.Snackbar
import com.aldario.galvotro.forum.data.disk.ForumDatabase
import com.aldario.galvotro.forum.data.network.firebase.FirebaseForumService
import com.aldario.galvotro.forum.data.preference.ForumPostFilter
import com.aldario.galvotro.forum.ui.adapter.ForumPostAdapter
import com.aldario.galvotro.forum.ui.adapter.PostAdapter
import com.aldario.galvotro.forum.ui.adapter.PostLoadStateAdapter
import com.aldario.galvotro.forum.ui.forum.createpost.CreatePostActivity
import com.aldario.galvotro.forum.utils.spam.SpamWordDownloadWorker
import app.forum.binding.ForumBinding
import app.forum.ForumEvent
import app.forum.ForumTracker
import app.notifications.AuthManager
import forumstorage.NotificationHelper
import app.notifications.NetworkUtils
import common.NotificationSetup
import dagger.hilt.android.AndroidEntryPoint
import res.ActionIds
import res.ColorResources
import res.LayoutResources
import res.MenuResources
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import java.time.Duration
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class ForumActivity : ForumActivityBase() {

    /**
     * Assigned only by the chip listeners, so reading it before any chip interaction throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var forumPostFilter: ForumPostFilter
    internal lateinit var postAdapter: ForumPostAdapter
    /**
     * Filled by submitList from viewModel.postsLiveData, while postAdapter is the paged list
     * attached to the RecyclerView.
     */
    internal lateinit var pinnedPostAdapter: PostAdapter
    /**
     * True when the screen was opened for one slide's questions, which hides the filter chips and
     * changes the toolbar and button texts.
     */
    private var isContentQuestion = false
    private var planetId: Int = 0
    private var subPlanetId: Int = 0
    private var slideId: String? = null
    private var slideTitle: String? = null
    private var slideNo: Int = 0
    internal var permissionGranted: Boolean = true

    @Inject
    lateinit var db: ForumDatabase

    @Inject
    lateinit var firebaseService: FirebaseForumService

    private var searchMenuItem: MenuItem? = null
    private var moduleName: String? = null
    internal lateinit var binding: ForumBinding

    /**
     * A field initialised to true on each new instance, so the initial filter is set once per
     * activity instance.
     */
    private var firstLoad = true
    /**
     * Mirrors the view model's filterFlow, converted from its string form, and is updated only by
     * that observer.
     */
    internal var forumPostFilterState = ForumPostFilter.ALL
    internal val viewModel by viewModels<ForumViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ForumBinding.inflate(layoutInflater)

        NotificationSetup.setup(applicationContext)
        window.navigationBarColor =
            ResourcesCompat.getColor(resources, ColorResources.navigationBar, null)
        setContentView(binding.root)
        // Missing extras fall back to false, 0 or null, so a plain Intent opens the general forum
        // with all filters visible.
        isContentQuestion = intent.getBooleanExtra("is_content_question", false)

        planetId = intent.getIntExtra("planet_id", 0)
        subPlanetId = intent.getIntExtra("sub_planet_id", 0)
        slideId = intent.getStringExtra("slide_id")
        slideNo = intent.getIntExtra("slide_no", 0)
        slideTitle = intent.getStringExtra("slide_title")
        moduleName = intent.getStringExtra("module_name")

        Timber.e("slideId: $slideId, p: $planetId , sp: $subPlanetId")

        binding.postsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // A 20 px threshold in either direction keeps small jitters from toggling the
                // button; a 30 px downward scroll shrinks it, a 10 px one leaves it as is.
                if (dy > 20) {
                    if (binding.createPostButton.isExtended) {
                        binding.createPostButton.shrink()
                    }
                }
                if (dy < -20) {
                    if (!binding.createPostButton.isExtended) {
                        binding.createPostButton.extend()
                    }
                }
                // Once the list cannot scroll further up it is at the top, so the button is
                // extended regardless of the last scroll direction.
                if (!recyclerView.canScrollVertically(-1)) {
                    binding.createPostButton.extend()
                }
            }
        })

        // Setup action bar
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // With no Firebase user at all, an anonymous sign-in is started; launchWhenCreated keeps
        // it suspended while the lifecycle is below CREATED.
        if (AuthManager.instance.currentUser == null) lifecycleScope.launchWhenCreated(SignInAnonymouslyCoroutine())

        if (firstLoad) {
            // Question mode starts on BY_CONTENT_QUESTION, otherwise ALL; the filterFlow observer
            // below then checks the matching chip.
            viewModel.setPostFilter(if (!isContentQuestion) ForumPostFilter.ALL else ForumPostFilter.BY_CONTENT_QUESTION)
            firstLoad = false
        }

        if (isContentQuestion) {
            // The slide context travels to the view model through its paging fields: planetId as
            // page, slideId as query and subPlanetId as offset.
            viewModel.page = planetId
            viewModel.query = slideId
            viewModel.offset = subPlanetId
            // Falls back to "Questions" when no slide title was passed.
            binding.toolbar.title = slideTitle ?: "Questions"
            binding.createPostButton.text = "   Question"
        }
        initAdapters()
        initSwipeRefresh()

        val userId = AuthManager.instance.activeUser?.uid
        // The user id may be null here when no one is signed in; the view model receives it as is.
        viewModel.loadUserPosts(userId)
        // init listeners all observes
        viewModel.toastMessage.observe(this, { toastMessage ->
            if (toastMessage != null) {
                Toast.makeText(this@ForumActivity, toastMessage, Toast.LENGTH_SHORT).show()
            }
        })

        viewModel.postsLiveData.observe(this) { posts ->
            pinnedPostAdapter.submitList(posts)
            Log.d("TAG", "onCreate: ${posts.size}")
        }

        // Handle create post button click
        binding.createPostButton.setOnClickListener {
            // Only a signed-in user with a uid may post; others are sent to the login screen.
            if (AuthManager.instance.activeUser?.uid != null) {
                val intent = Intent(this, CreatePostActivity::class.java).apply {
                    putExtra("planetId", planetId)
                    putExtra("slideId", slideId)
                    putExtra("slideNo", slideNo)
                    putExtra("subPlanetId", subPlanetId)
                    putExtra("moduleName", moduleName)
                }
                // Request code 1 is shared with the edit flow, so onActivityResult refreshes the
                // list after either.
                startActivityForResult(intent, 1)

            } else {
                showLoginRequired()
            }
            // Sits outside the if, so the POST event is tracked whether or not the user is signed
            // in.
            ForumTracker.getInstance().track(ForumEvent.POST, null, false, null, null, true)
        }


        /*
        * -------------------------------------------
        * Setup filter
        * -------------------------------------------
        */
        viewModel.filterFlow.observe(this) { filter ->
            forumPostFilterState = ForumPostFilter.valueOf(filter)
            // The filter string must be the exact name of a ForumPostFilter constant, since
            // valueOf throws IllegalArgumentException otherwise.
            when (forumPostFilterState) {
                ForumPostFilter.ALL -> binding.chipGroupFilter.check(binding.chipAll.id)
                ForumPostFilter.BY_MY_POST -> binding.chipGroupFilter.check(binding.chipMyPost.id)
                ForumPostFilter.BY_CONTENT_QUESTION -> binding.chipGroupFilter.check(binding.chipContentQuestion.id)
                ForumPostFilter.BY_ANNOUNCEMENT -> binding.chipGroupFilter.check(binding.chipAnnouncement.id)
                else -> {}
            }
        }

        binding.chipGroupFilter.visibility =
            if (!isContentQuestion) View.VISIBLE else View.GONE
        // Only records the filter for the checked chip; loading happens through applyFilter in the
        // click listeners. Choosing My posts while signed out shows a toast and re-checks the All
        // chip.
        binding.chipGroupFilter.setOnCheckedChangeListener { _, _ ->
            when (binding.chipGroupFilter.checkedChipId) {
                binding.chipAll.id -> forumPostFilter = ForumPostFilter.ALL
                binding.chipAnnouncement.id -> forumPostFilter = ForumPostFilter.BY_ANNOUNCEMENT
                binding.chipMyPost.id -> {
                    forumPostFilter = ForumPostFilter.BY_MY_POST
                    if (AuthManager.instance.activeUser == null) {
                        Toast.makeText(this@ForumActivity, "Please login first", Toast.LENGTH_SHORT)
                            .show()
                        binding.chipGroupFilter.check(binding.chipAll.id)
                    }
                }

                binding.chipContentQuestion.id -> forumPostFilter = ForumPostFilter.BY_CONTENT_QUESTION
                else -> forumPostFilter = ForumPostFilter.ALL
            }
        }

        // Each chip click goes through applyFilter, which re-reads the checked chip, so the
        // group's current selection wins over the value assigned just before.
        binding.chipAll.setOnClickListener {
            forumPostFilter = ForumPostFilter.ALL
            applyFilter()
        }

        binding.chipAnnouncement.setOnClickListener {
            forumPostFilter = ForumPostFilter.BY_ANNOUNCEMENT
            applyFilter()
        }

        binding.chipMyPost.setOnClickListener {
            forumPostFilter = ForumPostFilter.BY_MY_POST
            applyFilter()
        }

        binding.chipContentQuestion.setOnClickListener {
            forumPostFilter = ForumPostFilter.BY_CONTENT_QUESTION
            applyFilter()
        }

        // The Duration overload of PeriodicWorkRequest.Builder takes java.time.Duration, which the
        // platform offers from API 26.
        if (Build.VERSION.SDK_INT >= 26)
            scheduleSpamDownload()
    }

    private fun scheduleSpamDownload() {
        // A 6-hour repeat period for the spam-word download.
        val seconds = Duration.ofHours(6)
        val request = PeriodicWorkRequest
            .Builder(SpamWordDownloadWorker::class.java, seconds)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .setRequiresBatteryNotLow(true)
                    .build()
            ).setInitialDelay(500, TimeUnit.MILLISECONDS)
            .build()

        // The work-info observer is tied to this activity's lifecycle and logs states for the
        // unique work name.
        val instance = WorkManager.getInstance(applicationContext)
        instance.getWorkInfosForUniqueWorkLiveData("downloadSpam").observe(
            this, WorkInfoLogger(request)
        )
        // With KEEP, an already scheduled "downloadSpam" job is left untouched and this request is
        // dropped, so reopening the screen does not restart the period.
        instance.enqueueUniquePeriodicWork(
            "downloadSpam",
            ExistingPeriodicWorkPolicy.KEEP,
            request
        )
    }

    internal fun checkStoragePermission(): Boolean {
        // From Android Q (API 29) this reports permission without checking; below it,
        // WRITE_EXTERNAL_STORAGE must be granted.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) true
        else {
            applicationContext.checkSelfPermission(WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        }
    }

    internal fun requestStoragePermission() {
        // Uses request code 1 for the runtime permission dialog.
        requestPermissions(arrayOf(WRITE_EXTERNAL_STORAGE), 1)
    }

    private fun applyFilter() {
        val id = binding.chipGroupFilter.checkedChipId
        // Any unmatched id, such as View.NO_ID when no chip is checked, maps to ALL.
        forumPostFilter = when (id) {
            binding.chipAll.id -> ForumPostFilter.ALL
            binding.chipAnnouncement.id -> ForumPostFilter.BY_ANNOUNCEMENT
            binding.chipMyPost.id -> ForumPostFilter.BY_MY_POST
            binding.chipContentQuestion.id -> ForumPostFilter.BY_CONTENT_QUESTION
            else -> ForumPostFilter.ALL
        }
        // send custom tracking event
        JSONObject().apply {
            // A JSONException only gets logged, and the object is still sent with whatever fields
            // were put before the failure.
            try {
                put("timestamp", System.currentTimeMillis())
                put("value", forumPostFilter.name)
            } catch (e: JSONException) {
                Timber.d(e)
            }
        }.also {
            ForumTracker.getInstance().track(ForumEvent.FILTER, it, false, null, null, true)
        }
        // Passing the filter to the view model is what reloads the list; filterFlow then reports
        // it back to the chip observer.
        viewModel.setPostFilter(forumPostFilter)
    }

    private fun showLoginRequired() {
        Toast.makeText(this@ForumActivity, "Login first", Toast.LENGTH_SHORT).show()
        val intent = Intent()
        // The login screen is addressed by class name, so startActivity throws
        // ActivityNotFoundException if no activity by that name is declared.
        intent.setClassName(
            this,
            "com.aldario.galvotro.ui.activity.auth.Login"
        )
        startActivity(intent)
    }

    private fun initAdapters() {
        val builder = CustomTabsIntent.Builder()
        val userId = AuthManager.instance.activeUser?.uid
        val params =
            CustomTabColorSchemeParams.Builder().setToolbarColor(Color.parseColor("#5B34F1"))
                .build()
        val customTabsIntent = builder.setDefaultColorSchemeParams(params).build()
        // Restricting the intent to one package means links open only in that browser.
        customTabsIntent.intent.setPackage("com.android.chrome")
        customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Both adapters get the same callbacks: a storage permission check, an edit launcher
        // passing the post as oldPost with isEdit set, and a hashtag tap that runs a search.
        pinnedPostAdapter =
            PostAdapter(
                viewModel,
                userId,
                customTabsIntent,
                supportFragmentManager,
                isContentQuestion,
                { if (!checkStoragePermission()) requestStoragePermission() },
                { post ->
                    val intent = Intent(applicationContext, CreatePostActivity::class.java)
                        .apply {
                            putExtra("isEdit", true)
                            putExtra("oldPost", post)
                        }
                    // Edits reuse request code 1, so a successful edit refreshes the paged list
                    // like a new post does.
                    startActivityForResult(intent, 1)
                }
            ) { hashTag ->
                Timber.e("hashTag => $hashTag")
                viewModel.searchPosts(hashTag)
            }
        postAdapter = ForumPostAdapter(
            viewModel,
            userId,
            customTabsIntent,
            supportFragmentManager,
            isContentQuestion,
            { if (!checkStoragePermission()) requestStoragePermission() },
            { post ->
                val intent = Intent(applicationContext, CreatePostActivity::class.java)
                    .apply {
                        putExtra("isEdit", true)
                        putExtra("oldPost", post)
                    }
                startActivityForResult(intent, 1)
            },
            { hashTag ->
                Timber.e("hashTag => $hashTag")
                viewModel.searchPosts(hashTag)
            }
        )
        // When offline, a dialog is shown, and the list adapter is attached either way.
        // Swipe-refresh then reloads the attached adapter once the network is back.
        if (!NetworkUtils.isNetworkAvailable(applicationContext))
            showInternetDialog()
        // The load state adapters show paging progress and errors above and below the posts.
        binding.postsRecyclerView.adapter = postAdapter.withLoadStateHeaderAndFooter(
                PostLoadStateAdapter(postAdapter), PostLoadStateAdapter(postAdapter)
            )

        // No item animator, so paging refreshes swap rows in place without animating.
        binding.postsRecyclerView.itemAnimator = null
        binding.postsRecyclerView.isNestedScrollingEnabled = true

        lifecycleScope.launchWhenCreated {
            // collectLatest cancels the handling of an older load state as soon as a newer one
            // arrives.
            postAdapter.loadStateFlow.collectLatest(PagingLoadStateCollector(this@ForumActivity))
        }

        lifecycleScope.launchWhenCreated {
            // A new PagingData from the view model replaces the previous one, cancelling its
            // collection.
            viewModel.pagedPosts.collectLatest(PagingDataCollector(this@ForumActivity))
        }

        lifecycleScope.launchWhenCreated {
            // distinctUntilChangedBy on refresh passes through only changes to the refresh state,
            // so append or prepend loads don't trigger the scroll-to-top collector.
            LoadStateFlowFilter(postAdapter.loadStateFlow.distinctUntilChangedBy { it.refresh })
                .collect(ScrollToTopCollector(this@ForumActivity))
        }

        // set when the signed-in user is one of the moderators
        var isModerator = false
        lifecycleScope.launchWhenCreated {
            Timber.e("forum load testing: moderator")
            val dao = db.moderatos()
            val moderators = dao.getModerators()
            if (moderators.isNotEmpty()) {
                val moderator = moderators.first()
                // refresh the cached moderators once they are older than 12 hours
                if (moderator.lastUpdated + (12 * 60 * 60 * 1000) < System.currentTimeMillis()) {
                    val data = firebaseService.getModerators()
                    data.forEach {
                        // Profiles are fetched one moderator at a time, each call suspending
                        // before the next starts.
                        val user = firebaseService.getUserFromFirebase(it.id)
                        it.user = user
                        userId?.let { userId -> if (it.id == userId) isModerator = true }
                    }
                    db.withTransaction(ModeratorReplaceRetryCoroutine(this@ForumActivity, data))
                } else {
                    // A fresh cache decides moderator status from stored ids alone, with no
                    // network call.
                    userId?.let { userId -> if (moderators.any { it.id == userId }) isModerator = true }
                }
            } else {
                // An empty cache is filled from Firebase, with each moderator's user profile
                // attached before storing.
                val data = firebaseService.getModerators()
                data.forEach {
                    val user = firebaseService.getUserFromFirebase(it.id)
                    it.user = user
                    userId?.let { userId -> if (it.id == userId) isModerator = true }
                }
                db.withTransaction(ModeratorReplaceCoroutine(this@ForumActivity, data))
            }
            // Runs after whichever branch ran, so it gets the status found in that branch;
            // signed-out users always pass false.
            NotificationHelper(applicationContext).update(isModerator)
        }
    }

    private fun showInternetDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(LayoutResources.dialog)

        dialog.setCancelable(true)

        // A Dialog's window exists once the dialog is constructed, so the non-null assertion holds
        // here.
        val window: Window = dialog.window!!
        // A transparent window background lets the dialog layout draw its own shape.
        window.setBackgroundDrawableResource(android.R.color.transparent)

        // Safe calls leave the button alone if the layout has no view with this id; the dialog
        // stays cancelable by back or outside tap.
        val closeButton = dialog.findViewById<Button>(ActionIds.okButton)
        closeButton?.text = "OK"
        closeButton?.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result code of -1 is Activity.RESULT_OK; cancelled create or edit screens leave the
        // list as it is.
        if (requestCode == 1 && resultCode == -1) {
            postAdapter.refresh()
            Log.d("TAG", "onActivityResult: i am here  ")
        }
        Log.d("TAG", "onActivityResult: i am here  $requestCode $resultCode , -1 ")
    }

    override fun onBackPressed() {
        // During a hashtag search, back clears the search instead of closing the screen; a plain
        // text search without "#" does not get this.
        if (viewModel.searchTerm.value != null && viewModel.searchTerm.value?.contains("#") == true)
            viewModel.searchPosts(null)
        else
            super.onBackPressed()
    }

    private fun initSwipeRefresh() {
        binding.swipeRefresh.setOnRefreshListener {
            if (!NetworkUtils.isNetworkAvailable(applicationContext)) {
                Snackbar.make(
                    binding.root,
                    "Please check your internet connection",
                    Snackbar.LENGTH_LONG
                ).show()
            } else {
                postAdapter.refresh()
            }
        }

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(MenuResources.forum, menu)
        // The menu is asserted non-null; the search item's action view must be a SearchView for
        // the cast to succeed.
        searchMenuItem = menu!!.findItem(ActionIds.search)
        searchMenuItem?.let {
            val searchView = it.actionView as SearchView
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    // Submitting does nothing extra, since every keystroke already searches.
                    return true
                }

                override fun onQueryTextChange(query: String?): Boolean {
                    // Typing "ab" calls searchPosts with "a" and then "ab"; clearing the field or
                    // entering only spaces resets the search with null.
                    if (!query.isNullOrBlank())
                        viewModel.searchPosts(query.toString())
                    else
                        viewModel.searchPosts(null)
                    return true
                }

            })
        }
        return super.onCreateOptionsMenu(menu)
    }

    companion object {
        /**
         * Puts the extras under the same keys onCreate reads, so both sides must change together.
         */
        fun start(
            context: Context,
            isContentQuestion: Boolean,
            planetId: Int,
            slideId: String,
            slideNo: Int,
            subPlanetId: Int,
            slideTitle: String?,
            moduleName: String?
        ) {
            val intent = Intent(context, ForumActivity::class.java).apply {
                putExtra("is_content_question", isContentQuestion)
                putExtra("planet_id", planetId)
                putExtra("sub_planet_id", subPlanetId)
                putExtra("slide_id", slideId)
                putExtra("slide_no", slideNo)
                putExtra("slide_title", slideTitle)
                putExtra("module_name", moduleName)
            }
            context.startActivity(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only logs the new intent; the screen's state and extras stay as they were.
        Timber.e("action: ${intent?.action}, type => ${intent?.type}")
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up goes through onBackPressed, so a hashtag search is cleared by the toolbar arrow as
        // well.
        onBackPressed()
        return super.onSupportNavigateUp()
    }
}
