/*
 * Serves as the app's main screen: it hosts the Compose navigation, turns deep links and
 * forum-redirect extras into a PlanetViewPager launch, and runs the startup bookkeeping for
 * rewards, badges, notifications, sync and in-app updates. onCreate drives the order. init()
 * builds the helpers first, including the SyncManager that the user refresh and the badge syncs
 * use. The update manager is created and registered as the install listener next, and after that
 * come the daily-reward, badge, scheduling and ad steps. The injected prefs and repository are the
 * shared state that the dialogs, the reward arithmetic in getRewardForDay and the WorkManager jobs
 * read and update. onResume repeats the bonus, milestone and update checks each time the screen
 * returns.
 */
package com.aldario.galvotro

import ads.AdLoadListener
import ads.RewardedAdLoader
import analytics.AnalyticsUtils
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import apkfuck.alertdialog.IOSdialog
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.ktx.auth
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.ktx.Firebase
import com.aldario.galvotro.data.disk.db.AppDatabase
import com.aldario.galvotro.model.ContentModel.Planet2
import com.aldario.galvotro.ui.activity.auth.Login
import com.aldario.galvotro.ui.activity.gemchart.GemChartActivity
import com.aldario.galvotro.ui.activity.googlepay.PremiumPage
import com.aldario.galvotro.ui.activity.others.CourseCertificate
import com.aldario.galvotro.ui.activity.others.MileStoneCongrats
import com.aldario.galvotro.utils.DataRefresher
import com.aldario.galvotro.utils.SoundPlayer
import com.aldario.galvotro.utils.PrefManager
import com.aldario.galvotro.utils.syncData.SyncManager
import com.aldario.galvotro.utils.views.TypeWriter
import com.aldario.galvotro.viewmodel.MainActivityViewModel
import com.aldario.galvotro.viewpager.PlanetViewPager
import com.aldario.galvotro.work.ContentNotificationWork
import com.aldario.galvotro.work.DailyNotification
import com.aldario.galvotro.work.DailyStreakNotification
import com.aldario.galvotro.work.LeaderBoardSyncTask
import com.aldario.galvotro.work.SyncCourseProgress
import com.onesignal.OneSignal
import analytics.EventLogger
import analytics.MainActivityEvent
import helper.AuthHelper
import helper.DataHelper
import io.realm.Realm
import milestone.MilestoneManager
import network.NetworkUtils
import app.progress.ProgressRepository
import reward.DailyRewardManager
import scheduler.RewardScheduler
import sync.SyncListener
import tracking.UserTracker
import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.floor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class MainActivity : BaseActivity(),
    SyncListener,
    AdLoadListener,
    InstallStateUpdatedListener {

    private var pending: String = ""

    /**
     * Activity-scoped view model that supplies the billing lifecycle observer, the daily-reward
     * LiveData and the gem-history writes. It is the same instance the Compose tree receives
     * through LocalViewModelStoreOwner.
     */
    private val viewModel: MainActivityViewModel by viewModels()

    /**
     * Repository behind the badge lookups and activation, gem score changes, milestone ids, module
     * content names and the latest quiz attempt.
     */
    @Inject
    lateinit var rs: ProgressRepository

    @Inject
    lateinit var database: AppDatabase

    /**
     * Injected preferences. Some paths read and write through App.prefManager instead, so both
     * refer to the stored values this screen depends on.
     */
    @Inject
    lateinit var pref: PrefManager

    private var showSuggestion = false
    /**
     * Default Realm opened in init() and dropped in onDestroy; handleForumRedirect opens and
     * closes its own instance instead of using this one.
     */
    private var realm: Realm? = null

    /**
     * Stays null until init() runs, so every syncManager?. call made before init() does nothing.
     */
    private var syncManager: SyncManager? = null
    /**
     * Created in onCreate after init(); onResume checks it for null, and onDestroy unregisters the
     * install listener from it.
     */
    private var appUpdateManager: AppUpdateManager? =null
    /**
     * Single dialog shared by showProgress and showLoadingProgress, which only swap its message;
     * dismissProgress and hideLoadingProgress close it.
     */
    private var progressDialog: ProgressDialog?=null
    /**
     * showLoadAdDialog only builds the ad dialog while this is true, and adLoadSuccess clears it.
     */
    private var adLoading: Boolean = false
    /**
     * Kept as a field so adLoadSuccess and the no-network branch can dismiss the dialog that
     * showLoadAdDialog built.
     */
    private var adDialog: AlertDialog? = null
    private var authHelper: AuthHelper? = null

    private var dataHelper: DataHelper? = null
    /**
     * Holds the delayed congratulations launch; onDestroy clears its pending callbacks so the
     * launch cannot fire after the activity is gone.
     */
    private var milestoneHandler: Handler? = null
    private var milestoneManager: MilestoneManager ?= null
    /**
     * showRegistrationPopupIfNeeded shows the popup only when this flag is true and no user is
     * signed in.
     */
    private var showRegistrationPopup = false


    /**
     * The order matters. init() must run before the badge blocks so that syncManager exists. The
     * update manager must be registered before checkForAppUpdate so that onStateUpdate receives
     * download progress.
     */
    override fun onCreate(bundle: Bundle?) {
        // Called before super.onCreate, so it runs ahead of the base activity's own setup.
        IOSdialog.showDialog(this)
        super.onCreate(bundle)

        // Both extras go straight into AppNavigation; a missing slug arrives as null and a missing
        // flag as false.
        val universeSlug: String? = intent.getStringExtra("universeSlug")
        val isRemote: Boolean = intent.getBooleanExtra("isRemote", false)
        
        setContent {
                // Providing this activity as the ViewModelStoreOwner makes view models requested
                // inside the composition come from the activity's store, shared with the
                // viewModels() delegate.
                CompositionLocalProvider(
                    LocalViewModelStoreOwner provides this,
                ) {
                    AppNavigation(universeSlug = universeSlug, isRemote = isRemote)
                }
        }

        // Status bar and navigation bar in dark navy
        window.navigationBarColor = Color.parseColor("#0F172A")
        window.statusBarColor = Color.parseColor("#0F172A")

        // Deep links are handled only when the launching intent carries an action; the data is
        // logged before the null check, so a missing URI logs as "null".
        if (intent.action != null) {
            val data = intent.data
            Timber.e ( "deeplink %s" , data.toString())
            if (data != null) {
                val deeplink = data.toString()

                // Two link forms are accepted. The dynamic-link form is resolved asynchronously
                // through Firebase Dynamic Links; the direct form uses its own path. Either way
                // "/content/" is stripped, so "/content/python/12/4" becomes "python/12/4" for
                // handleForumRedirect.
                if (deeplink.contains("content.codeschool.example") || deeplink.contains("codeschool.example/content")) {
                    if (deeplink.contains("content.codeschool.example")) {
                        Timber.e("deeplink getting link")
                        // The listeners are bound to this activity, so the Tasks API drops them
                        // when the activity stops and a late result cannot call
                        // handleForumRedirect on a stopped screen.
                        FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
                            .addOnSuccessListener(this) { pendingDynamicLinkData ->
                                val deepLink = pendingDynamicLinkData?.link
                                val path =
                                    deepLink?.path?.replace("/content/", "")

                                Timber.e("deeplink path=> %s" , path)

                                if (path != null) {
                                    handleForumRedirect(path)
                                }
                            }
                            .addOnFailureListener(
                                this
                            ) { e: Exception ->
                                Timber.d(
                                    e
                                )
                            }
                    } else {
                        // A direct link needs no resolution; its path is used at once with the
                        // same "/content/" prefix removal.
                        val path = data.path?.replace("/content/", "")
                        Timber.e("deeplink path=> %s" , path)
                        if (path != null) {
                            handleForumRedirect(path)
                        }
                    }
                }
            }
        }
        init()
        // Lets the billing observer follow this activity's lifecycle events.
        lifecycle.addObserver(viewModel.billingLifecycleObserver)
        
        appUpdateManager  = AppUpdateManagerFactory.create(this)
        // Registration makes this activity receive InstallState updates, which onStateUpdate turns
        // into the restart snackbar.
        appUpdateManager?.registerListener(this)
        checkForAppUpdate()
        // First-run setup of the daily reward: it stores today's day-of-year and a streak of 1,
        // then schedules the reward. The initialized flag keeps this from running again.
        if (!pref.isDailyRewardInitialized()) {
            Timber.tag("DailyReward").d("Reset form mainActivity")
            pref.setDailyRewardInitialized (true)
            pref.setDailyRewardDay (Calendar.getInstance()[Calendar.DAY_OF_YEAR])
            pref.setDailyStreak (1)
            RewardScheduler.schedule()
        }
        // Registers the LiveData observer that grants and shows the daily reward.
        observeDailyReward()
        // A streak of 15 or more activates badge 13 once. The badge's active field is compared
        // with the string "false", so once it is activated later launches skip the sound and sync.
        if (pref.getDailyStreak() >= 15) {
            val achievement = rs.getBadge(13)
            if (achievement.active == "false") {
                //update user

                rs.activateBadgeById(13)
                SoundPlayer().playWinningSuperheroBadge(this)
                // The achievement is pushed to the server only for a signed-in account; otherwise
                // it stays local.
                if(AuthHelper.getInstance().getAccount() != null){
                    syncManager?.syncAchievement(achievement)
                }
            }
        }
        pref.setLastOpenedTime(System.currentTimeMillis())
        // Only the day number is compared, so the level-badge check runs at most once per calendar
        // day. The day is recorded before checking, so a failed check is not retried until the
        // number changes.
        val dayOfYear = Calendar.getInstance()[Calendar.DAY_OF_YEAR]
        if (App.prefManager.getLastCheckedDay() != dayOfYear) {
            pref.setLastCheckedDay(dayOfYear)
            val achievement = rs.getBadge(19)
            if (achievement != null && achievement.active == "false") {
                // byCheking level
                val counts = pref.getLevelCounts()
                // The current level comes from the repository, and isLevelReached compares it with
                // the stored level counts to decide whether badge 19 is earned.
                val level = LevelChecker.getLevel(rs)
                if (LevelChecker.isLevelReached(counts, level, pref)) {
                    //update user
                    rs.activateBadgeById(achievement.id)
                    SoundPlayer().playWinningSuperheroBadge(this)
                    if(AuthHelper.getInstance().getAccount() != null){
                        syncManager?.syncAchievement(achievement)
                    }
                }
            }
        }
        // Runs on every create. The REPLACE policies inside it mean each launch re-enqueues the
        // periodic jobs.
        scheduleNotifications()
        if (showSuggestion ) {
            showSuggestion()
        }
        // Keeps the stored logged-in flag consistent with Firebase: no current user means logged
        // out, whatever was saved before.
        if(AuthHelper.getInstance().getCurrentUser() == null){
            pref.setLoggedIn(false)
        }
        // Only non-premium users reach the ad dialog, and showLoadAdDialog applies further
        // membership and adLoading checks.
        if(!pref.isPremium()){

            showLoadAdDialog()
        }

        lifecycleScope.launch(Dispatchers.Main) {
            // repeatOnLifecycle(CREATED) starts the block once the activity is created and cancels
            // it on destroy, so the job runs once for each activity instance.
            this@MainActivity.repeatOnLifecycle(
                Lifecycle.State.CREATED
            ) {
                SlideProgressSyncJob(this@MainActivity).run()
            }
        }


    }

    /**
     * Creates the per-activity helpers before anything uses them; refreshUserData must come after
     * the SyncManager assignment, or its syncManager?. calls would do nothing.
     */
    private fun init() {
        syncManager =  SyncManager()
        progressDialog = ProgressDialog(this)
        realm    = Realm.getDefaultInstance()
        milestoneManager = MilestoneManager ()
        if (authHelper == null) {
            authHelper = AuthHelper.getInstance()
        }
        if (dataHelper == null) {
            dataHelper = DataHelper.getInstance()
        }
        refreshUserData()


        // Reset local user data once when the stored data version differs
        if (pref.getDataVersion() != 207) {
            pref.setResetRequired(true)
            pref.setDataSynced(false)
            pref.clearUserData()
            clearUserFiles()

            pref.setDataVersion(207)
        }

        showRegistrationPopupIfNeeded()

        // A forum redirect always ends this activity: a positive planetId opens the slide and
        // finishes, and the default of -1 or any non-positive id finishes at once.
        if (intent.getBooleanExtra("isForumRedirect", false)) {
            val planetId = intent.getIntExtra("planetId", -1)
            val subPlanetId = intent.getIntExtra("subPlanetId", -1)
            val slideId = intent.getStringExtra("slideId")
            val slideNo = intent.getIntExtra("slideNo",0)

            if (planetId > 0) {
                redirectToForum(planetId, subPlanetId, slideId, slideNo)
            }else{
                finish()
            }
        }
    }

    /**
     * Builds the path that handleForumRedirect parses:
     * content/planetId/[subPlanetId/]slideId/slideNo. For example, content "python", planet 12,
     * sub 3, slide "a1", number 4 gives "python/12/3/a1/4", while sub -1 gives "python/12/a1/4". A
     * null slide id is written as "null".
     */
    private fun redirectToForum(
        planetId: Int,
        subPlanetId: Int,
        s: String?,
        slideNo: Int
    ) {
        val tempLink = "${rs.getModuleContent(planetId)}/$planetId/${if (subPlanetId>0) "$subPlanetId/$s" else s}/$slideNo"
        Timber.e("forum redirect => $tempLink")

        handleForumRedirect(tempLink)

        // Finishing after the launch keeps this redirect-only instance from staying under the
        // opened planet screen.
        finish()
        return
    }

    /**
     * Expects "content/id/.../slide", with a numeric second segment and a numeric last segment.
     * Segment 0 and the id select the Planet2 record; the last segment is the slide to open. The
     * Realm opened here is closed when the use block ends.
     */
    private fun handleForumRedirect(path: String) {
        Timber.e("forum redirect => $path")
        Realm.getDefaultInstance().use { bgRealm ->
            val ids = path.split("/".toRegex()).toTypedArray()
            val contentModelWrapper = bgRealm.where(Planet2::class.java)
                .equalTo("id", ids[1].toInt())
                .equalTo("content", ids[0])
                .findFirst()
            val slide = ids[ids.size - 1].toInt()
            if (contentModelWrapper != null) {
                // A single planet needs a non-null, non-zero count and a type other than "double".
                // It opens with no sub id, so a record with count 0 or null that is not "double"
                // opens nothing.
                if (contentModelWrapper.count != null && contentModelWrapper.count != 0 && contentModelWrapper.type != "double") {
                    //open single planet
                    PlanetViewPager.start(
                        this@MainActivity,
                        contentModelWrapper.id,
                        null,
                        contentModelWrapper.content,
                        slide
                    )
                }
                // For "double" planets the third segment is read as the sub-planet id; with
                // "python/12/3/a1/4" that is 3, with slide 4.
                if (contentModelWrapper.type == "double") {
                    //pass id,subid,moduleName
                    PlanetViewPager.start(
                        this@MainActivity,
                        contentModelWrapper.id,
                        ids[2].toInt(),
                        contentModelWrapper.content,
                        slide
                    )
                }
            } else {
                Timber.e("deeplink home null")
            }
        }
    }


    /**
     * The result arrives asynchronously. An immediate update is preferred when it is allowed and
     * urgent; otherwise a flexible update is offered, rate-limited by the stored prompt time.
     * Nothing happens unless updateAvailability() returns 2.
     */
    private fun checkForAppUpdate() {
        val task = appUpdateManager?.appUpdateInfo
        task?.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->

            if (appUpdateInfo.updateAvailability() == 2) {

                if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    // A null staleness counts as 0 days. So with staleness 10 and priority 5 the
                    // immediate flow starts, while staleness 10 and priority 3 falls through to
                    // the flexible check.
                    val stalenessDays: Int = appUpdateInfo.clientVersionStalenessDays() ?: 0
                    val updatePriority: Int = appUpdateInfo.updatePriority()
                    if (stalenessDays > 30 || updatePriority > 4) {
                        try {
                            appUpdateManager?.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, this, 1002)
                            // Returning here, whether the flow started or threw, keeps the
                            // flexible flow from also being started for the same update.
                            return@addOnSuccessListener
                        } catch (e: IntentSender.SendIntentException) {
                            Timber.d(e)
                            return@addOnSuccessListener
                        }
                    }
                }
                if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    // A stored prompt time still in the future means the user was prompted
                    // recently, so the flexible flow is skipped until that time passes.
                    if (App.prefManager.getUpdatePromptTime() > System.currentTimeMillis()) {
                        return@addOnSuccessListener
                    }
                    try {
                        appUpdateManager?.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, this, 1002)
                        // The prompt is postponed only after the flow starts without throwing; a
                        // failed start leaves the next launch free to try again.
                        App.prefManager.postponeUpdatePrompt()
                    } catch (e: IntentSender.SendIntentException) {
                        Timber.d(e)
                    }
                }
            } else Timber.e("no update available")
        }
    }


    /**
     * Shares progressDialog with showLoadingProgress; whichever runs last sets the message shown.
     */
    override fun showProgress() {
        progressDialog?.setMessage("Please wait a moment")
        progressDialog?.show()
    }
    /**
     * The local pref shadows the injected field and holds the membership string. The "basic" and
     * "fundamental" memberships never see this dialog, and nothing is shown unless adLoading is
     * true.
     */
    private fun showLoadAdDialog() {
        val pref = pref.getMembership()
        if (pref == "basic") {
            return
        }
        if (pref == "fundamental") {
            return
        }
        if (!adLoading) {
            return
        }

        val dailyRewardBuilder = AlertDialog.Builder(this)
        // Get the layout inflater
        val inflater: LayoutInflater = LayoutInflater.from(this)

        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        val dailyRewardDialogView: View =
            inflater.inflate(R.layout.load_ad_dialog, null)
        dailyRewardBuilder.setView(dailyRewardDialogView)

        adDialog = dailyRewardBuilder.create()

        val becomPremium: View = dailyRewardDialogView.findViewById<View>(R.id.becomepremiumlearner)!!
        val watchanad: View = dailyRewardDialogView.findViewById(R.id.watchanAd)!!

        // Opening the premium page does not dismiss the dialog, so it is still there when the user
        // comes back.
        becomPremium.setOnClickListener(View.OnClickListener { v: View? ->
            EventLogger.getInstance().logMainActivityEvent(MainActivityEvent.PLANET_OPEN_ADS, null)
            startActivity(
                Intent(this@MainActivity, PremiumPage::class.java)
            )
        })
        watchanad.setOnClickListener { v: View? ->
            if (NetworkUtils.isConnected()) {
                // This activity is passed as the AdLoadListener, so the result comes back through
                // adLoadSuccess or adLoadError.
                RewardedAdLoader().loadAd(this, this)
            } else {
                Toast.makeText(
                    this,
                    "Please make sure that your device has network connectivity",
                    Toast.LENGTH_SHORT
                ).show()
                adDialog?.dismiss()
            }
        }
        val window = adDialog?.window
        // A full-screen, transparent, bottom-aligned window that cannot be cancelled. The only
        // ways out are a successful ad load and the no-network dismissal.
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setGravity(Gravity.BOTTOM)
        adDialog?.setCanceledOnTouchOutside(false)
        adDialog?.setCancelable(false)
        adDialog?.show()
    }

    /**
     * Called from refreshUserData, so it runs only while online. A full login sync starts only for
     * a signed-in user whose stored synced version differs from "1.4.88"; any signed-in user gets
     * the analytics user id set.
     */
    fun syncLoggedInUser() {
        val user: FirebaseUser? = AuthHelper.getInstance().getCurrentUser()
        if (user != null) {
            if (pref.getSyncedVersion() != "1.4.88") {
                syncManager?.fetchUserData(this)
                syncManager?.startLoginSync()
                showLoginSyncProgress()
            }
        }
        user?.let {
            AnalyticsUtils.setUserId(
                FirebaseAnalytics.getInstance(this@MainActivity),
                user.uid
            )
        }
    }

    /**
     * Tracks the unique work named "user_login_sync". The dialog shows while the first WorkInfo is
     * unfinished and is dismissed once it finishes; an empty list leaves the dialog as it is. It
     * cannot be cancelled by the user, and the observer stops with this activity's lifecycle.
     */
    private fun showLoginSyncProgress() {
        var syncProgressDialog = ProgressDialog(this)
        syncProgressDialog.setMessage("Syncing....")
        syncProgressDialog.setCancelable(false)
        val liveData =
            WorkManager.getInstance(applicationContext).getWorkInfosForUniqueWorkLiveData("user_login_sync")
        liveData.observe(
            this
        ) { workInfos: List<WorkInfo> ->
            // Keep the dialog up while the login sync runs
            if (workInfos.isEmpty()) {
                return@observe
            }
            if (workInfos[0].state.isFinished) {
                syncProgressDialog.dismiss()
            } else {
                syncProgressDialog.show()
            }
        }
    }


    /**
     * Each directory is deleted in its own try, so a failure on "usr-staging" still lets "usr" be
     * removed.
     */
    private fun clearUserFiles() {
        try {
            val uniu = File(this.filesDir, "usr-staging")
            if (uniu.exists()) {
                uniu.deleteRecursively()
            }
        } catch (e: java.lang.Exception) {
            Timber.d(e)
        }
        try {
            val un = File(this.filesDir, "usr")
            if (un.exists()) {
                un.deleteRecursively()
            }
        } catch (e: java.lang.Exception) {
            Timber.d(e)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.main, menu)
        return true
    }

    /**
     * Clearing the handler's callbacks stops a pending congratulations launch, and unregistering
     * stops install updates from reaching a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        realm = null
        milestoneHandler?.removeCallbacksAndMessages(null)
        milestoneHandler = null
        appUpdateManager?.unregisterListener(this)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        // Marks the start of a visible session each time the activity becomes visible again, not
        // only on first create.
        pref.setSessionStartTime(Date().time)
    }

    override fun onStop() {
        super.onStop()
        // The date uses the device's default locale format, so the stored string's layout depends
        // on locale settings.
        val date = DateFormat.getDateInstance().format(Calendar.getInstance().time)
        pref.setLastActiveDate(date)
    }

    override fun onSyncSuccess() {

    }

    /**
     * Try Again re-fetches and closes only when online; offline it shows a toast and leaves the
     * dialog open for another attempt.
     */
    override fun showSyncError() {
        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setTitle("Something went wrong")
        alertDialog.setMessage("We are unable to fetch your data from Server. Please check your internet connectivity and try again later.")
        alertDialog.setCancelable(true)
        alertDialog.setPositiveButton("Try Again") { dialog: DialogInterface, _: Int ->
            if (NetworkUtils.isConnected()) {
                syncManager?.fetchUserData(
                    this@MainActivity
                )
                dialog.cancel()
            } else {
                Toast.makeText(this@MainActivity, "No Internet Connection", Toast.LENGTH_SHORT).show()
            }
        }
        alertDialog.setNegativeButton("No") { dialog: DialogInterface, _: Int -> dialog.cancel() }
        val alert = alertDialog.create()
        alert.show()
    }


    /**
     * Does nothing while offline. The syncs, refresh, login sync and tracking run in this order
     * and all depend on syncManager already existing.
     */
    private fun refreshUserData() {
        if (NetworkUtils.isConnected()) {
            syncManager?.syncUser()
            syncManager?.syncProgress()
            DataRefresher.refresh()
            syncLoggedInUser()
            UserTracker().track()
            UserTracker().trackCourse(
                pref.getSelectedCourse(),
                pref.getMembership()
            )

        }
    }

    override fun onResume() {
        super.onResume()
        // The 5-gem bonus needs both the pending and eligible flags; clearing pending right after
        // the grant stops it from repeating on later resumes.
        if(pref.isBonusPending() && pref.isBonusEligible()) {
            rs.saveScoreValue(5)
            pref.setBonusPending(false)

            viewModel.addGemHistory(5, false)

        }

        val currentUser = Firebase.auth.currentUser
        Log.d("TAG", "onResume: ${currentUser?.email}")
        // For a signed-in user with an email, the push subscription is tagged with that email
        // under the key "id"; the second log only reports the current subscription state.
        currentUser?.let {
            val onesignalId = OneSignal.User.pushSubscription.id
            currentUser.email?.let { email ->
                OneSignal.User.addTag("id",
                    email
                )
            }
            Log.d("TAG", "onResume: ${OneSignal.User.pushSubscription.optedIn}  $onesignalId  ${OneSignal.User.getTags()}")
        }

        onResumeExtra()
        checkMilestoneChallenge()
        // Re-checks on every resume. A download that finished while away shows the restart
        // snackbar, and an immediate update already in progress is resumed with the same request
        // code.
        if (appUpdateManager != null) {

            val task = appUpdateManager?.appUpdateInfo
            task?.addOnSuccessListener {
                if (it.installStatus() == InstallStatus.DOWNLOADED) {
                    showUpdateSnackbar()
                }
                if (it.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    try {
                        appUpdateManager?.startUpdateFlowForResult(it, AppUpdateType.IMMEDIATE, this, 1002)
                    } catch (e: IntentSender.SendIntentException) {
                        Timber.d(e)
                    }
                }
            }
        }
    }

    /**
     * Empty hook run on each resume, after the bonus and push tagging and before the milestone and
     * update checks.
     */
    open fun onResumeExtra(){

    }

    /**
     * Runs only while the milestone status flag is on and the repository's milestone id counts as
     * reached. Finishing in time opens the congratulations screen 200 ms later through
     * milestoneHandler; otherwise 20 gems are deducted and the milestone is reset.
     */
    private fun checkMilestoneChallenge() {
        val showMilestoneChallenge =
            pref.mileStoneStatus
        if (showMilestoneChallenge) {
            val id = rs.getMilestoneId()
            if (milestoneManager != null && milestoneManager?.isMilestoneReached(id) == true) {
                if (milestoneManager?.isCompletedInTime() == true) {
                    // Handler() binds to the looper of the calling thread, here the main thread,
                    // so the delayed startActivity runs on the UI thread.
                    milestoneHandler = Handler()
                    milestoneHandler!!.postDelayed({
                        startActivity(
                            Intent(this@MainActivity, MileStoneCongrats::class.java).putExtra(
                                "id",
                                id
                            )
                        )
                    }, 200)
                } else {
                    rs.saveScoreValue(-20)
                    milestoneManager?.resetMilestone()
                    Toast.makeText(
                        this@MainActivity,
                        "Sorry, you lost 20 gems for not finishing the milestone challenge in 4 days.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    private fun observeDailyReward() {

        // Grants a reward only when one was earned and not yet claimed. It marks the reward shown
        // and claimed before granting, so a later emission of the same value falls into the
        // no-reward branch.
        viewModel.dailyRewardLiveData
            .observe(this) { dailyReward ->
                Timber.d(
                    "%s%s",
                    "onObserve: " + dailyReward.day + ", used: " + dailyReward.isUsed() + " , got: ",
                    dailyReward.gotReward
                )
                Log.d("DailyReward", "observeReward:   " + dailyReward.rewardClaimed + " ")
                if (dailyReward.gotReward && !dailyReward.rewardClaimed) {
                    pref.setDailyRewardShown(true)
                    Log.d("DailyReward", "observeReward:   i am here 1 ")
                    DailyRewardManager.getInstance().markClaimed()
                    showDailyRewardDialog()
                    // The amount follows the current streak; for example, a streak of 7 gives (7 −
                    // 5) + 15 = 17 gems, saved to the score and the gem history.
                    val payload = getRewardForDay(pref.getDailyStreak())
                    rs.saveScoreValue(payload)
                    viewModel.addGemHistory(payload, false)
                } else {
                    Log.d("DailyReward", "observeReward:   i am here no reward ")
                }
            }
    }


    /**
     * Maps a certificate type to a level, then the selected course to a certificate id. For
     * example, "cert_fundamental" with course "web" gives "modernjs". Unknown pairs, such as
     * intermediate with "java", still start CourseCertificate with a null "type" extra.
     */
    fun openCertificate(type : String) {

        val certificateId = when (type) {
            "cert_fundamental" -> "fundamental"
            "cert_intermediate" -> "intermediate"
            "cert_advanced" -> "advanced"
            else -> null
        }

        val id =  when(certificateId){
            "fundamental" -> {
                when(App.prefManager.getSelectedCourse()){
                    "mobile" -> "andadv"
                    "web" -> "modernjs"
                    "react" -> "react_router"
                    "java" -> "java_misc_java"
                    "python" -> "fundamental"
                    "c_plus" -> "cpalgo"
                    "c_programming" -> "calgo"
                    "ethical_hacking" -> "ehiot"
                    "blockchain" -> "bcnfts"
                    "solidity" -> "blch_solidity_mini_project"
                    "prompt_engg" -> "prompt_engg"
                    else -> null
                }
            }
            "intermediate" -> {
                when(App.prefManager.getSelectedCourse()){
                    "python" -> "db"
                    else -> null
                }
            }
            "advanced" -> {
                when(App.prefManager.getSelectedCourse()){
                    "python" -> "pynetworking"
                    else -> null
                }
            }
            else -> null

        }
        val intent = Intent(this@MainActivity, CourseCertificate::class.java)
        intent.putExtra("type", id)
        startActivity(intent)
    }

    /**
     * Records the claim time as a "yyyy-MM-dd HH:mm:ss" string, then fills a five-day strip.
     * Streaks below 3 show days 1–5; longer streaks show a window centred on today. Full alpha
     * marks past days and, once collected, today.
     */
    private fun showDailyRewardDialog() {
        val dailyRewardBuilder = AlertDialog.Builder(this)
        // Get the layout inflater
        val inflater = layoutInflater

        // Inflate and set the layout for the dailyRewardDialog
        // Pass null as the parent view because its going in the dailyRewardDialog layout
        val dailyRewardDialogView = inflater.inflate(R.layout.dialog_daily_reward, null)
        SoundPlayer().playDailyRewardSound(this)
        dailyRewardBuilder.setView(dailyRewardDialogView)

        val dailyRewardDialog = dailyRewardBuilder.create()
        dailyRewardDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)


        // ***************** Getting the current time and saving it in pref
            val date = Date()
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val currentTime = format.format(date)
            pref.setLastRewardTime(currentTime)


        // ***************************** Daily reward dialog ui sets
        val firstDayContainer =
            dailyRewardDialogView.findViewById<LinearLayout>(R.id.firstDayContainer)!!
        val firstDay = dailyRewardDialogView.findViewById<TextView>(R.id.firstDay)!!
        val firstDayAmount = dailyRewardDialogView.findViewById<TextView>(R.id.firstDayAmount)!!

        val secondDayContainer =
            dailyRewardDialogView.findViewById<LinearLayout>(R.id.secondDayContainer)!!
        val secondDay = dailyRewardDialogView.findViewById<TextView>(R.id.secondDay)!!
        val seconddayAmount = dailyRewardDialogView.findViewById<TextView>(R.id.secondeDayAmount)!!

        val thirdDayContainer =
            dailyRewardDialogView.findViewById<LinearLayout>(R.id.thirdDayContainer)!!
        val thirdDay = dailyRewardDialogView.findViewById<TextView>(R.id.thirdDay)!!
        val thirdDayAmount = dailyRewardDialogView.findViewById<TextView>(R.id.thirdDayAmount)!!

        val fourthDayContainer =
            dailyRewardDialogView.findViewById<LinearLayout>(R.id.fourthDayContainer)!!
        val fourthDay = dailyRewardDialogView.findViewById<TextView>(R.id.fourthDay)!!
        val fourthDayAmount = dailyRewardDialogView.findViewById<TextView>(R.id.fourthDayAmount)!!

        val fifthDayContainer =
            dailyRewardDialogView.findViewById<LinearLayout>(R.id.fifthDayContainer)!!
        val fifthDay = dailyRewardDialogView.findViewById<TextView>(R.id.fifthDay)!!
        val fifthDayAmount = dailyRewardDialogView.findViewById<TextView>(R.id.fifthDayAmount)!!

        val dailyRewardTv = dailyRewardDialogView.findViewById<TextView>(R.id.rewardAmountGot)!!
        val infoTv = dailyRewardDialogView.findViewById<TextView>(R.id.infoTv)!!

        infoTv.text = "Come back tomorrow for another reward!"

        // Below 3 the labels and amounts are fixed: days 1–5 pay 5, 6, 9, 12, 15. For a streak of
        // 2, day 1 is highlighted, and day 2 only when today's reward was collected.
        if (App.prefManager.getDailyStreak() < 3) {
            dailyRewardTv.text =
                "You won " + getRewardForDay(App.prefManager.getDailyStreak()) + " gems today! YAY !!"
            // One Day
            if (App.prefManager.getDailyStreak() == 1) {
                if (App.prefManager.isTodayRewardCollected()) firstDayContainer.alpha = 1f
            } else if (App.prefManager.getDailyStreak() == 2) {
                firstDayContainer.alpha = 1f
                if (App.prefManager.isTodayRewardCollected()) secondDayContainer.alpha = 1f
            } else if (App.prefManager.getDailyStreak() == 3) {
                firstDayContainer.alpha = 1f
                secondDayContainer.alpha = 1f
                if (App.prefManager.isTodayRewardCollected()) thirdDayContainer.alpha = 1f
            }
            firstDay.text = "1"
            secondDay.text = "2"
            thirdDay.text = "3"
            fourthDay.text = "4"
            fifthDay.text = "5"

            firstDayAmount.text = "" + getRewardForDay(1)
            seconddayAmount.text = "" + getRewardForDay(2)
            thirdDayAmount.text = "" + getRewardForDay(3)
            fourthDayAmount.text = "" + getRewardForDay(4)
            fifthDayAmount.text = "" + getRewardForDay(5)
        } else {
            dailyRewardTv.text =
                "You won " + getRewardForDay(App.prefManager.getDailyStreak()) + " gems today! YAY !!"
            firstDayContainer.alpha = 1f
            secondDayContainer.alpha = 1f
            if (pref.isTodayRewardCollected()) thirdDayContainer.alpha = 1f
            // The window runs from streak − 2 to streak + 2. A streak of 8 shows days 6–10 with
            // amounts 16, 17, 18, 19, 20, and today sits in the third slot.
            firstDay.text = "" + (pref.getDailyStreak() - 2)
            secondDay.text = "" + (pref.getDailyStreak() - 1)
            thirdDay.text = "" + pref.getDailyStreak()
            fourthDay.text = "" + (pref.getDailyStreak() + 1)
            fifthDay.text = "" + (pref.getDailyStreak() + 2)

            firstDayAmount.text = "" + getRewardForDay(pref.getDailyStreak() - 2)
            seconddayAmount.text = "" + getRewardForDay(pref.getDailyStreak() - 1)
            thirdDayAmount.text = "" + getRewardForDay(pref.getDailyStreak())
            fourthDayAmount.text = "" + getRewardForDay(pref.getDailyStreak() + 1)
            fifthDayAmount.text = "" + getRewardForDay(pref.getDailyStreak() + 2)
        }

        // ********************** Buttons *************************
        val okBtn = dailyRewardDialogView.findViewById<View>(R.id.okBtn)!!
        okBtn.setOnClickListener { v: View? ->
            dailyRewardDialog.dismiss()
        }

        val crossBtn = dailyRewardDialogView.findViewById<View>(R.id.crossTV)!!
        crossBtn.setOnClickListener { v: View? ->
            dailyRewardDialog.dismiss()
        }

        dailyRewardDialogView.findViewById<View>(R.id.gotoGemPage)!!
            .setOnClickListener { v: View? ->
                EventLogger.getInstance().logMainActivityEvent(
                    MainActivityEvent.GEM_COUNT, null
                )
                startActivity(Intent(this@MainActivity, GemChartActivity::class.java))
                dailyRewardDialog.dismiss()
            }
        dailyRewardDialog.show()
    }

    /**
     * Day 1 pays 5, and days 2–5 pay 3 × day, so 2 → 6 and 5 → 15. Days 6–15 pay day + 10, so 6 →
     * 16 and 15 → 25. After that the amount is 25 + floor(day/5) − 3, so 16 → 25, 20 → 26 and 25 →
     * 27. A day of 0 or below takes the 3 × day branch, so 0 → 0.
     */
    private fun getRewardForDay(day : Int) : Int{
        return when {
            day == 1 -> {
                5
            }
            day<=5 -> {
                day*3
            }
            day<=10 -> {
                (day - 5) + 15
            }
            day<=15 -> {
                (day - 10) + 20
            }
            else -> {
                25 + (floor((day / 5f).toDouble()) - 3).toInt()
            }
        }
    }

    private fun scheduleNotifications() {
        // The daily notification is enqueued only while the stored schedule time is 0; REPLACE
        // cancels any existing job of that name and starts a fresh 24-hour period.
        if (pref.getNotificationScheduleTime() == 0L) {
        val dailyWorkInput  = Data.Builder().putInt("elrara_notification_id", 0).build()
        val dailyWork = PeriodicWorkRequest.Builder(DailyNotification::class.java, 24, TimeUnit.HOURS)
            .setInputData(dailyWorkInput)
             .build()

                WorkManager.getInstance(this)
                    .enqueueUniquePeriodicWork("elrara_notification_work", ExistingPeriodicWorkPolicy.REPLACE, dailyWork)
                }

            val cal = Calendar.getInstance()
        val date = cal.get(Calendar.DAY_OF_MONTH)
        val month = cal.get(Calendar.MONTH)
        val year = cal.get(Calendar.YEAR)
        // Sets the date to tomorrow at 16:00, keeping the current seconds and milliseconds; a day
        // past the month's end rolls into the next month. At 10:30 the delay is about 29.5 hours,
        // and it always lies between about 8 and 40 hours.
        cal[year, month, date + 1, 16] = 0
        val dStart = cal.timeInMillis
        val currentDate = System.currentTimeMillis()
        val diff = dStart - currentDate

        val data = Data.Builder()
            .putInt("elrara_notification_id", 0)
            .build()
        // The streak reminder repeats every 24 hours from tomorrow at 16:00. REPLACE on every
        // create restarts the first delay from that launch.
        val myWorkRequest = PeriodicWorkRequest.Builder(DailyStreakNotification::class.java, 24, TimeUnit.HOURS)
            .setInputData(data)
            .setInitialDelay(Math.abs(diff), TimeUnit.MILLISECONDS)
             .build()

                WorkManager.getInstance(this)
                    .enqueueUniquePeriodicWork("elrara_notification_streak_reminder_expire", ExistingPeriodicWorkPolicy.REPLACE, myWorkRequest)

            // Content notifications repeat every 48 hours with the same first delay and input
            // data; REPLACE likewise restarts them on each launch.
            val worker =
                PeriodicWorkRequest.Builder(
                    ContentNotificationWork::class.java,
                    48,
                    TimeUnit.HOURS
                ).setInputData(data).setInitialDelay(Math.abs(diff), TimeUnit.MILLISECONDS)
                    .build()
                WorkManager.getInstance(this@MainActivity).enqueueUniquePeriodicWork(
                    "elrara_notification_work_content",
                    ExistingPeriodicWorkPolicy.REPLACE,
                    worker
                )


            // Both sync jobs wait for network. APPEND queues each new request behind unfinished
            // work of the same name, and under WorkManager's rules a failed or cancelled
            // predecessor makes the appended work fail too.
            val constraint = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
            val workReq : OneTimeWorkRequest.Builder = OneTimeWorkRequest.Builder(SyncCourseProgress::class.java).setConstraints(constraint)
             WorkManager.getInstance(this)
                 .enqueueUniqueWork("sync_course_progress", ExistingWorkPolicy.APPEND, workReq.build())

            val workReqLeaderboard : OneTimeWorkRequest.Builder = OneTimeWorkRequest.Builder(
                LeaderBoardSyncTask::class.java).setConstraints(constraint)
             WorkManager.getInstance(this)
                 .enqueueUniqueWork("LeaderBoardSyncTask", ExistingWorkPolicy.APPEND, workReqLeaderboard.build())

    }


    /**
     * Dismisses only when the dialog exists and is showing, so repeated calls are harmless.
     */
    override fun dismissProgress() {
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
        }
    }

    override fun showLoadingProgress() {
        progressDialog?.setMessage("Loading new awesome things...")
        progressDialog?.show()
    }



    override fun hideLoadingProgress() {
        // Also skips the dismissal while the activity is finishing, unlike dismissProgress.
        if (progressDialog != null && !isFinishing) {
            if (progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
            }
        }
    }

    /**
     * Shows nothing when the repository has no latest attempt. The view with id text must be a
     * TypeWriter, or the cast throws; the message is typed at 50 ms per character.
     */
    private fun showSuggestion() {
        Timber.d("ShowSuggenstion: called")
        val question = rs.getLatestAttempt()
        if (question != null) {
            val quizSuggestDialogBuilder = AlertDialog.Builder(this)
            // Get the layout inflater
            val inflater = layoutInflater

            // Inflate and set the layout for the dailyRewardDialog
            // Pass null as the parent view because its going in the dailyRewardDialog layout
            val dailyRewardDialogView = inflater.inflate(R.layout.quizsuggestion, null)
            quizSuggestDialogBuilder.setView(dailyRewardDialogView)

            val dailyRewardDialog = quizSuggestDialogBuilder.create()
            dailyRewardDialog.window
                ?.setBackgroundDrawableResource(android.R.color.transparent)

            val text = dailyRewardDialogView.findViewById<View>(R.id.text)!!
            val typeWriter: TypeWriter = text as TypeWriter
            //set typewriter effect speed to 50ms
            typeWriter.setCharacterDelay(50)
            typeWriter.animateText("Looks like you are having some problem on " + question.id + ". Please review this concept again. ")

            // ********************** Button *************************
            val okBtn = dailyRewardDialogView.findViewById<View>(R.id.ok)!!
            okBtn.setOnClickListener { v: View? -> dailyRewardDialog.dismiss() }
            dailyRewardDialog.show()
        }
    }

    /**
     * Arrives through the listener registered in onCreate. Only the DOWNLOADED status is acted on,
     * and any error from the snackbar is logged instead of propagating.
     */
    override fun onStateUpdate(state: InstallState) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            try {
                showUpdateSnackbar()
            } catch (e: java.lang.Exception) {
                Timber.d(e)
            }
        }
    }

    /**
     * The snackbar is indefinite and anchored to the mainActivity view. If that view is missing or
     * the snackbar fails, a toast is shown and completeUpdate runs at once, without waiting for
     * the user.
     */
    private fun showUpdateSnackbar() {
        try {
            Snackbar.make(
                    findViewById<View>(R.id.mainActivity)!!,
                    "An update has just been downloaded.",
                    Snackbar.LENGTH_INDEFINITE
                )
                .setAction("RESTART") { view: View? -> appUpdateManager?.completeUpdate() }.show()
        } catch (e: java.lang.Exception) {
            Toast.makeText(
                applicationContext,
                "An update has just been downloaded , Restarting The App",
                Toast.LENGTH_LONG
            ).show()
            appUpdateManager?.completeUpdate()
        }
    }

    /**
     * Clears adLoading, so showLoadAdDialog returns early afterwards; the stored flag and the
     * dismissal close the blocking dialog.
     */
    override fun adLoadSuccess() {
        adLoading = false
        App.prefManager.setShowAdDialog(false)
        adDialog?.dismiss()
    }

    /**
     * Only reports the failure; the ad dialog stays open so the user can retry or choose premium.
     */
    override fun adLoadError() {
        Toast.makeText(this, "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show()
    }

    /**
     * Shown only to signed-out users when the popup flag is set. Not now just closes it, while
     * Register opens Login and then closes it.
     */
    fun showRegistrationPopupIfNeeded() {
        if(AuthHelper.getInstance().getCurrentUser()==null && showRegistrationPopup) {
            val registrationPopupBuilder = AlertDialog.Builder(this)
            // Get the layout inflater
            val inflater = layoutInflater

            // Inflate and set the layout for the dailyRewardDialog
            // Pass null as the parent view because its going in the dailyRewardDialog layout
            val dailyRewardDialogView = inflater.inflate(R.layout.registrationpopup, null)
            registrationPopupBuilder.setView(dailyRewardDialogView)

            val dailyRewardDialog = registrationPopupBuilder.create()
            dailyRewardDialog.window
                ?.setBackgroundDrawableResource(android.R.color.transparent)


            // ********************** Buttons *************************
            val notnow = dailyRewardDialogView.findViewById<View>(R.id.notnow)!!
            notnow.setOnClickListener { v: View? -> dailyRewardDialog.dismiss() }


            val register = dailyRewardDialogView.findViewById<View>(R.id.register)!!
            register.setOnClickListener { v: View? ->
                startActivity(
                    Intent(
                        this, Login::class.java
                    )
                )
                dailyRewardDialog.dismiss()
            }
            dailyRewardDialog.show()
        }

    }


    companion object
}
