/*
 * Runs one challenge module from start to result. It reads the module id from the intent, loads
 * the module and its items from ProgressRepository, and shows them in a pager whose adapter calls
 * back through ChallengeListener to count answers, collect strings and move to the next page. When
 * the adapter reports the end, the score percentage picks one of three outcomes: pass (80 or
 * more), partial (50 to 79) or fail. Each outcome may write results, gems and a badge, then opens
 * Chellenge_Congrats with the counters as extras. onCreate must run readIntentExtras before init,
 * because loading, badge lookup and every repository call depend on challengeId.
 */
package com.aldario.galvotro.ui.activity.challenge

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat

import callbacks.ChallengeListener
import quiz.model.ChallengeItem
import app.image.glide.GlideRequestsProvider
import app.pager.ChallengePagerAdapter
import app.progress.ProgressRepository
import app.viewbinding.ChallengeBinding

import com.aldario.galvotro.R
import com.aldario.galvotro.data.disk.db.leaderboard.GemHistoryDao
import com.aldario.galvotro.data.disk.db.leaderboard.LeaderboardGemHistory
import com.aldario.galvotro.model.ContentModel.Planet2
import com.aldario.galvotro.utils.LeaderboardUtils
import com.aldario.galvotro.utils.PrefManager
import com.aldario.galvotro.utils.SoundPlayer
import com.aldario.galvotro.utils.views.CustomViewPager

import io.realm.Realm

import javax.inject.Inject

import kotlin.math.ceil

/**
 * The activity passes itself to ChallengePagerAdapter as the ChallengeListener, so the counter
 * fields below change only through the adapter's callbacks.
 */
class ChallengeActivity : BaseChallengeActivity(), ChallengeListener {

    /**
     * Number of items in the module, or 0 when the module or its items are missing. It is the
     * denominator for scorePercent and the base for the hint sizes.
     */
    private var totalChallenges: Int = 0
    private var correctCount: Int = 0
    private var wrongCount: Int = 0
    private lateinit var binding: ChallengeBinding
    private var challenges: List<ChallengeItem>? = null
    private lateinit var repository: ProgressRepository
    /**
     * Module row from the repository, or null when challengeId is unknown. Some later branches
     * check for null, while the fail path and openCongratsScreen use !! and need it loaded.
     */
    private var challenge: Planet2? = null
    private var challengeId = 0 // passed through the intent
    private var skippedCount: Int = 0
    /**
     * Compared only against "open" and "completed". Any other value, null included, skips the
     * badge popup and the pass-path writes.
     */
    private var challengeStatus: String? = null
    private var moduleSynced = false
    private var achievementId = 0
    /**
     * Set whenever showAchievementPopup is called, even if that method shows nothing. The pass
     * screen gets achievementId as "bid" only when this is true.
     */
    private var popupShown = false

    /**
     * Looks up a drawable by name in the context's package. getIdentifier returns 0 when no
     * drawable has that name.
     */
    private fun getThumbDrawableId(name: String, context: Context): Int {
        val resources = this.resources
        return resources.getIdentifier(name, "drawable", context.packageName)
    }


    /**
     * loadChallenge must run before the progress text and resolveBadge. The text needs
     * totalChallenges (for example "1/10"), and resolveBadge reads challenge and challengeStatus.
     */
    private fun init() {
        repository = ProgressRepository()
        realm = Realm.getDefaultInstance()

        binding.challengeToolbar.setTitleTextColor(Color.WHITE)
        setSupportActionBar(binding.challengeToolbar)
        binding.challenge01Vp.offscreenPageLimit = 0
        // With swiping locked, pages change only through onNextPage.
        binding.challenge01Vp.setAllowedSwipeDirection(CustomViewPager.SwipeDirection.none)
        loadChallenge()
        binding.challenge01PbarText.text =
            "${1}" + "/" + totalChallenges.toString()

        resolveBadge()

        val activity = this // store reference for listener lambda
        binding.challengeToolbar.setOnClickListener { view: View ->
            showGoBackDialog(activity, view)
        }
    }

    /**
     * Adds the offset to the pager's current index without any bounds check.
     */
    private fun getPositionWithOffset(pos: Int): Int {
        return binding.challenge01Vp.currentItem + pos
    }

