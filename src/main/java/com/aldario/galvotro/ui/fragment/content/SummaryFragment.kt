/*
 * Shows one lesson slide (title, first description, optional image) and drives what happens when
 * the learner taps its button. Slide data arrives through the activity-scoped
 * PlanetViewPagerViewModel. The sub-planet path goes through setContentListData into
 * updateSlideData(ModuleSlide); the planet path goes through setContentData into
 * updateSlideData(ContentSlide). Both fill shared string fields (descriptions, popup, game step,
 * slide id) that later feed text-to-speech, share links and the finish flow. gotoNextSlide then
 * splits into planet and sub-planet handlers, which record progress, award gems, start game or
 * congratulation activities and finish the host. onResume reads the slide's bookmark value to show
 * at most one dialog before narration, and binding must exist from onCreateView before any slide
 * data is applied.
 */
package com.aldario.galvotro.ui.fragment.content

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Html
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.androidadvance.topsnackbar.TSnackbar
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.firebase.analytics.FirebaseAnalytics
import com.aldario.galvotro.App
import com.aldario.galvotro.R
import com.aldario.galvotro.data.disk.db.leaderboard.GemHistoryDao
import com.aldario.galvotro.data.disk.db.leaderboard.LeaderboardGemHistory
import com.aldario.galvotro.model.ContentModel.ContentSlide
import com.aldario.galvotro.model.ContentModel.ModuleContent
import com.aldario.galvotro.model.ContentModel.ModuleSlide
import com.aldario.galvotro.model.ContentModel.Planet2
import com.aldario.galvotro.model.translation.MdeEntry
import com.aldario.galvotro.model.translation.TranslationEntry
import com.aldario.galvotro.ui.activity.others.Congrats_Pop_Up
import com.aldario.galvotro.ui.game.basketball.BasketBallSplash
import com.aldario.galvotro.ui.game.spaceshooting.SpaceShootingGame
import com.aldario.galvotro.utils.LeaderboardUtils
import com.aldario.galvotro.utils.addGlobally
import com.aldario.galvotro.utils.PrefManager
import com.aldario.galvotro.utils.captureView
import com.aldario.galvotro.utils.saveBitmapToGallery
import com.aldario.galvotro.utils.syncData.UserDataSync
import com.aldario.galvotro.utils.user.UserUtils
import com.aldario.galvotro.utils.views.TypeWriter
import com.aldario.galvotro.ui.fragment.content.SlideUtilsKt.getGenderData
import com.aldario.galvotro.ui.fragment.content.SlideUtilsKt.sharePost
import com.aldario.galvotro.viewpager.PlanetMultipleModuleListViewPager
import com.aldario.galvotro.viewpager.PlanetViewPager
import com.aldario.galvotro.viewpager.PlanetViewPagerViewModel
import callbacks.PlayerCallbacks
import callbacks.ShareListener
import firebase.client.FirebaseClient
import dagger.hilt.android.AndroidEntryPoint
import app.image.glide.GlideRequestsProvider
import app.progress.ProgressRepository
import spans.DiamondSpan
import surprises.SurpriseRepository
import notes.Submission
import network.NetworkUtils
import timber.log.Timber
import app.viewbinding.TakeawayFragmentBinding
import analytics.AnalyticsUtils
import javax.inject.Inject

@AndroidEntryPoint
class SummaryFragment : Hilt_SummaryFragment(), ShareListener {
    /**
     * Built here, not injected; every module title, badge, gem and sync check in this class goes
     * through this one instance.
     */
    private val progressRepository = ProgressRepository()
    /**
     * Defaults to "eng" and becomes "pt", "esp" or "bn" only when a translation entry is passed
     * and the app language code is 1, 2 or 3. Automatic narration and the spoken dialog alert only
     * run while it is "eng".
     */
    var language = "eng"
    /**
     * Counts how often the surprise popup was opened; onResume opens it only while this is 0, and
     * submitting an answer sets it back to 0.
     */
    var supriseDialog = 0
    /**
     * Set before the first automatic narration so later onResume calls do not read the slide
     * again; turning voice on by hand also sets it.
     */
    var isplayed = false
    /**
     * Holds the layout of the next dialog; showDialog does nothing while it is null.
     */
    var builder: AlertDialog.Builder? = null
    /**
     * The dialog most recently created by showDialog; onPause dismisses it and the surprise
     * popup's buttons close it.
     */
    var dialog: AlertDialog? = null
    var suprisedialog: AlertDialog? = null
    var radioText = ""
    var gender = ""
    /**
     * Step of the gender intro dialog: 0 and 1 change the typed text, 2 opens the avatar picker.
     * onPause and the picker's OK button reset it to 0.
     */
    var genderCounter = 0
    /**
     * The host activity, cast in onCreateView; used for speech, pager moves and the hint counters
     * sent to games and popups.
     */
    var vpinterface: PlayerCallbacks? = null
    private val sharedViewModel: PlanetViewPagerViewModel by activityViewModels()
    private val viewModel: DetailsFragmentViewModel by viewModels()
    /**
     * Last planet slide bound; shareClicked builds its planet link from this when it is set.
     */
    var home: ContentSlide? = null
    /**
     * Last module slide bound; shareClicked falls back to it for the sub-planet link.
     */
    var mde: ModuleSlide? = null
    private var surprise: Submission? = null
    private var planetId = 0
    private var subPlanetId = 0
    private var slideNo = 0
    var des: TranslationEntry? = null
    var mdes: MdeEntry? = null
    var mid = ""
    private var slideId: String? = null
    private var BookMarkStatus = ""
    private var strTitle = ""
    private var strDes01: String = ""
    private var strTake: String = ""
    private var strDes02 = ""
    private var strDes03 = ""
    private var strOut: String? = ""
    /**
     * Both updateSlideData overloads reset it to 0. In the surprise quiz, 1 credits the task gem
     * and 0 the challenge gem, and in shareClicked 0 lets the planet link take priority.
     */
    private var i = 0
    /**
     * Popup text of the current slide. "" or "false" means no congratulation step, and a value of
     * the form "bid/<n>" makes the sub-planet flows grant badge n.
     */
    private var strPopup: String = ""
    private var strConcept: String = ""
    /**
     * Game step parsed from the slide; 0 means no game follows this slide.
     */
    var game = 0
    /**
     * When true, textToSpeech ends with a spoken note about a code block.
     */
    var isCodeExsist: Boolean = false
    /**
     * Ids credited by the surprise quiz: the first through setTaskGem when i is 1, the second
     * through setChallengeGem when i is 0.
     */
    private var detailsListId: String? = null
    private var detailsHmId: String? = null
    /**
     * Passed to every speak call, and it suppresses the auto-next announcement in textToSpeech.
     */
    var isMtxt = false
    private lateinit var binding: TakeawayFragmentBinding

