/*
 * Backs the home screen's course list with Compose state and a LiveData, filling them from
 * coroutines started in init. `getUniverseList` merges the built-in universes with active regular
 * upcoming universes from remote config, and the upcoming ones alone go into `universesLiveData`.
 * `openUniverse` uses that LiveData to pick a branch: an upcoming universe gets an enrollment
 * dialog, a premium-only universe gets an upsell sheet for non-premium users, and any other case
 * saves the choice in preferences and starts a screen. The progress, count, logo and thumbnail
 * helpers are plain lookups the list can call for each row.
 */
package com.aldario.galvotro.ui.home

import analytics.EventLogger
import analytics.UniverseEvent
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import firebase.client.FirebaseClient
import app.universe.CourseCatalog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.aldario.galvotro.App
import com.aldario.galvotro.MainActivity
import com.aldario.galvotro.R
import com.aldario.galvotro.data.disk.db.AppDatabase
import com.aldario.galvotro.data.models.remoteconfig.Universe
import com.aldario.galvotro.data.models.remoteconfig.UniverseType
import com.aldario.galvotro.data.source.RemoteConfigRepository
import com.aldario.galvotro.data.source.CourseContentRepository
import com.aldario.galvotro.ui.activity.googlepay.PremiumPage
import com.aldario.galvotro.ui.module.ModulePage
import com.aldario.galvotro.utils.PrefManager
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import app.progress.ProgressRepository
import app.universe.list.UniverseAdapter
import app.universe.list.UniverseMap
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class CourseViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val courseContentRepository: CourseContentRepository,
    private val prefManager: PrefManager,
    val remoteConfigRepository: RemoteConfigRepository,
    var database: AppDatabase,
    private var progressRepository: ProgressRepository
) : ViewModel() {

    /**
     * Category titles for the list, taken from the keys of the universe title map once
     * `getVideoCourse` runs.
     */
    val categoriesState = mutableStateOf<List<String>>(emptyList())
    /**
     * Built-in universes followed by any active regular upcoming universes, replaced as one list
     * by `getUniverseList`.
     */
    val universesState = mutableStateOf<List<Universe>>(emptyList())
    /**
     * True when the notification table's unread query held a non-empty value at the moment
     * `notificationObserve` read it.
     */
    val hasUnreadState = mutableStateOf(false)
    /**
     * Kept as text because it takes the `toString()` of whatever the database stores under the gem
     * node, and it falls back to "0".
     */
    val gemCountState = mutableStateOf("0")
    /**
     * Exposed read-only but written through a cast in `getUniverseList`, and it only ever holds
     * the upcoming universes, so a slug found here marks an upcoming course.
     */
    val universesLiveData: LiveData<List<Universe>> = MutableLiveData()


    /**
     * Each call starts its own coroutine in `viewModelScope`, so the states fill in independently
     * and in no guaranteed order of completion.
     */
    init {
        // Initialize data
        getUniverseList()
        getVideoCourse()
        notificationObserve()
        getTotalGem()
    }

    /**
     * Neither dialog button starts a universe: one closes the sheet and the other leads to the
     * premium purchase screen.
     */
    private fun showUnlockProBottomSheet(universe: String, context: Context){
        val bottomSheetDialog = BottomSheetDialog(context, R.style.BottomSheet)
        bottomSheetDialog.setContentView(R.layout.bottomsheet_unlock_pro)
        bottomSheetDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        bottomSheetDialog.setDismissWithAnimation(true)
        bottomSheetDialog.setCancelable(true)

        val btnTwo = bottomSheetDialog.findViewById<TextView>(R.id.btn_two)
        val closeBtn = bottomSheetDialog.findViewById<ImageView>(R.id.closeBtn)

        closeBtn?.setOnClickListener { dismissOnClose(bottomSheetDialog, it) }
        btnTwo?.setOnClickListener { openPremiumPage(context, it) }

        bottomSheetDialog.show()
    }

    private fun dismissOnClose(bottomSheetDialog: BottomSheetDialog, view: View) {
        bottomSheetDialog.dismiss()
    }

    private fun openPremiumPage(context: Context, view: View) {
        val intent = Intent(context, PremiumPage::class.java)
        context.startActivity(intent)
    }

    /**
     * The switch event is logged before any branch is chosen, so it is sent even when the user is
     * only shown a dialog or sheet.
     */
    fun openUniverse(universe: String, universeName: String, ctx: Context, isRemote: Boolean = false, requiresPremium: Boolean = false) {
        // Null when the LiveData is still unset or the slug is not an upcoming universe, which
        // sends control to the other branches.
        val universeData = universesLiveData.value?.find { it.slug == universe }

        val obj = JSONObject()
        try {
            obj.put("timestamp", System.currentTimeMillis())
                .put("universe", universe)
        } catch (e: JSONException) {
            // A JSON failure is only logged, and the event below is still sent with whatever
            // fields were added.
            Timber.d(e)
        }
        EventLogger.getInstance().logUniverseEvent(UniverseEvent.SWITCH_UNIVERSE, obj)

        if (universeData != null) {
            // An upcoming universe cannot be opened yet, so the enrollment dialog is shown instead
            // of launching it.
            showAdvanceEnrollmentDialog(ctx, universe)
        } else if (universe == "ethical_hacking" || universe == "solidity" ||
            universe == "videoPython" || universe == "videoWebDev" || universe == "mobile" || requiresPremium) {
            // Premium users go through the same save-and-launch steps as the free branch, and
            // everyone else gets the upsell sheet.
            if (App.getPrefManager().isPremiumUser()) {
                App.prefManager.setUniverse(universe)
                // Runs after `setUniverse`, so the last universe becomes the value that was just
                // stored.
                App.prefManager.setLastUniverse(App.prefManager.getUniverse())
                App.prefManager.setRemoteUniverse(isRemote)
                launchUniverse(universeName, ctx, isRemote, universe)
            } else {
                showUnlockProBottomSheet(universe, ctx)
            }
        } else {
            App.prefManager.setUniverse(universe)
            App.prefManager.setLastUniverse(App.prefManager.getUniverse())
            App.prefManager.setRemoteUniverse(isRemote)
            launchUniverse(universeName, ctx, isRemote, universe)
        }
    }

    fun getCompletedLessonCount(slug: String): Int {
        val course = CourseCatalog.instance.getChaptersFor(slug)
        // The repository returns a count that is narrowed to Int here.
        return progressRepository.countCompletedChallenges(course).toInt()
    }

    /**
     * Divides completed challenges by `getTotalLessonCount` and scales to 0–100, for example 3 of
     * 60 gives 5.0.
     */
    fun getProgressPercent(slug: String): Float {
        val chaptersFor = CourseCatalog.instance.getChaptersFor(slug)
        val completedLesson = progressRepository.countCompletedChallenges(chaptersFor)
        val totalLesson = getTotalLessonCount(slug)

        var progressPercent = 0f
        // With no lessons the percentage stays 0, which avoids dividing by zero.
        if (totalLesson > 0) {
            progressPercent = (completedLesson * 1f) / totalLesson * 100
        }
        // A small progress just under 1 percent is shown as 1 percent
        return if (progressPercent > 0.65 && progressPercent < 0.99) {
            1f
        } else {
            // Return the progress percent as is
            progressPercent
        }
    }


    /**
     * Any slug not listed, including "python", falls back to the Python logo, and "mobile" and
     * "android" share one image.
     */
    fun getUniverseLogo(slug: String): Int {
        return when(slug) {
            "c_plus" -> R.drawable.logo_universe_cpp
            "django" -> R.drawable.django_logo
            "kotlin" -> R.drawable.kotlin_course
            "mobile", "android" -> R.drawable.logo_universe_mobile
            "robotics" -> R.drawable.robotic_logo
            "aws" -> R.drawable.aws_logo
            "web" -> R.drawable.logo_universe_web
            "java" -> R.drawable.java
            "react" -> R.drawable.react_logo
            "ethical_hacking" -> R.drawable.logo_universe_hacking
            "blockchain" -> R.drawable.logo_universe_blockchain
            "c_programming" -> R.drawable.logo_universe_c
            "solidity" -> R.drawable.logo_universe_solidity
            "prompt_engg" -> R.drawable.logo_prompt_engg
            else -> R.drawable.logo_universe_python
        }
    }

    /**
     * Takes the total from the repository's `countNonFpCompletions` for the slug's chapters, and
     * `getProgressPercent` uses it as its denominator.
     */
    fun getTotalLessonCount(slug: String): Long {
        val course = CourseCatalog.instance.getChaptersFor(slug)
        return progressRepository.countNonFpCompletions(course)
    }

    /**
     * Adds up the `total` field of every stored galaxy row for the universe on the IO dispatcher,
     * and gives 0 when there are no rows.
     */
    suspend fun getTotalRemoteLessonCount(universe: String): Int {
        return withContext(Dispatchers.IO) {
            val lessons = database.galaxyDao().getGalaxiesByUniverseSuspend(universe)
            var total = 0
            for (item in lessons) {
                total += item.total
            }
            total
        }
    }

    /**
     * The counts are fixed in code per video slug, and any other universe gives 0.
     */
    fun getVideoLessonCount(universe: String): Int {
        return when(universe) {
            "videoPython" -> 32
            "videoWebDev" -> 70
            "videoYtProject" -> 25
            else -> 0
        }
    }


    fun getCompletedUniverses(): Set<String> {
        return prefManager.getCompletedUniverses()
    }

    /**
     * Any slug other than the two listed gets the web video thumbnail.
     */
    fun getVideoThumbnail(slug: String): Int {
        return when(slug) {
            "videoPython" -> R.drawable.video_python
            "videoYtProject" -> R.drawable.vidoe_python_project
            else -> R.drawable.video_web
        }
    }

    /**
     * The dialog has no title bar and a transparent window so the layout draws its own card, and
     * it can be cancelled with back or an outside tap.
     */
    private fun showAdvanceEnrollmentDialog(context: Context, universe: String) {
        val badgeDialog = Dialog(context)
        badgeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        badgeDialog.setContentView(R.layout.dialog_advance_enrollment)
        badgeDialog.setCancelable(true)
        badgeDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        val okBtn = badgeDialog.findViewById<TextView>(R.id.btn_two)

        okBtn?.setOnClickListener { onAdvanceEnrollClick(universe, context, badgeDialog, it) }
        badgeDialog.show()
    }

    /**
     * Logs the premium-unlock event, opens the purchase screen, then closes the dialog.
     */
    private fun onAdvanceEnrollClick(universe: String, ctx: Context, badgeDialog: Dialog, it: View) {
        EventLogger.getInstance().logUniverseEvent(UniverseEvent.UNLOCK_BECOME_PREMIUM, null)
        val intent = Intent(ctx, PremiumPage::class.java)
        ctx.startActivity(intent)
        badgeDialog.dismiss()
    }

    private fun getUniverseList(): Job {
        return viewModelScope.launch {
            val universeAdapter = (UniverseAdapter.getUniverses() as List<Universe>).toMutableList()
            // Keeps only active entries whose type matches REGULAR ignoring case, and stays null
            // when remote config returns none.
            val upcomingUniverse = remoteConfigRepository.getUpcomingUniverse()?.filter { it.active && it.type.equals(UniverseType.REGULAR.toString(), true)}

            val allUniverse = if (upcomingUniverse != null) {
                universeAdapter.plus(upcomingUniverse)
            } else {
                universeAdapter
            }

            // The combined list drives the screen, while the LiveData gets only the upcoming part,
            // or an empty list when there was none.
            universesState.value = allUniverse
            (universesLiveData as MutableLiveData).value = upcomingUniverse.orEmpty()
        }

    }

    private fun getVideoCourse(): Job {
        return viewModelScope.launch {
            categoriesState.value =  UniverseMap.companion.getUniverseTitles().keys.toList()
        }
    }

    /**
     * A video course always opens the module page by name. Otherwise, a remote universe opens the
     * main activity with its slug and a remote flag, and a local one opens the module page.
     */
    private fun launchUniverse(universeName: String, context: Context, isRemote: Boolean, universe: String) {
        if (CourseCatalog.instance.isVideoCourse(universeName)) {
            val intent = Intent(context, ModulePage::class.java)
            intent.putExtra("name", universeName)
            context.startActivity(intent)
        } else {
            if (isRemote) {
                val intent = Intent(context, MainActivity::class.java)
                intent.putExtra("universeSlug", universe)
                intent.putExtra("isRemote", true)
                context.startActivity(intent)
            } else {
                val intent = Intent(context, ModulePage::class.java)
                intent.putExtra("name", universeName)
                context.startActivity(intent)
            }
        }
    }

    private fun notificationObserve(): Job {
        return viewModelScope.launch {
            val unReadNotifications = database.notificationDao().getAllUnRead()
            // The LiveData's value is read once here, so a null or empty value leaves the flag
            // false.
            hasUnreadState.value = unReadNotifications.value.isNullOrEmpty().not()
        }
    }

    /**
     * Reads the signed-in user's gem node once instead of listening for changes.
     */
    fun getTotalGem(): Job {
        return viewModelScope.launch {
            try {
                val firebaseUser = FirebaseClient.instance().auth?.currentUser
                // A signed-out user is shown "0" at once, with no database read.
                if (firebaseUser == null) {
                    gemCountState.value = "0"
                    return@launch
                }
                val uid = FirebaseClient.instance().auth.uid.toString()
                val snapshot = FirebaseClient.instance().ref
                    .child("Users")
                    .child(uid)
                    .child("gem")
                    .get()
                    .await()
                // A missing node is shown as "0".
                if (snapshot.exists()) {
                    gemCountState.value = snapshot.value.toString()
                } else {
                    gemCountState.value = "0"
                }
            } catch (e: Exception) {
                // On any failure the error is only logged, and the count keeps its previous value.
                Timber.d(e)
            }
        }
    }
}