    /**
     * Strings sent through onDataAdded build up over every page and are passed whole as the "list"
     * extra.
     */
    private var collectedData = ArrayList<String>()
    /**
     * Code 3 is pass, 4 is partial and 5 is fail. Every code gets the counter extras; codes 3, 4
     * and 5 also add their own extras and play a sound. Any other code starts the screen with only
     * the base extras and no sound. The activity finishes after starting the result screen.
     */
    private fun openCongratsScreen(value: Int) {

        val intent =
            Intent(
                this,
                Chellenge_Congrats::class.java
            )
        intent.putExtra("correct", correctCount)
        intent.putExtra("wrong", wrongCount)
        intent.putExtra("total", totalChallenges)
        intent.putExtra("id", challengeId)
        intent.putExtra("value", value)
        intent.putStringArrayListExtra("list", collectedData)

        when (value) {
            5 -> {
                intent.putExtra("hints", hintsCount)
                // onChallengeFinished calls recordChallengeAttempt just before this, so the value
                // read reflects what that call stored.
                intent.putExtra("try", repository.getChallengeTry(challenge!!.chlng))
                intent.putExtra("hints_percentage", hintsPercentage)
                SoundPlayer().playFailedSound(this)
            }

            4 -> {
                intent.putExtra("popup", getCongratsMessage())
                // A pass clears the try counter, which the fail path reads back for its screen.
                repository.resetChallengeTry(challenge!!.chlng)
                SoundPlayer().playChallengeCongratsSound(this)
            }

            3 -> {
                // A badge id goes out only if the popup was shown at startup; otherwise the result
                // screen receives 0.
                intent.putExtra("bid", if (popupShown) achievementId else 0)
                intent.putExtra("pc", true)
                SoundPlayer().playChallengeCongratsSound(this)
            }
        }
        startActivity(intent)
        finish()
    }

    /**
     * The percentage is 25 unless correctCount is above ceil(25% of total). With 10 items the
     * limit is ceil(2.5)=3, so 4 correct gives 30 and 3 correct gives 25.
     */
    val hintsPercentage: Int
        get() {
            var hintPercentage = 25
            val percentage = ceil(totalChallenges * 0.25)
            if (correctCount > percentage) {
                hintPercentage = 30
            }
            return hintPercentage
        }

    /**
     * With 10 items the default is ceil(6.0)=6 hints. More than 3 correct lowers it to
     * ceil(3.0)=3, so a better score gives fewer hints.
     */
    val hintsCount: Int
        get() {
            var hintsCounts = ceil(totalChallenges * 0.6).toInt()
            val percentage = ceil(totalChallenges * 0.25)
            if (correctCount > percentage) {
                hintsCounts = ceil(totalChallenges * 0.3).toInt()
            }
            return hintsCounts
        }

    /**
     * Each message is a title and a body joined by "/", the same shape the badge indication text
     * is split on in showAchievementPopup.
     */
    private fun getCongratsMessage(): String {
        return when (challengeId) {
            6 -> "Congrats!/you have finished the first challenge successfully "

            13, 9, 17, 305, 308, 311, 314 -> "Congrats!/Well done you did it!"

            203 -> "Congrats!/ Wishing you even more success in the future."

            else ->       // Default message
                "Congrats!/The biggest reward for a thing well done is to have done it."
        }
    }

    /**
     * Shown when the toolbar is tapped. "goback" ends the challenge without saving any result, and
     * "cancel", a back press or a tap outside only closes the dialog. The !! calls throw if
     * dialog_go_back lacks either id.
     */
    private fun showGoBackDialog(context: ChallengeActivity, view: View?) {
        val goBackDialog = Dialog(context)
        goBackDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        goBackDialog.setContentView(R.layout.dialog_go_back)
        goBackDialog.setCancelable(true)
        val window = goBackDialog.window
        window!!.setBackgroundDrawableResource(android.R.color.transparent)

        goBackDialog.findViewById<View>(R.id.goback)!!.setOnClickListener { view1: View? ->
            exitChallenge(
                context, view1
            )
        }

        goBackDialog.findViewById<View>(R.id.cancel)!!
            .setOnClickListener { v: View? -> dismissDialog(goBackDialog, v) }
        goBackDialog.show()
    }

    /**
     * Both parameters are ignored; this only finishes the activity, so nothing is recorded.
     */
    private fun exitChallenge(context: ChallengeActivity, v: View?) {
        finish()
    }

    private fun dismissDialog(d: Dialog, v: View?) {
        d.dismiss()
    }

    /**
     * The correct, wrong and skip callbacks only count. Scoring waits until onChallengeFinished.
     */
    override fun onAnswerCorrect() {
        correctCount++
    }