    /**
     * Hides all six selection rings, then shows only the one whose position matches i (1 to 6).
     * For example, i = 3 leaves only b2 visible, and any other value leaves all of them hidden.
     * This means a click handler's own VISIBLE call is kept only for the ring that matches.
     */
    private fun hideGenderRing(i: Int, b: ImageView, b1: ImageView, b2: ImageView, b3: ImageView,
        b4: ImageView, b5: ImageView) {
        b.visibility = View.GONE
        b1.visibility = View.GONE
        b2.visibility = View.GONE
        b3.visibility = View.GONE
        b4.visibility = View.GONE
        b5.visibility = View.GONE

        when (i) {
            1 -> b.visibility = View.VISIBLE
            2 -> b1.visibility = View.VISIBLE
            3 -> b2.visibility = View.VISIBLE
            4 -> b3.visibility = View.VISIBLE
            5 -> b4.visibility = View.VISIBLE
            6 -> b5.visibility = View.VISIBLE
        }
    }

    /**
     * Called from both slide buttons and from nxtPage. Arguments go positionally to
     * handleSubPlanetSlideNext, so finishSubPlanet arrives there as pstatus and status arrives as
     * planetSts. When nxtPage uses the defaults, the sub-planet route is chosen whenever the
     * shared view model carries a sub-planet id.
     */
    fun gotoNextSlide(
        submodulePlanet: Boolean = sharedViewModel.subPlanetId != null,
        lastSlide: Boolean = false,
        status: String = "",
        finishSubPlanet: String = "false",
        slideId: String = "",
    ) {
        if (submodulePlanet) {
            handleSubPlanetSlideNext(lastSlide, finishSubPlanet, status, slideId)
        } else {
            handlePlanetSlideNext(lastSlide, status)
        }
    }

    /**
     * planetSts "true" marks a slide already completed. A non-final slide gets a 50 mark only when
     * it is not completed, and then the pager always moves on.
     */
    private fun handlePlanetSlideNext(lastSlide: Boolean, planetSts: String) {
        if (lastSlide) {
            if (planetSts == "true") {
                handleCompletedPlanet()
            } else {
                handleFinishedPlanet()
            }
        } else {
            if (planetSts != "true") {
                sharedViewModel.updatePlanetMark(planetId, slideId ?: "", 50)
            }
            vpinterface?.goToNextSlide()
        }
    }

    /**
     * Route for a final slide that is already completed. Planet 1 replays space game step 8 with
     * value 2 and planet 24 opens the basketball splash; neither finishes the host. Every other
     * planet just closes.
     */
    private fun handleCompletedPlanet() {
        when (planetId) {
            1 -> goToSpaceGame(8, 2)
            24 -> startActivity(Intent(requireContext(), BasketBallSplash::class.java))
            else -> requireActivity().finish()
        }
    }

    /**
     * Route for a final slide not yet completed. Planet 23 closes at once without recording
     * anything.
     */
    private fun handleFinishedPlanet() {

        if (planetId == 23) {
            requireActivity().finish()
            return
        }

        // The mark and the visited flag are written before the popup check, so progress is saved
        // even when the activity closes straight away.
        sharedViewModel.updatePlanetMark(planetId, slideId ?: "", 50)

        sharedViewModel.markPlanetVisited(planetId)

        if (strPopup == "false" || strPopup == "") {
            requireActivity().finish()
            return
        }

        when (planetId) {

            // Planets 1 and 24 go to their games and leave the host open, just as on the completed
            // route.
            1 -> goToSpaceGame(8, 2)

            24 -> startActivity(Intent(requireContext(), BasketBallSplash::class.java))

            else -> {
                // The popup receives the slide's popup and concept text with the module title.
                // Extras value and module are both 1, and id is subPlanetId, which is 0 on the
                // planet path unless the shared view model supplied one.
                startActivity(
                    Intent(requireContext(), Congrats_Pop_Up::class.java).apply {
                        putExtra("popup", strPopup)
                        putExtra("concept", strConcept)
                        putExtra("moduleName", progressRepository.getModuleTitle(planetId))
                        putExtra("value", 1)
                        putExtra("module", 1)
                        putExtra("id", subPlanetId)
                    }
                )
                requireActivity().finish()
            }
        }
    }

    /**
     * pstatus is the module's fmodule value. On the last slide, "false" takes the completed route
     * and anything else (for example "premium") takes the unfinished route. Non-final slides
     * record status 50 and refresh the score unless planetSts is "true", then advance.
     */
    private fun handleSubPlanetSlideNext(
        lastSlide: Boolean,
        pstatus: String,
        planetSts: String,
        id: String,
    ) {
        if (lastSlide) {
            if (pstatus == "false") {
                handleCompletedSubPlanet(planetSts, id, pstatus)
            } else {
                handleUnfinishedSubPlanet(pstatus, planetSts, id)
            }
        } else {
            if (planetSts != "true") {
                sharedViewModel.updateSlideStatus(id, 50)
                sharedViewModel.updateScore(planetId, subPlanetId)
            }
            vpinterface?.goToNextSlide()
        }
    }

    /**
     * planetSts is the slide status; "true" skips every reward and only replays the game step, if
     * any, before closing.
     */
    private fun handleCompletedSubPlanet(planetSts: String, id: String, pstatus: String) {
        if (planetSts != "true") {
            sharedViewModel.updateSlideStatus(id, 50)
            sharedViewModel.updateScore(planetId, subPlanetId)

            // Splitting on "/" turns "bid/4" into ["bid", "4"], which grants badge 4. A popup that
            // starts with "bid" must carry a numeric id after the slash.
            val p = strPopup.split("/").toTypedArray()
            if (p[0] == "bid") {
                requireContext().startActivity(
                    Intent(requireContext(), Congrats_Pop_Up::class.java).apply {
                        putExtra("bid", p[1].toInt())
                        putExtra("pc", false)
                        putExtra("value", 3)
                        putExtra("module", 1)
                        putExtra("id", subPlanetId)
                    }
                )
                progressRepository.activateBadgeById(p[1].toInt())
                // Gems are granted only while the module is not synced: 20 go to the view model,
                // the global leaderboard history and the slide's task gem.
                if (!progressRepository.isModuleSynced(planetId)) {
                    sharedViewModel.markPlanetDone(20)

                    LeaderboardUtils.addGlobally(
                        gemHistoryDao,
                        LeaderboardGemHistory(
                            null, 20, false, prefManager.userId,
                            System.currentTimeMillis()
                        )
                    )

                    progressRepository.setTaskGem(id, 20)
                }
                requireActivity().finish()
            } else if (strPopup != "false" && strPopup != "") {
                // A non-badge popup starts the game with details. Value and module are both 0, so
                // the pstatus and module extras are left out, and the game step comes from the
                // game field.
                goToSpaceGamewithDetails(subPlanetId, 0, 0, pstatus)
            }
            // Planet 18 gets no one-gem completion bonus; other unsynced modules get one gem in
            // both the view model and the leaderboard.
            if (planetId != 18) {
                if (!progressRepository.isModuleSynced(planetId)) {
                    sharedViewModel.markPlanetDone(1)
                    LeaderboardUtils.addGlobally(
                        gemHistoryDao,
                        LeaderboardGemHistory(
                            null, 1, false, prefManager.userId,
                            System.currentTimeMillis()
                        )
                    )
                }
            }
            // Submodule progress is sent to the server after the rewards, then the host closes.
            UserDataSync().storeSubModuleToServer(planetId)
            requireActivity().finish()
        } else {
            // A completed module replays its game step when there is one, and closes either way.
            if (game != 0) {
                startActivity(Intent(requireContext(), SpaceShootingGame::class.java).apply {
                    putExtra("step", game)
                })
            }
            requireActivity().finish()
        }
    }

