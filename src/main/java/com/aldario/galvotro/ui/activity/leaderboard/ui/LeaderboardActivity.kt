/*
 * Shows a leaderboard: a top-three podium from one request and a list of ranks around the
 * signed-in user from another, both loaded through LeaderBoardViewModel. onCreate binds the
 * observers, then the listeners, then starts the first load. Choosing a filter only sets the view
 * model's filter; its observer then reloads both requests for that period and retitles the
 * toolbar. Each Resource state is rendered into the binding. The statistics renderer stores
 * userRank, which the share button and the permission callback read later, while onResume resets
 * the error view and share button by sign-in state.
 */
package com.aldario.galvotro.ui.activity.leaderboard.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.MenuRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.core.app.ActivityCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.google.android.material.snackbar.Snackbar
import com.aldario.galvotro.App
import com.aldario.galvotro.R
import com.aldario.galvotro.data.models.leaderboard.response.ResponseLeaderBoard
import com.aldario.galvotro.data.models.leaderboard.response.ResponseSectionStatistics
import com.aldario.galvotro.data.models.leaderboard.response.UserRank
import com.aldario.galvotro.ui.activity.auth.Login
import com.aldario.galvotro.ui.activity.challenge.ChallengeDialogs
import com.aldario.galvotro.utils.PrefManager
import com.aldario.galvotro.utils.ViewUtils
import com.elrara.playground.data.Resource
import dagger.hilt.android.AndroidEntryPoint
import databinding.LeaderboardBinding
import auth.AuthManager
import session.UserSession
import retrofit2.HttpException
import java.net.UnknownHostException
import javax.inject.Inject
import adapter.LeaderboardAdapter

@AndroidEntryPoint
class LeaderboardActivity : AppCompatActivity() {

    @Inject
    lateinit var userSession:UserSession

    @Inject
    lateinit var prefManager: PrefManager

    private lateinit var binding: LeaderboardBinding
    private val viewModel: LeaderBoardViewModel by viewModels()
    private lateinit var adapter: LeaderboardAdapter
    /**
     * Stays null until a statistics Success arrives; until then both share paths skip the dialog.
     */
    private var userRank: UserRank? = null

    //observers
    private fun renderLeaderboardState(value: Resource<Any>) {
        binding.run {
            when (value) {
                is Resource.Error -> {
                    // Only hides the spinner; the error view and its message are left to
                    // renderStatisticsState.
                    lottieLoading.isVisible = false
                }

                Resource.Loading -> lottieLoading.isVisible = true
                is Resource.Success<Any> -> {
                    // A Success whose data is not a ResponseLeaderBoard throws ClassCastException
                    // here.
                    val data = (value.data as ResponseLeaderBoard).data

                    //populating top users

                    val user1 = data.firstOrNull()
                    // An empty list gives "Anonymous" and a score of 0. The gender test is
                    // case-insensitive, so "Girl" picks girl1, while null or any other value picks
                    // boy1.
                    topUser1Name.text = user1?.user?.name ?: "Anonymous"
                    imageViewTopUser1.load(user1?.user?.photo ?: "") {
                        placeholder(if (user1?.user?.gender.equals("girl", true)) R.drawable.girl1 else R.drawable.boy1)
                        error(if (user1?.user?.gender.equals("girl", true)) R.drawable.girl1 else R.drawable.boy1)
                    }
                    topUser1Score.text = (user1?.value ?: 0).toString()

                    // getOrNull(1) leaves the second slot on the defaults when only one user came
                    // back.
                    val user2 = data.getOrNull(1)
                    topUser2Name.text = user2?.user?.name ?: "Anonymous"
                    imageViewTopUser2.load(user2?.user?.photo ?: "") {
                        placeholder(if (user2?.user?.gender.equals("girl", true)) R.drawable.girl1 else R.drawable.boy1)
                        error(if (user2?.user?.gender.equals("girl", true)) R.drawable.girl1 else R.drawable.boy1)
                    }
                    topUser2Score.text = (user2?.value ?: 0).toString()

                    // getOrNull(2), not lastOrNull: with fewer than three entries the third slot
                    // falls back to "Anonymous" instead of repeating an earlier user.
                    val user3 = data.getOrNull(2)
                    topUser3Name.text = user3?.user?.name ?: "Anonymous"
                    imageViewTopUser3.load(user3?.user?.photo ?: "") {
                        placeholder(if (user3?.user?.gender.equals("girl", true)) R.drawable.girl1 else R.drawable.boy1)
                        error(if (user3?.user?.gender.equals("girl", true)) R.drawable.girl1 else R.drawable.boy1)
                    }
                    topUser3Score.text = (user3?.value ?: 0).toString()
                }
            }
        }
    }