    //region Challenge decor
    // Maps the challenge to the badge it unlocks
    private fun resolveBadge() {
        // A fixed table from challenge id to badge id. An id not in the table falls back to the
        // module's own badgeId, and achievementId stays 0 (no badge) when neither gives one.
        when (challengeId) {
            6 -> {
                achievementId = 3
            }

            9 -> {
                achievementId = 7
            }

            17 -> {
                achievementId = 8
            }

            37 -> {
                achievementId = 11
            }

            205 -> {
                achievementId = 5
            }

            314 -> {
                achievementId = 9
            }

            514 -> {
                achievementId = 10
            }

            613 -> {
                achievementId = 12
            }

            1146 -> {
                achievementId = 27
            }

            1158 -> {
                achievementId = 28
            }

            1177 -> {
                achievementId = 30
            }

            1198 -> {
                achievementId = 31
            }

            1236 -> {
                achievementId = 32
            }

            1246 -> {
                achievementId = 34
            }

            1257 -> {
                achievementId = 36
            }

            1276 -> {
                achievementId = 38
            }

            1316 -> {
                achievementId = 41
            }

            1336 -> {
                achievementId = 43
            }

            1379 -> {
                achievementId = 24
            }

            1399 -> {
                achievementId = 23
            }

            1427 -> {
                achievementId = 47
            }

            1448 -> {
                achievementId = 49
            }

            1456 -> {
                achievementId = 50
            }

            1466 -> {
                achievementId = 51
            }

            1477 -> {
                achievementId = 53
            }

            1488 -> {
                achievementId = 54
            }

            1496 -> {
                achievementId = 56
            }

            1518 -> {
                achievementId = 59
            }

            1525 -> {
                achievementId = 61
            }

            1529 -> {
                achievementId = 62
            }

            1536 -> {
                achievementId = 63
            }

            1548 -> {
                achievementId = 64
            }

            1659 -> {
                achievementId = 69
            }

            1669 -> {
                achievementId = 70
            }

            1709 -> {
                achievementId = 71
            }

            1717 -> {
                achievementId = 72
            }

            1729 -> {
                achievementId = 73
            }

            1737 -> {
                achievementId = 74
            }

            1756 -> {
                achievementId = 76
            }

            1829 -> {
                achievementId = 79
            }

            1839 -> {
                achievementId = 80
            }

            1907 -> {
                achievementId = 82
            }

            1924 -> {
                achievementId = 83
            }

            1939 -> {
                achievementId = 89
            }

            1946 -> {
                achievementId = 86
            }

            1959 -> {
                achievementId = 88
            }

            1967 -> {
                achievementId = 90
            }

            11611 -> {
                achievementId = 29
            }

            12310 -> {
                achievementId = 33
            }

            12410 -> {
                achievementId = 35
            }

            12610 -> {
                achievementId = 37
            }

            12714 -> {
                achievementId = 39
            }

            12810 -> {
                achievementId = 40
            }

            13112 -> {
                achievementId = 42
            }

            13310 -> {
                achievementId = 44
            }

            13410 -> {
                achievementId = 45
            }

            13510 -> {
                achievementId = 21
            }

            13614 -> {
                achievementId = 22
            }

            13812 -> {
                achievementId = 26
            }

            14010 -> {
                achievementId = 25
            }

            14112 -> {
                achievementId = 46
            }

            14310 -> {
                achievementId = 48
            }

            14611 -> {
                achievementId = 52
            }

            14812 -> {
                achievementId = 55
            }

            14910 -> {
                achievementId = 57
            }

            15012 -> {
                achievementId = 58
            }

            15113 -> {
                achievementId = 60
            }

            15610 -> {
                achievementId = 65
            }

            15911 -> {
                achievementId = 66
            }

            16112 -> {
                achievementId = 67
            }

            16413 -> {
                achievementId = 68
            }

            17410 -> {
                achievementId = 75
            }

            18011 -> {
                achievementId = 77
            }

            18113 -> {
                achievementId = 78
            }

            18410 -> {
                achievementId = 81
            }

            19112 -> {
                achievementId = 83
            }

            19210 -> {
                achievementId = 85
            }

            19411 -> {
                achievementId = 87
            }

            else -> {
                if (challenge != null && challenge!!.badgeId != 0) {
                    achievementId = challenge!!.badgeId
                }
            }
        }

        // The popup appears before any answer. It shows when the module is open, or when it is
        // completed with a stored result of 0, the same rule onChallengeFinished uses to activate
        // the badge.
        if (achievementId != 0) {
            if (challengeStatus == "open") {
                popupShown = true
                showAchievementPopup()
            } else if (challengeStatus == "completed") {
                if (challenge != null && challenge!!.result == 0) {
                    popupShown = true
                    showAchievementPopup()
                }
            }
        }

    }