    /**
     * Final-slide route when fmodule is not "false". An unfinished slide records status, score,
     * the checked flag (true only for "premium") and the started mark before any navigation.
     */
    private fun handleUnfinishedSubPlanet(pstatus: String, planetSts: String, id: String) {
        if (planetSts != "true") {
            sharedViewModel.updateSlideStatus(id, 50)
            sharedViewModel.updateScore(planetId, subPlanetId)
            sharedViewModel.setSlideChecked(planetId, pstatus == "premium")
            sharedViewModel.markPlanetStarted(planetId)

            // With no popup, a game step decides the route. Premium starts the game directly and
            // closes, while other statuses use goToSpaceGame, which leaves the host open.
            if (strPopup == "false" || strPopup == "") {
                if (game != 0) {
                    if (pstatus == "premium") {
                        startActivity(Intent(requireContext(),
                            SpaceShootingGame::class.java).apply {
                            putExtra("step", game)
                        })
                        requireActivity().finish()
                    } else {
                        goToSpaceGame(game, 1)
                    }
                } else {
                    if (pstatus != "premium") {
                        val submoduleCount = progressRepository.countSubmodules(planetId)
                        if (submoduleCount > 2 ||
                            progressRepository.isShortEvenModule(planetId)
                        ) {
                            requireActivity().finish()
                        } else {
                            requireActivity().finish()
                        }
                    }
                    requireActivity().finish()
                }
            } else {
                // Planet 1 sends the pager back home instead of showing badge, game or
                // congratulation screens.
                if (planetId == 1) {
                    vpinterface?.goHome()
                } else {
                    // Same badge handling as the completed route, with moduleid also sent to the
                    // popup.
                    val p = strPopup.split("/").toTypedArray()
                    if (p[0] == "bid") {
                        startActivity(
                            Intent(requireContext(), Congrats_Pop_Up::class.java).apply {
                                putExtra("bid", p[1].toInt())
                                putExtra("pc", false)
                                putExtra("value", 3)
                                putExtra("module", 1)
                                putExtra("moduleid", planetId)
                                putExtra("id", subPlanetId)
                            }
                        )
                        progressRepository.activateBadgeById(p[1].toInt())
                        if (!progressRepository.isModuleSynced(planetId)) {
                            sharedViewModel.markPlanetDone(20)
                            LeaderboardUtils.addGlobally(
                                gemHistoryDao,
                                LeaderboardGemHistory(
                                    null, 20, false, prefManager.userId,
                                    System.currentTimeMillis()
                                )
                            )
                            progressRepository.setTaskGem(id, 20)
                        }
                        requireActivity().finish()
                    } else if (game != 0) {
                        goToSpaceGamewithDetails(subPlanetId, 1, 1, pstatus)
                    } else {
                        // Hint, k and l counters are read from the host, so vpinterface must be
                        // set.
                        startActivity(
                            Intent(requireContext(), Congrats_Pop_Up::class.java).apply {
                                putExtra("popup", strPopup)
                                putExtra("concept", strConcept)
                                putExtra("moduleName",
                                    progressRepository.getModuleTitle(planetId))
                                putExtra("pstatus", pstatus)
                                putExtra("value", 1)
                                putExtra("module", 1)
                                putExtra("first", vpinterface!!.hintCount)
                                putExtra("second", vpinterface!!.kCount)
                                putExtra("later", vpinterface!!.lCount)
                                putExtra("moduleid", planetId)
                                putExtra("id", subPlanetId)
                            }
                        )
                        requireActivity().finish()
                    }

                    // Runs after whichever screen was started above: one bonus gem for unsynced
                    // modules, except planet 18.
                    if (planetId != 18) {
                        if (!progressRepository.isModuleSynced(planetId)) {
                            sharedViewModel.markPlanetDone(1)
                            LeaderboardUtils.addGlobally(
                                gemHistoryDao,
                                LeaderboardGemHistory(
                                    null, 1, false, prefManager.userId,
                                    System.currentTimeMillis()
                                )
                            )
                        }
                    }
                }

                requireActivity().finish()
            }

        } else {
            // An already completed slide only rebinds the button. The current tap does nothing
            // more, and the next tap either launches the game (premium starts it directly and
            // closes, others via goToSpaceGame) or closes the host.
            binding.btnDetails.setOnClickListener {

                if (game != 0) {
                    if (pstatus == "premium") {
                        val myIntent = Intent(requireContext(),
                            SpaceShootingGame::class.java)
                        myIntent.putExtra("step", game)
                        startActivity(myIntent)
                        requireActivity().finish()
                    } else {

                        goToSpaceGame(game, 1)
                    }
                } else {
                    if (pstatus != "premium") {
                        requireActivity().finish()
                    }
                    requireActivity().finish()
                }
            }
        }
    }

    /**
     * Narrates at most once per fragment, in English only and only with voice enabled. isplayed is
     * set first so later onResume calls skip it.
     */
    fun callTextToSpeech() {
        if (!isplayed && language == "eng") {
            if (prefManager.isVoiceOn) {
                isplayed = true
                textToSpeech(true)
            }
        }
    }

    /**
     * Injected by Hilt when the fragment attaches, so it is ready before onCreateView and
     * onResume.
     */
    @Inject
    lateinit var prefManager: PrefManager

    @Inject
    lateinit var gemHistoryDao: GemHistoryDao

    /**
     * Set by showDialog; while true, onResume leaves narration to the dialog's dismiss listener.
     */
    var dialogVisible = false

    /**
     * Works as a step machine kept in preferences and returns at once once rating is recorded as
     * shown. Planet 100 / slide 1001 at step 1001 moves to 1003 and asks if badge 1 is active.
     * Slide 1003 at step 1003 moves to 7 and asks only if badge 2 is active and badge 1 is not.
     * Planet 7 at step 7 moves to 8 and always asks. The step advances even when no dialog
     * appears.
     */
    private fun openRateUs() {

        if (prefManager.isRateUsShown) return

        Timber.tag("RateUs").d("id: $planetId, slide: $subPlanetId")

        val step = prefManager.getRateUsStep()

        if (planetId == 100) {

            if (subPlanetId == 1001 && step == 1001L) {

                prefManager.setRateUsStep(1003L)

                val b = progressRepository.findBadge(1)

                if (b != null && b.active == "true") {
                    rateUsDialog()
                }

            } else if (subPlanetId == 1003 && step == 1003L) {

                prefManager.setRateUsStep(7L)

                val b2 = progressRepository.findBadge(2)
                val b1 = progressRepository.findBadge(1)

                if (b2 != null && b1 != null &&
                    b2.active == "true" && b1.active == "false") {

                    rateUsDialog()
                }
            }

        } else if (planetId == 7) {

            if (step == 7L) {

                prefManager.setRateUsStep(8L)
                rateUsDialog()
            }
        }
    }