    private fun renderStatisticsState(value: Resource<Any>) {
        when (value) {
            is Resource.Error -> {
                binding.lottieLoading.isVisible = false
                // The retry button's label set below tells onSignInClicked whether a tap opens
                // Login or reloads.
                binding.errorView.isVisible = true
                binding.retryLoad.isVisible = true

                // Without a signed-in user, a snackbar offers a sign-in action and the button is
                // relabelled "Sign in".
                if (AuthManager.getInstance().currentUser == null) {
                    Snackbar.make(binding.root, "Sign in required", Snackbar.LENGTH_SHORT).apply {
                        ViewUtils.addAction(this, "sign in", R.color.highlightTextColor) {
                            startActivity(Intent(this@LeaderboardActivity, Login::class.java))
                        }
                        show()
                    }
                    binding.errorMessage.text = "Sign in to track your leaderboard"
                    binding.retryLoad.text = "Sign in"
                } else {
                    binding.retryLoad.text = "Retry"
                    // UnknownHostException means the host name could not be resolved, which is
                    // shown as a connectivity message.
                    if (value.exception is UnknownHostException) {
                        binding.errorMessage.text = "Please check your internet connection and try again"
                    } else {
                        // TODO: render different textview for http exceptions for distinguishing the different errors
                        if (value.exception is HttpException) {
                            val exception = value.exception as HttpException
                            // 400 and 401 ask the view model to refresh the token. 404 clears the
                            // stored token, so the next onCreate skips loadLeaderboard and falls
                            // to loadUserRank if a user is signed in. Other codes only show the
                            // generic message.
                            if (exception.code() == 401 || exception.code() == 400) {
                                viewModel.refreshToken()
                            } else if (exception.code() == 404) {
                                prefManager.token = null
                            }
                        }
                        binding.errorMessage.text = "Failed to load data"
                    }
                }
            }

            Resource.Loading -> {
                binding.lottieLoading.isVisible = true
                binding.errorView.isVisible = false
            }
            is Resource.Success<Any> -> {
                binding.errorView.isVisible = false
                val data = (value.data as ResponseSectionStatistics)
                // The order is better ranks, then the user, then worse ranks. For example, better
                // [4, 5], user 6 and worse [7, 8] give five rows in that order. A null section is
                // skipped.
                val list = arrayListOf<UserRank>().apply {
                    //adding one rank above the current user rank
                    data.better_ranks?.data?.let {
                        addAll(it)
                    }

                    //adding the current userRank
                    data.user_rank?.apply {
                        // This flags the same object that is stored in userRank below, so the
                        // stored rank also carries currentUser = true.
                        currentUser = true
                        add(this)
                    }
                    //adding and more next rank for suspense
                    data.worse_ranks?.data?.let {
                        addAll(it)
                    }
                }

                //setting userRank object as the current user rank object for the rest of the functionality
                userRank = data.user_rank

                //hiding or showing share button
                binding.imageViewShare.isVisible = userRank?.let { it.rank < 1000 } == true

                //leaderboard statistics list
                adapter = LeaderboardAdapter(list)
                // A new adapter replaces the previous one on every Success, for example after each
                // filter change.
                binding.recyclerView.apply {
                    //optimization
                    setHasFixedSize(true)

                    // using a linear layout manager
                    layoutManager = LinearLayoutManager(this@LeaderboardActivity)

                    // specify an adapter
                    adapter = this@LeaderboardActivity.adapter
                }

                //rendering current user statistics
                binding.userRankText.text = (userRank?.rank ?: 0).toString()
                binding.userScoreText.text = (userRank?.value ?: 0).toString()

                //user profile data
                binding.currentUserName.text = App.getPref().userName ?: "Anonymous"
                // The name, avatar and gender come from the app preferences, not from the
                // statistics response.
                binding.imageViewCurrentProfile.load(App.getPref().avatarUrl) {
                    placeholder(if (App.getPref().gender.equals("girl", true)) R.drawable.girl1 else R.drawable.boy1)
                    error(if (App.getPref().gender.equals("girl", true)) R.drawable.girl1 else R.drawable.boy1)

                }

                // Spinner hides only after the list and the user's own rank are rendered.
                binding.lottieLoading.isVisible = false


            }
        }

    }

    //listeners
    private fun onSignInClicked(view: View) {
        //sign in
        if (AuthManager.getInstance()
                .currentUser == null || binding.retryLoad.text.toString()
                .equals("Sign in", true)
        ) {
            // This is taken with no signed-in user, or when the button reads "Sign in"
            // (case-insensitive), which is the label renderStatisticsState and onResume set for
            // that case.
            startActivity(Intent(this, Login::class.java))
        } else {
            // Reloads the weekly data even if another filter is selected, and leaves
            // viewModel.filter unchanged.
            loadWeeklyLeaderboard()
        }
    }