    /**
     * Reads the badge through its own ProgressRepository and shows the dialog only while the
     * badge's active string is not "true". indication must contain a "/", or indication[1] throws.
     */
    private fun showAchievementPopup() {
        val repo = ProgressRepository()
        val achievement = repo.getBadge(achievementId)

        if (achievement != null) {
            if (achievement.active != "true") {
                val builder = AlertDialog.Builder(this)
                val inflater = LayoutInflater.from(this)
                val dialogView = inflater.inflate(R.layout.indication, null)

                val titleTextView = dialogView.findViewById<TextView>(R.id.popuptitle)!!
                val messageTextView = dialogView.findViewById<TextView>(R.id.popupmsg)!!
                val thumbImageView = dialogView.findViewById<ImageView>(R.id.profileimage)!!
                val indication = achievement.indication.split("/")
                titleTextView.text = indication[0]
                messageTextView.text = indication[1]

                // Glide loads the drawable by resource id. If the thumb name matches no drawable,
                // the id is 0.
                GlideRequestsProvider.getForContext(thumbImageView.context).load(this.getThumbDrawableId(
                    achievement.thumb,
                    this
                )).into(thumbImageView)

                builder.setView(dialogView)

                val dialog = builder.create()
                dialog.show()
            }
        }
    }

    //endregion


    private fun loadChallenge() {

        // If the module is missing, the title, adapter and progress bar are left unset and
        // totalChallenges stays 0. Status and sync state are still read below.
        challenge = repository.getModule(challengeId)

        if (challenge != null) {
            binding.challengeToolbar.setTitle(challenge!!.title)
            challenges = repository.getChallengeItems(challenge!!.chlng)
            totalChallenges = if (challenges != null) {
                challenges!!.size
            } else {
                0
            }
            // The bar is only a display and starts at 1, so the first page counts as reached. For
            // example, with 10 items it shows 1 of 10.
            binding.challenge01Pbar.isEnabled = false
            val pbarMax = challenges?.size ?: 0
            binding.challenge01Pbar.max = pbarMax
            binding.challenge01Pbar.progress = 1

            val challengePagerAdapter =
                ChallengePagerAdapter(
                    supportFragmentManager,
                    challengeId, challenges, this
                )
            binding.challenge01Vp.adapter =
                challengePagerAdapter
        }

        // Both values are read once here and are not refreshed after this activity's own writes.
        moduleSynced = repository.isModuleSynced(challengeId)
        challengeStatus = repository.getModuleStatus(challengeId)
    }

    /**
     * A skipped item counts as neither correct nor wrong, but it stays in totalChallenges, so it
     * lowers scorePercent like a wrong answer.
     */
    override fun onSkip() {
        skippedCount++
    }