    /**
     * Shows the answer dialog for a surprise question; it can only close through a valid
     * submission. Answers are compared with all whitespace removed, and empty input only shows a
     * toast. A correct answer marks the question submitted, adds 20 points and credits the gem
     * chosen by i. A wrong one also marks it submitted, applies -5 and shows the expected answer.
     */
    private fun openSupriseQuestion(planet: String, surprise: Submission) {
        val a = AlertDialog.Builder(requireContext())
        val b = layoutInflater.inflate(R.layout.suprisequestion, null)
        a.setView(b)
        val dialog = a.create()
        suprisedialog = dialog
        dialog.setCancelable(false)
        suprisedialog?.setCanceledOnTouchOutside(false)
        val qustext = b.findViewById<TextView>(R.id.supques)!!
        qustext.text = surprise.ques
        val x = b.findViewById<TextView>(R.id.suped)!!
        b.findViewById<View>(R.id.supbtn)!!.setOnClickListener { view ->
            if (x.text.toString() == "") {
                Toast.makeText(requireContext(), "Please Enter Valid Data", Toast.LENGTH_SHORT).show()
            } else {
                supriseDialog = 0
                // Question "1" accepts any print call with a quoted literal. For example, print (
                // "Ann" ) becomes print("Ann") and passes, and the single-quote form is checked
                // next.
                if (surprise.id == "1") {
                    val check = x.text.toString().replace(Regex("\\s+"), "")
                    if (check.startsWith("print(\"") && check.endsWith("\")")) {
                        progressRepository.markSubmittedById(planet)
                        // Score and leaderboard change only while the module is not synced.
                        if (!progressRepository.isModuleSynced(
                                planetId
                            )
                        ) {
                            progressRepository.saveScoreValue(20)
                            LeaderboardUtils.addGlobally(
                                gemHistoryDao,
                                LeaderboardGemHistory(
                                    null, 20, false, prefManager.userId,
                                    System.currentTimeMillis()
                                )
                            )
                        }
                        if (i == 1) {
                            progressRepository.setTaskGem(detailsListId, 20)
                        } else if (i == 0) {
                            progressRepository.setChallengeGem(detailsHmId, 20)
                        }
                        rightSnackToast()
                    } else if (check.startsWith("print('") && check.endsWith("')")) {
                        progressRepository.markSubmittedById(planet)
                        if (!progressRepository.isModuleSynced(
                                planetId
                            )
                        ) {
                            progressRepository.saveScoreValue(20)
                            LeaderboardUtils.addGlobally(
                                gemHistoryDao,
                                LeaderboardGemHistory(
                                    null, 20, false, prefManager.userId,
                                    System.currentTimeMillis()
                                )
                            )
                        }
                        if (i == 1) {
                            progressRepository.setTaskGem(detailsListId, 20)
                        } else if (i == 0) {
                            progressRepository.setChallengeGem(detailsHmId, 20)
                        }
                        rightSnackToast()
                    } else {
                        // Wrong answer: the gem is docked 5 and the question still counts as
                        // submitted, so it is not offered again as new.
                        if (i == 1) {
                            progressRepository.setTaskGem(detailsListId, -5)
                        } else if (i == 0) {
                            progressRepository.setChallengeGem(detailsHmId, -5)
                        }
                        progressRepository.markSubmittedById(planet)
                        if (!progressRepository.isModuleSynced(
                                planetId
                            )
                        ) {
                            progressRepository.saveScoreValue(-5)
                        }
                        wrongSnackToast("print('your name')")
                    }
                } else if (surprise.id == "3") {
                    val check2 = x.text.toString().replace(Regex("\\s+"), "")
                    if (check2.equals(
                            "presidents=[\"trump\",\"obama\",\"bush\"]".replace(Regex("\\s+"), ""),
                            ignoreCase = true
                        ) || x.text.toString().replace(Regex("\\s+"), "").equals(
                            "presidents=['trump','obama','bush']".replace(Regex("\\s+"), ""),
                            ignoreCase = true
                        )
                    ) {
                        progressRepository.markSubmittedById(planet)
                        progressRepository.saveScoreValue(20)
                        LeaderboardUtils.addGlobally(
                            gemHistoryDao,
                            LeaderboardGemHistory(
                                null, 20, false, prefManager.userId,
                                System.currentTimeMillis()
                            )
                        )
                        if (i == 1) {
                            progressRepository.setTaskGem(detailsListId, 20)
                        } else if (i == 0) {
                            progressRepository.setChallengeGem(detailsHmId, 20)
                        }
                        rightSnackToast()
                    } else {
                        if (i == 1) {
                            progressRepository.setTaskGem(detailsListId, -5)
                        } else if (i == 0) {
                            progressRepository.setChallengeGem(detailsHmId, -5)
                        }
                        progressRepository.markSubmittedById(planet)
                        if (!progressRepository.isModuleSynced(
                                planetId
                            )
                        ) {
                            progressRepository.saveScoreValue(-5)
                        }
                        wrongSnackToast(surprise.ans)
                    }
                } else {
                    // Every other question is compared with its stored answer, ignoring whitespace
                    // and case, so "A B" matches "ab".
                    val check1 = x.text.toString().replace(Regex("\\s+"), "")
                    if (check1.equals(surprise.ans.replace(Regex("\\s+"), ""), ignoreCase = true)) {
                        progressRepository.markSubmittedById(planet)
                        progressRepository.saveScoreValue(20)
                        LeaderboardUtils.addGlobally(
                            gemHistoryDao,
                            LeaderboardGemHistory(
                                null, 20, false, prefManager.userId,
                                System.currentTimeMillis()
                            )
                        )
                        if (i == 1) {
                            progressRepository.setTaskGem(detailsListId, 20)
                        } else if (i == 0) {
                            progressRepository.setChallengeGem(detailsHmId, 20)
                        }
                        rightSnackToast()
                    } else {
                        if (i == 1) {
                            progressRepository.setTaskGem(detailsListId, -5)
                        } else if (i == 0) {
                            progressRepository.setChallengeGem(detailsHmId, -5)
                        }
                        progressRepository.markSubmittedById(planet)
                        if (!progressRepository.isModuleSynced(
                                planetId
                            )
                        ) {
                            progressRepository.saveScoreValue(-5)
                        }
                        wrongSnackToast(surprise.ans)
                    }
                }
                // The dialog closes only after a non-empty answer has been graded.
                suprisedialog?.dismiss()
            }
        }
        suprisedialog?.show()
    }