    /**
     * A menu click only sets the filter. Loading happens in onFilterChanged through the filter
     * observer. It returns true for the three known items and false for any other id.
     */
    private fun showFilterMenu(v: View, @MenuRes menuRes: Int) {
        val popup = PopupMenu(v.context, v)
        // Inflate the menu from xml
        popup.menuInflater.inflate(menuRes, popup.menu)
        // Setup menu item selection
        popup.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.action_weekly_filter -> viewModel.setFilter("weekly")
                R.id.action_monthly_filter -> viewModel.setFilter("monthly")
                R.id.action_lifetime_filter -> viewModel.setFilter("lifetime")
                else -> return@setOnMenuItemClickListener false
            }
            true
        }
        // Nothing to do on dismissal
        popup.setOnDismissListener { }
        // Show the menu
        popup.show()
    }

    private fun loadWeeklyLeaderboard() {
        binding.toolbar.title = "Weekly Leaderboard"
        // Weekly is the one period sent together with the stored token, which may be null.
        viewModel.loadLeaderboard(prefManager.token, "weekly")
        viewModel.loadStatistics("weekly")
    }

    //on click listeners
    private fun bindListeners() {
        //filter menu click listener
        binding.filterButton.setOnClickListener {
            // Opens the weekly, monthly and lifetime popup anchored on the tapped view.
            it?.let { view -> showFilterMenu(view, R.menu.leaderboard_filter_menu) }
        }

        //sign in or retry click listener
        binding.retryLoad.setOnClickListener { onSignInClicked(it) }

        //share click listener
        binding.imageViewShare.setOnClickListener {
            // With storage permission, the challenge dialog gets the rank, score and current
            // filter, or "weekly" when none is set. Without it, request code 1001 is handled in
            // onRequestPermissionsResult.
            if (ViewUtils.hasStoragePermission(this)) {
                userRank?.apply {
                    ChallengeDialogs.show(rank, value, viewModel.filter.value ?: "weekly", supportFragmentManager)
                }
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    1001
                )
            }
        }
    }

    /**
     * The observers are tied to this activity's lifecycle. If the filter already holds a value,
     * its observer fires once the activity starts and loads that period.
     */
    private fun bindObservers() {
        //filter changed observer
        viewModel.filter.observe(this) {
            onFilterChanged(it)
        }

        //observing leaderboard state
        viewModel.leaderboardState.observe(this) { renderLeaderboardState(it) }

        //observing statistics state
        viewModel.statisticsState.observe(this) {
            renderStatisticsState(it)
        }
    }

    private fun onFilterChanged(filter: String?) {
        // A null filter is ignored. An unrecognised string loads weekly data but leaves the
        // toolbar title as it was.
        if (filter == null) return
        when (filter) {
            "weekly" -> {
                loadWeeklyLeaderboard()
            }
            "monthly" -> {
                binding.toolbar.title = "Monthly Leaderboard"
                viewModel.loadLeaderboard(prefManager.token, "monthly")
                viewModel.loadStatistics("monthly")
            }
            "lifetime" -> {
                binding.toolbar.title = "Lifetime Leaderboard"
                viewModel.loadLeaderboard(prefManager.token, "lifetime")
                viewModel.loadStatistics("lifetime")
            }
            else -> {
                viewModel.loadLeaderboard(prefManager.token, "weekly")
                viewModel.loadStatistics("weekly")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before bindObservers, because every renderer writes through it.
        binding = LeaderboardBinding.inflate(layoutInflater)
        window.navigationBarColor =
            ResourcesCompat.getColor(
                resources,
                R.color.bottomBarBackgroundColor,
                null
            )
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        //observers
        bindObservers()

        //listeners
        bindListeners()

        //load leaderboard
        if (prefManager.token != null) {
            // A saved token loads the leaderboard without a period argument. Failing that, a
            // signed-in user loads the user rank. With neither, nothing loads and onResume shows
            // the sign-in prompt.
            viewModel.loadLeaderboard(prefManager.token)
        } else if (AuthManager.getInstance().currentUser != null) {
            viewModel.loadUserRank()
        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 1001 matches the share button's request. Only a grant of the first permission shows the
        // dialog, just as the share tap does.
        if (requestCode == 1001) {
            if (grantResults.isNotEmpty()
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
                userRank?.apply {
                    ChallengeDialogs.show(rank, value, viewModel.filter.value ?: "weekly", supportFragmentManager)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs again after returning from Login, so the prompt clears once the user has signed in.
        if (AuthManager.getInstance().currentUser == null) {
            //not signed in
            binding.errorView.isVisible = true
            binding.retryLoad.isVisible = true
            binding.errorMessage.text = "Sign in to track your leaderboard"
            binding.retryLoad.text = "Sign in"
            binding.imageViewShare.isVisible = false
        } else {
            //signed in
            binding.errorView.isVisible = false
            binding.retryLoad.isVisible = false
            binding.errorMessage.text = "failed to load data"
            binding.retryLoad.text = "Retry"
            // The share button is shown here whatever the rank is. The rank < 1000 rule applies
            // again only at the next statistics Success.
            binding.imageViewShare.isVisible = true
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Back navigation finishes this activity before the superclass result is returned.
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    companion object
}