    /**
     * The parameter hides the field of the same name, so the repository writes use the id the
     * adapter passes. Example with 10 items: 8 correct is 80, a pass; 7 is 70, partial; 4 is 40, a
     * fail.
     */
    override fun onChallengeFinished(challengeId: Int) {
        val percentage = scorePercent
        if (80 <= percentage) {
            // get 5 Score gems if not completed
                if (challengeStatus == "open") {
                    // In the open case, in order: 5 gems are saved, a leaderboard gem-history row
                    // is added for the current user, the result is stored, the badge is activated
                    // and the module is marked complete.
                    repository.saveScoreAndSync(5)
                    with(LeaderboardUtils) { historyDao.addGlobally(LeaderboardGemHistory(gem = 5, lbUid = prefManager.getUserId())) }
                    repository.setModuleResultAndSync(challengeId, scorePercent, false)
                    repository.activateBadgeById(achievementId)
                    repository.completeChallengeModule(challengeId)

                } else if (challengeStatus == "completed") {
                    // A retake of a completed module is only written when its stored result is 0,
                    // and it earns no gems.
                    if (challenge != null && challenge!!.result == 0) {
                        // The third argument is true on the completed path and false on the open
                        // path, so setModuleResultAndSync can tell a retake from a first pass.
                        repository.setModuleResultAndSync(challengeId, scorePercent, true)
                        repository.activateBadgeById(achievementId) // open the badge
                        repository.completeChallengeModule(challengeId) // sync the score
                    }
                }

            openCongratsScreen(3)
        } else if (50 <= percentage && percentage < 80) {
            // get 3 Score gems if not completed
                if (challengeStatus == "completed") {
                    // On the partial path a completed module with result 0 gets its result and
                    // completion updated but no badge.
                    if (challenge != null && challenge!!.result == 0) {
                        repository.setModuleResultAndSync(challengeId, scorePercent, true)
                        repository.completeChallengeModule(challengeId)
                    }
                } else {
                    // Any status other than "completed" lands here. Gems are granted only if the
                    // module was not synced when the activity loaded it.
                    if (!moduleSynced) {
                        repository.saveScoreAndSync(3)
                        with(LeaderboardUtils) { historyDao.addGlobally(LeaderboardGemHistory(gem = 3, lbUid = prefManager.getUserId())) }
                        repository.setModuleResultAndSync(challengeId, scorePercent, false)
                        repository.completeChallengeModule(challengeId)
                    }
                }
            openCongratsScreen(4)
        } else {
            // A fail records an attempt under the module's chlng and title. This needs challenge
            // to be non-null.
            repository.recordChallengeAttempt(challenge!!.chlng, challenge!!.title)
            openCongratsScreen(5)
        }
        finish()
    }

    /**
     * Injected by DI. It is used only when a score earns gems, and reading it before injection
     * throws because it is lateinit.
     */
    @Inject
    lateinit var historyDao: GemHistoryDao

    override fun onDataAdded(data: String) {
        collectedData.add(data)
    }

    @Inject
    lateinit var prefManager: PrefManager

    private var bid = 0

    private var hints = 0
    private var disabledHints = false
    /**
     * A missing extra falls back to 0 or false. A missing "id" makes challengeId 0, which
     * loadChallenge then looks up as a module.
     */
    fun readIntentExtras() {
        challengeId = intent.getIntExtra("id", 0)
        bid = intent.getIntExtra("badge", 0)
        hints = intent.getIntExtra("hints", 0)
        // isExplanationEnabled returns this flag directly, so a true "explanation" extra turns
        // explanations on.
        disabledHints = intent.getBooleanExtra("explanation", false)
    }

    /**
     * Opened in init with the default Realm instance and closed in onDestroy.
     */
    private var realm: Realm? = null
    /**
     * The value is cut toward zero, so 7 of 9 (77.7) gives 77. With 0 items, 0/0.0 is NaN, toInt
     * turns it into 0, and the fail branch runs.
     */
    val scorePercent: Int
        get() = ((correctCount.toDouble() / totalChallenges) * 100).toInt()

    override fun onBackPressed() {
        finish()
    }

    /**
     * Full-screen flags and the navigation bar color are set before the binding is inflated and
     * the content view set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set the window to full screen mode
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        window.navigationBarColor =
            ResourcesCompat.getColor(resources, com.aldario.galvotro.R.color.bottomBarBackgroundColor, null)
        binding = ChallengeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        readIntentExtras()
        init()
    }

    /**
     * The chained assignments zero all three counters, then the Realm is closed if init opened it.
     */
    override fun onDestroy() {
        super.onDestroy()
        skippedCount = 0
        correctCount = skippedCount
        wrongCount = correctCount
        realm?.close()
    }

    /**
     * The score is re-read on every resume. repository is set by init in onCreate, which always
     * runs before the first onResume.
     */
    override fun onResume() {
        super.onResume()
        val h1 = binding.tlMark
        h1.text = repository.score.toString()
    }

    /**
     * The toolbar's up action goes through onBackPressed, which finishes without saving any
     * result.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun isExplanationEnabled(): Boolean {
        return disabledHints
    }

    override fun onWrongAnswer() {
        wrongCount++
    }

    /**
     * The progress is one ahead of the zero-based index. From index 2 with 10 items, newPosition
     * is 3, the bar shows 4 and the text reads "4/10".
     */
    override fun onNextPage() {
        val newPosition: Int = getPositionWithOffset(1)
        binding.challenge01Pbar.progress = newPosition + 1
        binding.challenge01PbarText.text =
            "${newPosition + 1}" + "/" + totalChallenges.toString()
        binding.challenge01Vp.setCurrentItem(newPosition, true)
    }
}