    /**
     * The counter goes up first, so onResume will not open the popup again. planet here is the
     * bookmark value "1", "2" or "3", and "3" also turns on the surprise preference. When there
     * are no notes, the repository is initialised before loading. The popup appears only for a
     * question whose sts is false; taking the challenge opens the answer dialog, and skipping only
     * closes it.
     */
    private fun openSupriseQuestionPopup(planet: String) {
        supriseDialog++
        if (planet == "3") {
            prefManager.isSurpriseEnabled = true
        }
        if (progressRepository.getNotes() != null &&
            progressRepository.getNotes().size != 0
        ) {
            surprise = SurpriseRepository().load(planet)
        } else {
            SurpriseRepository().init()
            surprise = SurpriseRepository().load(planet)
        }
        if (surprise != null) {
            if (!surprise!!.sts) {
                builder = AlertDialog.Builder(requireContext())
                val view = layoutInflater
                    .inflate(R.layout.suprisequestionpopup, null)
                builder!!.setView(view)
                view.findViewById<View>(R.id.takechlng)!!.setOnClickListener { v: View? ->
                    dialog?.dismiss()
                    openSupriseQuestion(planet, surprise!!)
                }
                view.findViewById<View>(R.id.skip)!!.setOnClickListener { v: View? ->
                    dialog?.dismiss()
                }
                showDialog()
            }
        }
    }

    /**
     * Transparent prompt with two choices. "Not now" reports the dismissal for this planet and
     * logs it to analytics. "Rate" marks the app rated, reports and logs acceptance, and opens the
     * store link held in a string resource.
     */
    private fun rateUsDialog() {

        val builder = AlertDialog.Builder(requireContext())
        val view = layoutInflater.inflate(R.layout.rateus, null)
        builder.setView(view)

        val dialog = builder.create()

        dialog.window?.setBackgroundDrawableResource(
            android.R.color.transparent
        )

        val ratemsg = view.findViewById<TextView>(R.id.ratemsg)!!
        ratemsg.text =
            "Are you Loving this app? Please encourage us with a 5 star ratings"

        view.findViewById<View>(R.id.notnow)!!.setOnClickListener {

            UserUtils.rateUsDismissed(planetId)
            dialog.dismiss()

            val firebaseAnalytics =
                FirebaseAnalytics.getInstance(requireContext())

            AnalyticsUtils.logRateUsDismissed(
                firebaseAnalytics,
                planetId
            )
        }

        view.findViewById<View>(R.id.rate)!!.setOnClickListener {

            prefManager.markRated()
            UserUtils.rateUsAccepted(planetId)

            val firebaseAnalytics =
                FirebaseAnalytics.getInstance(requireContext())

            AnalyticsUtils.logRateUsAccepted(
                firebaseAnalytics,
                planetId
            )

            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(resources.getString(R.string.url_rate_app))
            }

            startActivity(intent)
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * The text gets a trailing space that DiamondSpan replaces with the diamond icon. "You win 20
     * " plus " " is 12 characters, so the span covers index 11 to 12. The top snackbar is shown
     * with green-toned resource colours and 18sp text.
     */
    private fun rightSnackToast() {
        val span = SpannableStringBuilder()
        span.append("You win 20 ").append(" ")
        span.setSpan(DiamondSpan(requireContext(), R.drawable.ic_diamond),
            span.length - 1, span.length, 0)
        val x = TSnackbar.make(requireView(), span, TSnackbar.LENGTH_LONG)
        val v = x.view
        v.minimumHeight = 65
        val parent = v.findViewById<TextView>(R.id.snackbar_text)!!
        v.setBackgroundColor(resources.getColor(R.color.rightback))
        parent.setTextColor(resources.getColor(R.color.right))
        parent.textSize = 18f
        x.show()
    }

    /**
     * Avatar picker: two images each map to boy, girl and neutral text, and each tap moves the
     * ring and sets gender. OK saves gender into preferences, which is "" when nothing was ever
     * tapped, and resets the intro step.
     */
    private fun selectGender() {
        val a = AlertDialog.Builder(requireContext())
        val view = layoutInflater.inflate(R.layout.fibu_gender_select, null)
        a.setView(view)
        val b1 = view.findViewById<ImageView>(R.id.com1)!!
        val b2 = view.findViewById<ImageView>(R.id.com2)!!
        val b3 = view.findViewById<ImageView>(R.id.com3)!!
        val b4 = view.findViewById<ImageView>(R.id.com4)!!
        val b5 = view.findViewById<ImageView>(R.id.com5)!!
        val b6 = view.findViewById<ImageView>(R.id.com6)!!
        val g1 = view.findViewById<ImageView>(R.id.boy1)!!
        val g2 = view.findViewById<ImageView>(R.id.boy2)!!
        val g3 = view.findViewById<ImageView>(R.id.girl1)!!
        val g4 = view.findViewById<ImageView>(R.id.girl2)!!
        val g5 = view.findViewById<ImageView>(R.id.neutral1)!!
        val g6 = view.findViewById<ImageView>(R.id.neutral2)!!
        GlideRequestsProvider.getForContext(requireContext()).load("https://i.ibb.co/qBnSgW6/boy1.png").dontAnimate().into(g1)
        GlideRequestsProvider.getForContext(requireContext()).load("https://i.ibb.co/n3tmFdn/boy2.png").dontAnimate().into(g2)
        GlideRequestsProvider.getForContext(requireContext()).load("https://i.ibb.co/WfSvmNN/girl2.png").dontAnimate().into(g3)
        GlideRequestsProvider.getForContext(requireContext()).load("https://i.ibb.co/8zcdyKy/girl1.png").dontAnimate().into(g4)
        GlideRequestsProvider.getForContext(requireContext()).load("https://i.ibb.co/NWBJyLg/neutral1.png").dontAnimate().into(g5)
        GlideRequestsProvider.getForContext(requireContext()).load("https://i.ibb.co/tYWqbj7/neutral2.png").dontAnimate().into(g6)
        // Each handler sets its ring visible, then hideGenderRing hides the others.
        g1.setOnClickListener {
            b1.visibility = View.VISIBLE
            hideGenderRing(1, b1, b2, b3, b4, b5, b6)
            gender = "A teenage boy"
        }
        g2.setOnClickListener {
            b2.visibility = View.VISIBLE
            hideGenderRing(2, b1, b2, b3, b4, b5, b6)
            gender = "A teenage boy"
        }
        g3.setOnClickListener {
            b3.visibility = View.VISIBLE
            hideGenderRing(3, b1, b2, b3, b4, b5, b6)
            gender = "A teenage girl"
        }
        g4.setOnClickListener {
            b4.visibility = View.VISIBLE
            hideGenderRing(4, b1, b2, b3, b4, b5, b6)
            gender = "A teenage girl"
        }
        g5.setOnClickListener {
            b5.visibility = View.VISIBLE
            hideGenderRing(5, b1, b2, b3, b4, b5, b6)
            gender = "Gender neutral"
        }
        g6.setOnClickListener {
            b6.visibility = View.VISIBLE
            hideGenderRing(6, b1, b2, b3, b4, b5, b6)
            gender = "Gender neutral"
        }
        val b = a.create()
        val o = view.findViewById<View>(R.id.ok)!!
        o.setOnClickListener { v: View? ->
            prefManager.gender = gender
            genderCounter = 0
            b.dismiss()
        }
        b.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        b.show()
    }

    /**
     * Display name of the signed-in user, or a single space when nobody is signed in; used only in
     * the spoken code-block line.
     */
    private val userName: String
        get() {
            val user = FirebaseClient.instance.currentUser
            return if (user != null) user.displayName else " "
        }

    /**
     * Binds the slide first and then applies the translation. Translated text therefore replaces
     * only the strings used for speech and the title, not the description already shown, and only
     * non-null translated fields overwrite.
     */
    private fun setContentData(home: ContentSlide, id: Int, des: TranslationEntry?) {
        this.home = home
        planetId = id
        updateSlideData(home)
        if (des != null) {
            this.des = des
            if (App.prefManager!!.languageCode == 1 && des.ts?.pt != null) {
                language = "pt"
                if (des.ts!!.pt!!.name != null) strTitle = des.ts!!.pt!!.name!!
                if (des.ts!!.pt!!.des01 != null) strDes01 = des.ts!!.pt!!.des01!!
                if (des.ts!!.pt!!.des02 != null) strDes02 = des.ts!!.pt!!.des02!!
                if (des.ts!!.pt!!.des03 != null) strDes03 = des.ts!!.pt!!.des03!!
            } else if (App.prefManager!!.languageCode == 2 && des.ts?.esp != null) {
                language = "esp"
                if (des.ts!!.esp!!.name != null) strTitle = des.ts!!.esp!!.name!!
                if (des.ts!!.esp!!.des01 != null) strDes01 = des.ts!!.esp!!.des01!!
                if (des.ts!!.esp!!.des02 != null) strDes02 = des.ts!!.esp!!.des02!!
                if (des.ts!!.esp!!.des03 != null) strDes03 = des.ts!!.esp!!.des03!!
            } else if (App.prefManager!!.languageCode == 3 && des.ts?.bn != null) {
                language = "bn"
                if (des.ts!!.bn!!.name != null) strTitle = des.ts!!.bn!!.name!!
                if (des.ts!!.bn!!.des01 != null) strDes01 = des.ts!!.bn!!.des01!!
                if (des.ts!!.bn!!.des02 != null) strDes02 = des.ts!!.bn!!.des02!!
                if (des.ts!!.bn!!.des03 != null) strDes03 = des.ts!!.bn!!.des03!!
            }
        }
    }

    /**
     * Only the first description is displayed. It is hidden when null or the literal "null" (what
     * toString makes of null), gender placeholders are filled in, and the result is rendered as
     * HTML.
     */
    private fun setUpDescription(des1: String?, des2: String?, des3: String?) {
        val isEmpty = des1 == null || des1 == "null"
        binding.des01.visibility = if (isEmpty) View.GONE else View.VISIBLE
        binding.des01.text =
            Html.fromHtml(getGenderData(des1, prefManager.gender))
    }

    /**
     * Null, blank or "null" hides the image. Otherwise Glide loads the gender-resolved URL with
     * full disk caching and a placeholder, and adds an error image only when offline. A tap opens
     * the full-screen view with the unresolved URL.
     */
    private fun setUpImageView(imageUrl: String?) {
        val isEmpty = imageUrl == null || imageUrl.trim().isBlank() ||
                imageUrl.trim() == "null"
        if (isEmpty) {
            binding.photoview.visibility = View.GONE
        } else {
            binding.photoview.visibility = View.VISIBLE
            val requestBuilder =
                GlideRequestsProvider.getForContext(requireContext()).load(getGenderData(imageUrl,
                    prefManager.gender))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.slide_image_placeholder)
            if (!NetworkUtils.isOnline()) {
                requestBuilder.error(R.drawable.load_network_error).into(binding.photoview)
            } else {
                requestBuilder.into(binding.photoview)
            }
            binding.photoview.setOnClickListener { v: View? ->
                startFullScreenView(imageUrl)
            }
        }
    }

    /**
     * Needs builder prepared first. It speaks a short alert when voice is on in English, marks
     * dialogVisible and shows the dialog on a transparent background. The dismiss listener then
     * starts narration, so the slide is read only after the dialog closes.
     */
    private fun showDialog() {
        if (builder != null) {
            if (App.prefManager!!.isVoiceOn && language == "eng") {
                vpinterface!!.speak("I have an important message for you. Look at the screen, please.",
                    true, false, false, false, false, isMtxt)
            }
            dialogVisible = true
            val b = builder!!.create()
            dialog = b
            dialog?.window!!
                .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.show()
            dialog?.setOnDismissListener { callTextToSpeech() }
        }
    }

    /**
     * Opens the full-screen image activity; a null URL does nothing.
     */
    private fun startFullScreenView(imageDownloadUrl: String?) {
        if (imageDownloadUrl != null) {
            val intent = Intent(requireContext(), FullScreenContentDialog::class.java)
                .putExtra("selected_image",
                    imageDownloadUrl)
            startActivity(intent)
        }
    }

    /**
     * Joins the descriptions with runs of spaces, skipping any that hold "null", and fills in
     * gender placeholders. If a code block exists, strOut null, "add2project" or "null" gives a
     * generic line; any other value gives a line addressed to userName.
     */
    private fun textToSpeech(v: Boolean) {
        var txt = ""
        if (strDes01 != "null") {
            txt += getGenderData(strDes01, prefManager.gender)
        }
        if (strDes02 != "null") {
            txt += "   " + getGenderData(strDes02, prefManager.gender)
        }
        if (strDes03 != "null") {
            txt += "   " + getGenderData(strDes03, prefManager.gender)
        }
        if (isCodeExsist) {
            txt = if (strOut == null || strOut == "add2project" ||
                strOut == "null"
            ) {
                txt + "                    there is a code block. look at it              "
            } else {
                txt + "                             " + userName +
                        ", I got a code block, please try it to have fun."
            }
        }

        // Unless spoken on request, announce the automatic move to the next slide
        txt = if (App.prefManager!!.isAutoNext &&
            !v &&
            !isMtxt
        ) txt + "   Done with this slide.......Going to the next awesome thing in 5 seconds" else txt
        // The host performs the speech; v and isMtxt are passed through unchanged.
        vpinterface?.speak(txt, false, v, false, false, false, isMtxt)
    }

    /**
     * Fills the shared fields from a planet slide. toString turns null descriptions into "null",
     * which later checks treat as absent. The game field must be numeric or null, because
     * Integer.valueOf throws on other text. A null popup or concept becomes "".
     */
    private fun updateSlideData(c: ContentSlide) {
        strTake = c.name
        strDes01 = c.des01.toString()
        strDes02 = c.des02.toString()
        strDes03 = c.des03.toString()
        slideId = c.id
        setSlideNo(c.bid)
        BookMarkStatus = c.bookmark
        i = 0
        strConcept = c.concept ?: ""
        strPopup = c.popup ?: ""
        game = if (c.game != null) Integer.valueOf(c.game) else 0
        mid = c.mid ?: ""
        binding.moduleName.text = c.name
        setUpDescription(c.des01, c.des02, c.des03)
        setUpImageView(c.link01)
        // Final slides show "Finish", except on planets 1 and 24 whose last step leads into a
        // game; other slides keep the layout's label.
        if (c.finish == "true") {
            if (planetId != 1 && planetId != 24) binding.btnDetails.text = "Finish"
            else binding.btnDetails.text = "Next"
        }
        // Always routes through the planet handler and passes the slide's own status and id.
        binding.btnDetails.setOnClickListener { v: View? ->
            val finishFlag = c.finish == "true"
            val status = c.status
            val id = c.id
            gotoNextSlide(status = status, submodulePlanet = false,
                lastSlide = finishFlag, slideId = id)
        }
    }

    /**
     * Module version: isPremium is the module's fmodule value and is later used as pstatus.
     */
    private fun updateSlideData(c: ModuleSlide, isPremium: String) {
        strTake = c.name
        strDes01 = c.des01.toString()
        strDes02 = c.des02.toString()
        strDes03 = c.des03.toString()
        slideId = c.id
        setSlideNo(c.bid)
        BookMarkStatus = c.bookmark
        i = 0
        strConcept = c.concept ?: ""
        strPopup = c.popup ?: ""
        game = if (c.game != null) Integer.valueOf(c.game) else 0
        mid = c.mid
        binding.moduleName.text = c.name
        setUpDescription(c.des01, c.des02, c.des03)
        setUpImageView(c.link01)
        // The lesson is marked complete as soon as the final slide is bound, before any tap.
        // "Finish" appears only when no game follows.
        if (c.finish == "true") {
            progressRepository.completeLessonFromModule(planetId, subPlanetId)
            if (game == 0) {
                binding.btnDetails.text = "Finish"
            }
        }
        // Status is not passed, so it stays "" and the sub-planet handlers treat the slide as not
        // yet completed.
        binding.btnDetails.setOnClickListener { v: View? ->
            val finishFlag = c.finish == "true"
            val id = c.id
            gotoNextSlide(finishSubPlanet = isPremium, submodulePlanet = true, lastSlide = finishFlag,
                slideId = id)
        }
    }

    /**
     * Shows the expected answer in a dialog with the oops image; it closes only by the usual
     * dialog dismissal.
     */
    private fun wrongSnackToast(ans: String) {
        val builder = AlertDialog.Builder(requireContext())
        val b = layoutInflater.inflate(R.layout.surpriseoops, null)
        builder.setView(b)
        val dialog = builder.create()
        val profile = b.findViewById<ImageView>(R.id.profileimage)!!
        GlideRequestsProvider.getForView(profile).load(R.drawable.oops).into(profile)
        val msg = b.findViewById<TextView>(R.id.popupmsg)!!
        msg.text = "The Correct answer is: $ans\nGood luck next time."
        dialog.show()
    }

    /**
     * Stores the slide's bid; shareClicked links to slideNo - 1, so bid 3 gives index 2.
     */
    fun setSlideNo(slideNo: Int) {
        this.slideNo = slideNo
    }

    /**
     * Starts the game without finishing the host, so returning from it lands back on this slide.
     */
    fun goToSpaceGame(s: Int, value: Int) {
        startActivity(Intent(requireContext(), SpaceShootingGame::class.java)
            .putExtra("step", s)
            .putExtra("value", value))
    }

    /**
     * The step extra always comes from the game field, while s is sent as id. pstatus and module
     * are added only when module > 0, and the hint counters require vpinterface to be set.
     */
    fun goToSpaceGamewithDetails(s: Int, value: Int, module: Int, finishSubPlanet: String) {
        val myIntent = Intent(requireContext(), SpaceShootingGame::class.java)
        myIntent.putExtra("step", game)
        myIntent.putExtra("popup", strPopup)
        myIntent.putExtra("concept", strConcept)
        myIntent.putExtra("moduleName", progressRepository.getModuleTitle(planetId))
        myIntent.putExtra("value", value)
        if (module > 0) {
            myIntent.putExtra("pstatus", finishSubPlanet)
            myIntent.putExtra("module", module)
        }
        myIntent.putExtra("first", vpinterface!!.hintCount)
        myIntent.putExtra("second", vpinterface!!.kCount)
        myIntent.putExtra("later", vpinterface!!.lCount)
        myIntent.putExtra("id", s)
        startActivity(myIntent)
    }

    /**
     * Entry used by the host. It relies on the defaults, so lastSlide is false and it only records
     * progress and advances.
     */
    fun nxtPage() {
        gotoNextSlide(slideId = slideId ?: "")
    }

    /**
     * The host must implement PlayerCallbacks or the cast throws. Either pager activity gets this
     * fragment as its share callback.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        vpinterface = requireActivity() as PlayerCallbacks
        if (requireActivity() is PlanetViewPager) {
            (requireActivity() as PlanetViewPager).setShareCallback(this)
        } else if (requireActivity() is PlanetMultipleModuleListViewPager) {
            (requireActivity() as PlanetMultipleModuleListViewPager).setShareCallback(this)

        }
        binding = TakeawayFragmentBinding.inflate(inflater, container, false)

        // Toggling off stops current speech. Toggling on reads the slide right away and marks it
        // as played so onResume does not repeat it.
        binding.voice.setOnClickListener {
            val `is` = prefManager.isVoiceOn
            if (`is`) {
                prefManager.isVoiceOn = false
                binding.voice.setImageResource(R.drawable.ic_voice_off)
                vpinterface?.stopSpeech()
            } else {
                prefManager.isVoiceOn = true
                binding.voice.setImageResource(R.drawable.ic_voice_on)
                isplayed = true
                textToSpeech(false)
            }
        }
        // Uses language as it is at view creation, before any slide data has been applied.
        binding.voice.visibility = if (language == "eng") View.VISIBLE else View.GONE
        binding.tscard.visibility = if (language != "eng") View.VISIBLE else View.GONE
        binding.timestamp.text = language


        // Missing ids become 0.
        planetId = sharedViewModel.homeId ?: 0
        subPlanetId = sharedViewModel.subPlanetId ?: 0

        // A sub-planet id selects the module list. The slide index comes from this fragment's own
        // view model and defaults to 0, and it must lie within mdes. No translation is passed, so
        // only the English fields are used.
        if (sharedViewModel.subPlanetId != null) {
            sharedViewModel.subPlanet.observe(
                viewLifecycleOwner
            ) { planet: ModuleContent? ->
                if (planet != null) {

                    val index = viewModel.slideNo ?: 0
                    val id = sharedViewModel.homeId ?: 0

                    val slide = planet.mdes[index] as ModuleSlide?
                    slide?.let {
                        setContentListData(it, id, planet.fmodule, planet.id, null)
                    }
                }
            }
        } else {
            // Planet path: same index rule against the planet's des list, again without a
            // translation.
            sharedViewModel.planet.observe(
                viewLifecycleOwner
            ) { planet: Planet2? ->
                Timber.e("home planet de => " + planet?.id.toString())
                if (planet != null) {

                    val index = viewModel.slideNo ?: 0

                    val slide = (planet.des[index] as ContentSlide?)

                    Timber.e("home planet de => " + slide?.des01)

                    slide?.let {
                        setContentData(it, planet.id, null)
                    }
                }
            }
        }


        return binding.root
    }

    /**
     * Closing the shown dialog here also resets the gender intro, so it restarts from its first
     * line on return.
     */
    override fun onPause() {
        super.onPause()
        if (dialog != null) {
            if (dialog!!.isShowing) {
                dialog!!.dismiss()
                genderCounter = 0
            }
        }
    }

    /**
     * Syncs the voice icon with the preference, then shows the dialog the slide's bookmark asks
     * for. Narration starts here only when no dialog was shown; otherwise it waits for the
     * dismiss.
     */
    override fun onResume() {
        super.onResume()
        if (prefManager.isVoiceOn) {
            binding.voice.setImageResource(R.drawable.ic_voice_on)
        } else {
            binding.voice.setImageResource(R.drawable.ic_voice_off)
        }
        when (BookMarkStatus) {
            "1" -> {
                if (supriseDialog == 0) {
                    openSupriseQuestionPopup(BookMarkStatus)
                }
            }
            "2" -> {
                if (supriseDialog == 0) {
                    openSupriseQuestionPopup(BookMarkStatus)
                }
            }
            "3" -> {
                if (supriseDialog == 0) {
                    openSupriseQuestionPopup(BookMarkStatus)
                }
            }
            "swipe" -> {
                // Swipe hint: layout only, with no buttons wired.
                builder = AlertDialog.Builder(requireContext())
                val view = layoutInflater
                    .inflate(R.layout.swipeleft, null)
                builder!!.setView(view)
                showDialog()
            }
            "gender" -> {
                // Gender intro: each tap of next changes the typed line, and the third tap swaps
                // to the avatar picker. Picking a radio option saves its label as gender
                // immediately.
                builder = AlertDialog.Builder(requireContext())
                val view = layoutInflater
                    .inflate(R.layout.fibu_gender_pref, null)
                builder!!.setView(view)
                val intro = view.findViewById<View>(R.id.text)!! as TypeWriter
                intro.setCharacterDelay(50)
                val b = view.findViewById<Button>(R.id.next)!!
                val radioGroup = view.findViewById<RadioGroup>(R.id.radio_group)!!
                radioGroup.setOnCheckedChangeListener { group: RadioGroup?, checked: Int ->
                    val radioButton = view.findViewById<RadioButton>(checked)!!
                    radioText = radioButton.text.toString()
                    prefManager.gender = radioText
                }
                intro.animateText("Having fun?")
                b.setOnClickListener { v: View? ->
                    if (genderCounter == 0) {
                        intro.animateText("I am your new friend Fibu. Which one are you?")
                        genderCounter++
                    } else if (genderCounter == 1) {
                        intro.animateText("We will customize our contents based on your selection.")
                        genderCounter++
                    } else if (genderCounter == 2) {
                        dialog?.dismiss()
                        selectGender()
                    }
                }
                showDialog()
            }
            "promote" -> {
                // Shown until the preference says it has been shown. Tapping anywhere records the
                // click through markInstaClicked and opens an external page.
                if (!prefManager.isPromoteShown) {
                    builder = AlertDialog.Builder(requireContext())
                    val view = layoutInflater
                        .inflate(R.layout.dialog_instapromote, null)
                    builder!!.setView(view)
                    view.setOnClickListener { v: View? ->
                        Timber.tag("insta").i("onResume: click")
                        prefManager.markInstaClicked()
                        startActivity(
                            Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://www.instagram.com/example_account/"))
                        )
                    }
                    showDialog()
                }
            }
            "rate" -> {
                openRateUs()
            }
        }
        if (!dialogVisible) {
            callTextToSpeech()
        }
    }

    /**
     * Same order as setContentData: the module slide is bound first, then only the speech strings
     * and title are replaced with the translation for language codes 1 to 3.
     */
    fun setContentListData(
        mde: ModuleSlide,
        planetId: Int,
        fmodule: String,
        subPlanetId: Int,
        mdes: MdeEntry?,
    ) {
        this.mde = mde
        this.planetId = planetId
        this.subPlanetId = subPlanetId
        updateSlideData(mde, fmodule)
        if (mdes != null) {
            if (App.prefManager!!.languageCode == 1 && mdes.ts?.pt != null) {
                language = "pt"
                if (mdes.ts!!.pt!!.name != null) strTitle = mdes.ts!!.pt!!.name!!
                if (mdes.ts!!.pt!!.des01 != null) strDes01 = mdes.ts!!.pt!!.des01!!
                if (mdes.ts!!.pt!!.des02 != null) strDes02 = mdes.ts!!.pt!!.des02!!
                if (mdes.ts!!.pt!!.des03 != null) strDes03 = mdes.ts!!.pt!!.des03!!
            } else if (App.prefManager!!.languageCode == 2 && mdes.ts?.esp != null) {
                language = "esp"
                if (mdes.ts!!.esp!!.name != null) strTitle = mdes.ts!!.esp!!.name!!
                if (mdes.ts!!.esp!!.des01 != null) strDes01 = mdes.ts!!.esp!!.des01!!
                if (mdes.ts!!.esp!!.des02 != null) strDes02 = mdes.ts!!.esp!!.des02!!
                if (mdes.ts!!.esp!!.des03 != null) strDes03 = mdes.ts!!.esp!!.des03!!
            } else if (App.prefManager!!.languageCode == 3 && mdes.ts?.bn != null) {
                language = "bn"
                if (mdes.ts!!.bn!!.name != null) strTitle = mdes.ts!!.bn!!.name!!
                if (mdes.ts!!.bn!!.des01 != null) strDes01 = mdes.ts!!.bn!!.des01!!
                if (mdes.ts!!.bn!!.des02 != null) strDes02 = mdes.ts!!.bn!!.des02!!
                if (mdes.ts!!.bn!!.des03 != null) strDes03 = mdes.ts!!.bn!!.des03!!
            }
        }
    }

    /**
     * Captures the whole window and stores it (saveBitmapToGallery from Q on,
     * MediaStore.insertImage before). insertImage can return null, which leaves the image URI
     * null. The link is content/planetId/mid/(slideNo - 1) for a planet slide, or
     * content/planetId/subPlanetId/mid/(slideNo - 1) for a module slide. For example, planet 5,
     * mid "m2" and slideNo 4 give ".../5/m2/3". With neither slide bound, a toast is shown
     * instead.
     */
    override fun shareClicked() {
        val bitmap = captureView(requireActivity().window.decorView.rootView)
        val bitmapUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveBitmapToGallery(requireContext(), bitmap)
        } else {
            val path = MediaStore.Images.Media.insertImage(
                requireActivity().contentResolver,
                bitmap,
                "Image Description",
                null
            )
            path?.let { Uri.parse(it) }
        }
        var link: String? = null
        if (i == 0 && home != null) {
            link = progressRepository.getModuleContent(planetId) + "/" + planetId + "/" + home!!.mid + "/" +
                    (slideNo - 1)
        } else if (mde != null) {
            link = progressRepository.getModuleContent(planetId) + "/" + planetId + "/" + subPlanetId + "/" +
                    mde!!.mid + "/" + (slideNo - 1)
        }
        if (link != null) {
            sharePost(
                requireContext(), link,
                "Enjoy a personalized, fun, and interactive learning process while becoming a Code Champion.",
                bitmapUri
            )
        } else Toast.makeText(
            requireContext(), "Something went wrong! Try again",
            Toast.LENGTH_SHORT
        ).show()
    }
}
