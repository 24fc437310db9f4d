/*
 * Shows one takeaway slide of a lesson inside a pager activity, taken either from a planet's
 * ContentSlide or from a sub-planet's ModuleSlide, depending on whether the activity-scoped
 * PlanetViewPagerViewModel holds a subPlanetId. onCreateView observes that view model, picks the
 * slide at the index supplied by DetailsFragmentViewModel and passes it to setContentData or
 * setContentListData. Those call updateSlideData, which copies the slide into fields
 * (descriptions, popup, game, bookmark) and binds the button. onResume reads the bookmark value to
 * open a surprise, hint, gender, promotion or rate dialog and, unless showDialog has run, reads
 * the slide aloud through the host's PlayerCallbacks. The button runs gotoNextSlide, which either
 * pages forward or records marks, gems and leaderboard entries and closes the activity, sometimes
 * after launching a game or a congratulation screen.
 */
package com.aldario.galvotro.ui.fragment.content

import android.app.Dialog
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
import callbacks.PlayerCallbacks
import callbacks.ShareListener
import com.androidadvance.topsnackbar.TSnackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.aldario.galvotro.App
import com.aldario.galvotro.R
import com.aldario.galvotro.data.disk.db.leaderboard.GemHistoryDao
import com.aldario.galvotro.data.disk.db.leaderboard.LeaderboardGemHistory
import com.aldario.galvotro.model.ContentModel.ContentSlide
import com.aldario.galvotro.model.ContentModel.ModuleSlide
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
import dagger.hilt.android.AndroidEntryPoint
import firebase.client.FirebaseClient
import app.image.glide.GlideRequestsProvider
import app.progress.ProgressRepository
import spans.DiamondSpan
import notes.Submission
import surprises.SurpriseRepository
import timber.log.Timber
import analytics.AnalyticsUtils
import app.viewbinding.TakeawayFragmentBinding
import javax.inject.Inject

/**
 * Hilt injects prefManager and gemHistoryDao when the fragment attaches, so both are ready by
 * onCreateView. As a ShareListener, the fragment registers itself with the hosting pager in
 * onCreateView, so the pager's share action ends up in shareClicked.
 */
@AndroidEntryPoint
class TakeawayFragment : Hilt_TakeawayFragment(), ShareListener {

    /**
     * Set from the slide's bid through setSlideNo. shareClicked puts slideNo - 1 into the share
     * path, so bid 4 becomes the segment 3.
     */
    private var slideNo: Int = 0
    private lateinit var binding: TakeawayFragmentBinding
    /**
     * Holds the bound ContentSlide on the planet path, while mde holds the ModuleSlide on the
     * sub-planet path. shareClicked builds its link from whichever one is non-null, and onDestroy
     * clears both.
     */
    var home: ContentSlide? = null
    var mde: ModuleSlide? = null
    /**
     * The last dialog built by showDialog. onPause dismisses it if it is showing, and the surprise
     * popup's two buttons dismiss it with !!, so those buttons rely on showDialog having stored
     * it.
     */
    var dialog: AlertDialog? = null
    /**
     * A shared builder that onResume and openSupriseQuestionPopup fill with a layout just before
     * calling showDialog. showDialog does nothing while this is null.
     */
    var builder: AlertDialog.Builder? = null
    /**
     * Updated by the radio group listener in the gender intro dialog with the text of the checked
     * button.
     */
    var radioText = ""
    /**
     * Label of the avatar last tapped in selectGender, saved when OK is pressed. If OK is pressed
     * before any tap, it saves whatever this field already holds, which starts as an empty string.
     */
    var gender = ""
    var des: TranslationEntry? = null
    var mdes: MdeEntry? = null
    private var strTitle = ""
    /**
     * The three description fields get their values from the slide via toString(), so a null
     * description becomes the four-letter text "null". textToSpeech skips parts equal to that
     * text. Translations can overwrite the fields field by field.
     */
    private var strDes01 = ""
    private var strTake = ""
    private var strDes02 = ""
    private var strDes03 = ""
    /**
     * Set by showDialog. Once it is true, onResume skips the automatic reading, and speech instead
     * starts from the dialog's dismiss listener.
     */
    var dialogVisible = false
    /**
     * The host activity cast to PlayerCallbacks. Speech, paging, going home and the hint counters
     * sent to the congratulation and game screens all go through it.
     */
    var vpinterface: PlayerCallbacks? = null
    /**
     * Read by textToSpeech. When true, a spoken sentence about a code block is appended, and
     * strOut decides which of two sentences is used.
     */
    var isCodeExsist = false
    private var strOut: String? = ""
    /**
     * Copied from slide.popup, or "" when that is null. Both "false" and "" mean no popup. A value
     * of the form "bid/<number>" is split on "/" to pick a badge id, and any other value is
     * forwarded to Congrats_Pop_Up or the game.
     */
    private var strPopup = ""
    private var strConcept = ""
    /**
     * Copied from slide.bookmark. onResume switches on it to decide which dialog, if any, to open:
     * "1", "2", "3", "swipe", "gender", "promote" or "rate".
     */
    private var BookMarkStatus = ""
    /**
     * Counter for the surprise popup. openSupriseQuestionPopup increments it, and a valid
     * submission in openSupriseQuestion resets it to 0. onResume opens the popup only while it is
     * 0, so returning to the fragment does not reopen the popup until an answer has been sent.
     */
    var supriseDialog = 0
    var mid: String? = ""
    /**
     * Each fragment instance creates its own ProgressRepository. Marks, gems, badges, module
     * titles and share paths are read and written through it.
     */
    private val progressStore = ProgressRepository()

    /**
     * Both ids start from the shared view model, with 0 when it holds null. setContentData and
     * setContentListData then overwrite them with the ids that come with the observed data.
     */
    private var planetId = 0
    private var subPlanetId = 0

    var suprisedialog: AlertDialog? = null
    /**
     * Taken from slide.game with toInt(), or 0 when that is null. A nonzero value makes the
     * finishing paths launch SpaceShootingGame with this value as the "step" extra.
     */
    var game = 0
    var rocket = 0
    /**
     * Decides which gem setter the surprise scoring uses: 1 goes to setTaskGem and 0 goes to
     * setChallengeGem. Both updateSlideData overloads set it to 0. shareClicked also reads it.
     */
    private var slideKind: Int = 0

    private var slideId: String? = null
    /**
     * Step of the three-message gender intro (0, 1, 2). It is reset to 0 when onPause dismisses a
     * showing dialog and after the avatar choice is saved, so the intro starts again from its
     * first message.
     */
    var genderCounter = 0
    /**
     * "eng" unless a translation was applied, in which case it is "pt", "esp" or "bn". Non-English
     * values hide the voice button, show tscard, and block both the automatic reading and the
     * spoken dialog notice.
     */
    var language: String = "eng"
    /**
     * Passed unchanged as the last argument of every speak call. When true, textToSpeech leaves
     * out the auto-advance sentence.
     */
    var isMtxt: Boolean = false

    private var surprise: Submission? = null

    /**
     * Display name of the currently signed-in user, or a single space when no one is signed in. It
     * is spoken in the sentence about a code block.
     */
    private val userName: String? get() {
        val user = FirebaseClient.getInstance().getCurrentUser()
        return if (user != null) user.displayName else " "
    }

    @Inject
    lateinit var prefManager: PrefManager
    /**
     * Activity-scoped, so the pager activity and its fragments share it. It supplies homeId,
     * subPlanetId and the live planet or sub-planet data, and it receives slide marks and scores.
     */
    private val sharedViewModel by activityViewModels<PlanetViewPagerViewModel>()

    /**
     * Lets the automatic reading in callTextToSpeech happen once per fragment instance. Turning
     * the voice on with the button also sets it, so a later resume does not read the slide a
     * second time.
     */
    var isplayed = false

    /**
     * Fragment-scoped. getSlideNo() gives the index of the slide this page shows inside the
     * observed list, with 0 used when it returns null.
     */
    private val viewModel: DetailsFragmentViewModel by viewModels()

    @Inject
    lateinit var gemHistoryDao: GemHistoryDao

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The cast throws ClassCastException if the host activity does not implement
        // PlayerCallbacks, so this fragment can only live in such activities.
        vpinterface = requireActivity() as PlayerCallbacks

        // Only the two pager activities receive this fragment as their share callback. In any
        // other host, shareClicked is not wired up from here.
        if (requireActivity() is PlanetViewPager) {
            (requireActivity() as PlanetViewPager).setShareCallback(this)
        } else if (requireActivity() is PlanetMultipleModuleListViewPager) {
            (requireActivity() as PlanetMultipleModuleListViewPager).setShareCallback(this)
        }

        // Inflate the layout for this fragment
        binding = TakeawayFragmentBinding.inflate(inflater, container, false)
        // The voice toggle saves the preference before changing the icon. Turning it off stops
        // current speech. Turning it on marks isplayed, so callTextToSpeech will not repeat the
        // reading, and reads now with isAutoTriggered false, which lets the auto-advance sentence
        // be added.
        binding.voice.setOnClickListener {
            if (prefManager.isVoiceOn()) {
                prefManager.setVoiceOn(false)
                binding.voice.setImageResource(R.drawable.ic_voice_off)
                vpinterface?.stopSpeech()
            } else {
                prefManager.setVoiceOn(true)
                binding.voice.setImageResource(R.drawable.ic_voice_on)
                isplayed = true
                textToSpeech(false)
            }
        }
        // Evaluated once, when the view is created, with the language value held at that moment.
        // The timestamp view shows that code as text.
        binding.voice.visibility = if (language == "eng") View.VISIBLE else View.GONE
        binding.tscard.visibility = if (language == "eng") View.GONE else View.VISIBLE
        binding.timestamp.text = language

        // Defaults to 0 when the view model holds null. Both values are overwritten once the
        // observed data arrives.
        planetId = sharedViewModel.homeId ?: 0
        subPlanetId = sharedViewModel.subPlanetId ?: 0

        // The presence of a subPlanetId chooses the data source. The sub-planet path observes
        // subPlanet and binds a ModuleSlide, and the other path observes planet and binds a
        // ContentSlide.
        if (sharedViewModel.subPlanetId != null) {
            sharedViewModel.subPlanet.observe(viewLifecycleOwner) {
                // Picks the module slide at this page's index, or index 0 when getSlideNo()
                // returns null. A null entry leaves the page unbound.
                it?.let { list ->
                    val d = list.mdes[viewModel.getSlideNo()?: 0]
                    d?.let {
                        // Passes fmodule through as the finish mode used later by
                        // handleSubPlanetSlideNext and uses list.id as the sub-planet id. Because
                        // mdes is null here, no translation is applied.
                        setContentListData(it, sharedViewModel.homeId ?: 0, list.fmodule, list.id, null)
                    }
                }
            }

        } else {
            // The observer may fire more than once during the view's lifetime. Each emission
            // rebinds the slide at the same index and resets the button listener.
            sharedViewModel.planet.observe(viewLifecycleOwner) {
                Timber.e("home planet de => " + it?.id)
                it?.let { data ->
                    val eng = data.des[viewModel.getSlideNo()?: 0]
                    Timber.e("home planet de => " + eng?.des01)

                    // Passes a null translation, so setContentData only binds the slide and keeps
                    // the English strings.
                    eng?.let { slide ->
                        setContentData(slide, data.id, null)
                    }
                }
            }
        }
        return binding.root
    }

    /**
     * Drops the references to the bound slides. shareClicked then has no slide to build a link
     * from and falls back to its error toast.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (home != null) {
            home = null
        }
        if (mde != null) {
            mde = null
        }
    }

    /**
     * Dismissing the dialog here also fires the dismiss listener set in showDialog, which may
     * start the automatic reading if it has not run yet.
     */
    override fun onPause() {
        super.onPause()
        dialog?.let { dialog ->
            if (dialog.isShowing) {
                dialog.dismiss()
                genderCounter = 0
            }
        }
    }

    /**
     * Refreshes the voice icon on every resume so that it matches a preference the user may have
     * changed elsewhere.
     */
    override fun onResume() {
        super.onResume()

        if (prefManager.isVoiceOn()) {
            binding.voice.setImageResource(R.drawable.ic_voice_on)
        } else {
            binding.voice.setImageResource(R.drawable.ic_voice_off)
        }

        when (BookMarkStatus) {
            "1", "2", "3" -> {
                // Opens the popup only while no popup from this bookmark is waiting for an answer.
                // Each call to openSupriseQuestionPopup raises the counter.
                if (supriseDialog == 0) {
                    openSupriseQuestionPopup(BookMarkStatus)
                }
            }
            "swipe" -> {
                // The swipe hint is only a layout with no buttons wired here. It closes through
                // normal dialog dismissal.
                builder = AlertDialog.Builder(requireContext())
                val inflater = layoutInflater
                val dialogView = inflater.inflate(R.layout.swipeleft, null)
                builder!!.setView(dialogView)
                showDialog()
            }
            "gender" -> {
                // Three-step intro: each press of "next" shows the next message, and the third
                // press dismisses the dialog and opens the avatar picker in selectGender.
                builder = AlertDialog.Builder(requireContext())
                val inflater = layoutInflater
                val dialogView = inflater.inflate(R.layout.fibu_gender_pref, null)
                builder!!.setView(dialogView)
                val text = dialogView.findViewById<TypeWriter>(R.id.text)!!
                text.setCharacterDelay(50)
                val next = dialogView.findViewById<Button>(R.id.next)!!
                val radioGroup = dialogView.findViewById<RadioGroup>(R.id.radio_group)!!
                // The listener looks the checked button up inside the dialog view. An id that is
                // not found there would make the !! throw.
                radioGroup.setOnCheckedChangeListener { group, checkedId ->
                    val radioButton = dialogView.findViewById<RadioButton>(checkedId)!!
                    radioText = radioButton.text.toString()
                }
                text.animateText("Having fun?")
                // This runs before the user picks anything, so it saves whatever radioText already
                // holds only when no gender is stored yet; the choice that counts is saved later by
                // selectGender.
                if (prefManager.gender.isNullOrEmpty()) {
                    prefManager.saveGender(radioText)
                }
                next.setOnClickListener {
                    // Values of genderCounter above 2 match no branch, so the button then does
                    // nothing. onPause and the save in selectGender set it back to 0.
                    when (genderCounter) {
                        0 -> {
                            text.animateText("I am your new friend Fibu. Which one are you?")
                            genderCounter++
                        }
                        1 -> {
                            text.animateText("We will customize our contents based on your selection.")
                            genderCounter++
                        }
                        2 -> {
                            dialog?.dismiss()
                            selectGender()
                        }
                    }
                }

                showDialog()
            }
            "promote" -> {
                // Shown only while prefManager reports the promotion as not shown. Tapping
                // anywhere on the dialog view records the click through onInstagramClicked and
                // opens an external page with ACTION_VIEW.
                if (!prefManager.isPromoteShown()) {
                    builder = AlertDialog.Builder(requireContext())
                    val inflater = layoutInflater
                    val dialogView = inflater.inflate(R.layout.dialog_instapromote, null)
                    builder!!.setView(dialogView)
                    dialogView.setOnClickListener {
                        Timber.tag("insta").i("onResume: click")
                        prefManager.onInstagramClicked()
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example_page/")))
                    }
                    showDialog()
                }
            }
            "rate" -> {
                openRateUs()
            }
        }
        // If showDialog ran, the reading is left to that dialog's dismiss listener so that speech
        // does not talk over the dialog.
        if(!dialogVisible) {
            callTextToSpeech()
        }
    }

    /**
     * Captures the whole window's root view, not just this fragment, as a bitmap. That image is
     * attached to the share together with a deep link.
     */
    override fun shareClicked() {
        val rootView = requireActivity().window.decorView.rootView
        val bitmap = captureView(rootView)
        // From Android Q on, the bitmap goes through saveBitmapToGallery; older versions use
        // MediaStore.insertImage, whose returned string, when there is one, is parsed as the share Uri.
        val bitamp =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                saveBitmapToGallery(requireContext(), bitmap)
            } else {
                MediaStore.Images.Media.insertImage(
                    requireActivity().contentResolver,
                    bitmap, "Image Description", null
                )?.let { Uri.parse(it) }
            }
        // Builds the link from progressStore.getModuleContent(planetId). With planetId 5, mid "m2"
        // and slideNo 4, the planet form is ".../5/m2/3". The module form adds subPlanetId, for
        // example ".../5/12/m2/3". On the module path home is null, so the second branch is taken.
        val url = if(slideKind == 0 && home != null) {
            "${progressStore.getModuleContent(planetId)}/${planetId}/${home!!.mid}/${slideNo-1}"
        } else if(mde != null) {
            "${progressStore.getModuleContent(planetId)}/${planetId}/${subPlanetId}/${mde!!.mid}/${slideNo-1}"
        } else {
            null
        }

        // With no bound slide there is no link. The share is skipped and a toast is shown instead.
        if(url != null){
            sharePost(requireContext(),
                url,
                "Enjoy a personalized, fun, and interactive learning process while becoming a Code Champion.", bitamp
            )
        } else {
            Toast.makeText(requireContext(), "Something went wrong! Try again", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * A stage value stored in prefs moves the prompt forward. The stage is advanced even when the
     * badge checks then prevent the dialog from showing, so each stage is tried only once.
     */
    private fun openRateUs() {
        if(!prefManager.isRateUsShown()) {
            Timber.tag("RateUs").d("id: ${planetId}, slide: ${subPlanetId}")
            val k = prefManager.getRateUsStage()
            // Example: planet 100, sub-planet 1001 and stage 1001 set the stage to 1003, and the
            // dialog opens if badge 1 has active "true".
            if (planetId == 100) {
                if (subPlanetId == 1001 && k == 1001L) {
                    prefManager.setRateUsStage(1003L)
                    //check badge one and open first rate us
                    val s = progressStore.findBadge(1)
                    if (s != null && s.active == "true") {
                        rateUsDialog()
                    }
                } else {
                    // At sub-planet 1003 with stage 1003, the stage becomes 7. The dialog opens
                    // only when badge 2 is active "true" and badge 1 is active "false", and it is
                    // skipped if either badge is missing.
                    if (subPlanetId == 1003 && k == 1003L) {
                        prefManager.setRateUsStage(7L)
                        val d = progressStore.findBadge(2)
                        val s = progressStore.findBadge(1)
                        if (d != null && s != null) {
                            if (d.active == "true" && s.active == "false") {
                                rateUsDialog()
                            }
                        }
                    }
                }
            } else {
                // With stage 7, finishing planet 7 sets the stage to 8 and opens the dialog
                // without any badge check.
                if (planetId == 7 && k == 7L) {
                    prefManager.setRateUsStage(8L)
                    rateUsDialog()
                }
            }
        }
    }

    /**
     * A non-cancelable dialog asks the surprise question. Answers are compared after removing all
     * whitespace, and every valid submission records the question as submitted through
     * markSubmittedById(supid), right or wrong.
     */
    private fun openSupriseQuestion(supid: String, listSurprise: Submission) {

        val alertDialog = AlertDialog.Builder(requireContext())
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.suprisequestion, null)
        alertDialog.setView(dialogView)

        suprisedialog = alertDialog.create()
        suprisedialog?.setCancelable(false)
        suprisedialog?.setCanceledOnTouchOutside(false)

        val surpques = dialogView.findViewById<TextView>(R.id.supques)!!
        surpques.text = listSurprise.getQues()

        val surpedittext = dialogView.findViewById<TextView>(R.id.suped)!!
        val surpbtn: View = dialogView.findViewById<View>(R.id.supbtn)!!
        surpbtn.setOnClickListener {
            // Empty input only shows a toast. The dialog stays open because it cannot be
            // cancelled.
            if (surpedittext.text.toString() == "") {
                Toast.makeText(requireContext(),"Please Enter Valid Data",Toast.LENGTH_SHORT).show()
            } else {
                // Resetting the counter lets onResume offer a surprise popup again on a later
                // bookmark.
                supriseDialog=0
                when (listSurprise.getId()) {
                    "1" -> {
                        // Question "1" accepts any print call whose text is wrapped in double or
                        // single quotes. For example, "print( 'hi' )" becomes "print('hi')", which
                        // matches the second case.
                        val userAnsTrim = surpedittext.text.toString().replace(Regex("\\s+"), "")
                        when {
                            userAnsTrim.startsWith("print(\"") && userAnsTrim.endsWith("\")") -> {
                                // A right answer adds 20 to the score and a 20-gem leaderboard
                                // entry only while the module is not yet synced. The per-slide gem
                                // of 20 is recorded either way.
                                progressStore.markSubmittedById(supid)

                                if (!progressStore.isModuleSynced(planetId)) {
                                    progressStore.saveScoreValue(20)
                                    // Add gem entry to leaderboard
                                    LeaderboardUtils.addGlobally(
                                        gemHistoryDao,
                                        LeaderboardGemHistory(
                                            null, 20, false,
                                            prefManager.getUserId(),
                                            System.currentTimeMillis()
                                        )
                                    )
                                }

                                if (slideKind == 1) {
                                    progressStore.setTaskGem(slideId, 20)
                                } else if(slideKind == 0) {
                                    progressStore.setChallengeGem(slideId, 20)
                                }

                                rightSnackToast()
                            }
                            userAnsTrim.startsWith("print('") && userAnsTrim.endsWith("')") -> {
                                progressStore.markSubmittedById(supid)
                                if (!progressStore.isModuleSynced(planetId)) {
                                    progressStore.saveScoreValue(20)
                                    // Add gem entry to leaderboard
                                    LeaderboardUtils.addGlobally(
                                        gemHistoryDao,
                                        LeaderboardGemHistory(
                                            null, 20, false,
                                            prefManager.getUserId(),
                                            System.currentTimeMillis()
                                        )
                                    )
                                }

                                if (slideKind == 1) {
                                    progressStore.setTaskGem(slideId, 20)
                                } else if(slideKind == 0) {
                                    progressStore.setChallengeGem(slideId, 20)
                                }

                                rightSnackToast()
                            }
                            else -> {
                                // A wrong answer records -5 for the slide's gem, deducts 5 from
                                // the score while the module is unsynced, adds no leaderboard
                                // entry and shows the expected form.
                                if (slideKind == 1) {
                                    progressStore.setTaskGem(slideId, -5)
                                } else if(slideKind == 0) {
                                    progressStore.setChallengeGem(slideId, -5)
                                }

                                progressStore.markSubmittedById(supid)
                                if (!progressStore.isModuleSynced(planetId)) {
                                    progressStore.saveScoreValue(-5)
                                }
                                wrongSnackToast("print('your name')")
                            }
                        }
                    }
                    "3" -> {
                        // Question "3" compares the input, ignoring case and whitespace, with two
                        // fixed list assignments: one with double quotes and one with single
                        // quotes.
                        val userAnsTrim = surpedittext.text.toString().replace(Regex("\\s+"), "")
                        if (userAnsTrim.equals(
                                "presidents=[\"trump\",\"obama\",\"bush\"]".replace(Regex("\\s+"), ""),
                                ignoreCase = true
                            ) || userAnsTrim.equals(
                                "presidents=['trump','obama','bush']".replace(Regex("\\s+"), ""),
                                ignoreCase = true
                            )
                        ) {
                            progressStore.markSubmittedById(supid)
                            // In this branch the 20 points and the leaderboard entry are added
                            // without checking isModuleSynced.
                            progressStore.saveScoreValue(20)
                            LeaderboardUtils.addGlobally(
                                gemHistoryDao,
                                LeaderboardGemHistory(
                                    null, 20, false,
                                    prefManager.getUserId(),
                                    System.currentTimeMillis()
                                )
                            )

                            if (slideKind == 1) {
                                progressStore.setTaskGem(slideId, 20)
                            } else if(slideKind == 0) {
                                progressStore.setChallengeGem(slideId, 20)
                            }
                            rightSnackToast()

                        } else {
                            if (slideKind == 1) {
                                progressStore.setTaskGem(slideId, -5)
                            } else if(slideKind == 0) {
                                progressStore.setChallengeGem(slideId, -5)
                            }
                            progressStore.markSubmittedById(supid)
                            if (!progressStore.isModuleSynced(planetId)) {
                                progressStore.saveScoreValue(-5)
                            }
                            wrongSnackToast(listSurprise.getAns())
                        }
                    }
                    else -> {
                        // Every other id compares the input with getAns(), with whitespace removed
                        // on both sides and case ignored. For example, "A = 1" matches an answer
                        // of "a=1".
                        if (surpedittext.text.toString().replace(Regex("\\s+"), "")
                                .equals(listSurprise.getAns().replace(Regex("\\s+"), ""), ignoreCase = true)
                        ) {
                            progressStore.markSubmittedById(supid)
                            progressStore.saveScoreValue(20)
                            // Add gem entry to leaderboard
                            LeaderboardUtils.addGlobally(
                                gemHistoryDao,
                                LeaderboardGemHistory(
                                    null, 20, false,
                                    prefManager.getUserId(),
                                    System.currentTimeMillis()
                                )
                            )

                            if (slideKind == 1) {
                                progressStore.setTaskGem(slideId, 20)
                            } else if(slideKind == 0) {
                                progressStore.setChallengeGem(slideId, 20)
                            }

                            rightSnackToast()
                        } else {
                            if (slideKind == 1) {
                                progressStore.setTaskGem(slideId, -5)
                            } else if(slideKind == 0) {
                                progressStore.setChallengeGem(slideId, -5)
                            }
                            progressStore.markSubmittedById(supid)
                            if (!progressStore.isModuleSynced(planetId)) {
                                progressStore.saveScoreValue(-5)
                            }
                            wrongSnackToast(listSurprise.getAns())
                        }
                    }
                }
                // Reached after any non-empty submission, so the question closes whether the
                // answer was right or wrong.
                suprisedialog!!.dismiss()

            }
        }
        suprisedialog!!.show()
    }

    /**
     * The counter goes up before loading, so onResume will not open the popup again until a
     * submission resets it. Bookmark "3" marks the surprise as answered as soon as the popup is
     * requested.
     */
    private fun openSupriseQuestionPopup(id: String) {
        supriseDialog++
        if (id == "3") {
            prefManager.setSupriseAnswered(true)
        }
        // When getNotes() is null or empty, SurpriseRepository().init() runs before the load. For
        // null, null?.isEmpty() yields null, and null != false is true, so init runs as well.
        surprise = when {
            (progressStore.getNotes()?.isEmpty() != false) -> {
                SurpriseRepository().init()
                SurpriseRepository().load(id)
            }
            else -> {
                SurpriseRepository().load(id)
            }
        }
        // The popup appears only when a surprise was loaded and its sts flag is false. Otherwise
        // builder keeps its earlier value and no dialog is shown.
        if (surprise != null && !surprise!!.sts) {
            builder = AlertDialog.Builder(requireContext())
            val inflater = layoutInflater
            val dialogView = inflater.inflate(R.layout.suprisequestionpopup, null)
            builder!!.setView(dialogView)
            val takechalng = dialogView.findViewById<View>(R.id.takechlng)!!
            // Choosing the challenge closes the popup (firing showDialog's dismiss listener) and
            // opens the question, using the bookmark id as the submission id.
            takechalng.setOnClickListener {
                dialog!!.dismiss()
                openSupriseQuestion(id, surprise!!)
            }
            val skip = dialogView.findViewById<View>(R.id.skip)!!
            skip.setOnClickListener { dialog!!.dismiss() }
            showDialog()
        }
    }

    /**
     * Builds its own local builder and dialog, so it does not touch the shared dialog field that
     * onPause dismisses.
     */
    private fun rateUsDialog() {
        val builder = AlertDialog.Builder(requireContext())
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.rateus, null)
        builder.setView(dialogView)
        val dialog = builder.create()
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val msg = dialogView.findViewById<TextView>(R.id.ratemsg)!!
        msg.text = "Are you Loving this app? Please encourage us with a 5 star ratings"
        val notnow = dialogView.findViewById<View>(R.id.notnow)!!
        val rate = dialogView.findViewById<View>(R.id.rate)!!
        // "Not now" reports the dismissal for this planet through UserUtils and analytics. It does
        // not call markRated, unlike the rate button.
        notnow.setOnClickListener {
            UserUtils.rateUsDismissed(planetId)
            dialog.dismiss()
            //log analytics
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
            AnalyticsUtils.logRateUsDismissed(mFirebaseAnalytics, planetId)
        }
        // Rating marks the app as rated, reports acceptance, and then opens the address from
        // R.string.url_rate_app with ACTION_VIEW.
        rate.setOnClickListener {
            prefManager.markRated()
            UserUtils.rateUsAccepted(planetId)
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
            AnalyticsUtils.logRateUsAccepted(mFirebaseAnalytics, planetId)
            val rateUs = Intent(Intent.ACTION_VIEW)
            rateUs.data = Uri.parse(resources.getString(R.string.url_rate_app))
            startActivity(rateUs)
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun rightSnackToast() {
        val initialString = "You win 20 "
        val builder = SpannableStringBuilder()
        // The trailing space is the one character that the DiamondSpan covers, so the gem icon
        // takes its place after "You win 20".
        builder.append(initialString).append(" ")
        builder.setSpan(
            DiamondSpan(
                requireContext(),
                R.drawable.ic_diamond
            ),
            builder.length - 1, builder.length,
            0
        )
        val snackbar = TSnackbar.make(
            binding.root,
            builder as CharSequence, TSnackbar.LENGTH_LONG
        )
        val snackbarView = snackbar.view
        // View.minimumHeight is in pixels, so the snackbar's height differs by screen density.
        snackbarView.minimumHeight = 65
        val textView = snackbarView.findViewById<View>(R.id.snackbar_text)!! as TextView
        snackbarView.setBackgroundColor(resources.getColor(R.color.rightback))
        textView.setTextColor(resources.getColor(R.color.right))
        textView.textSize = 18f

        snackbar.show()
    }

    /**
     * Six avatars each have a ring image, com1 to com6 in the same order. A tap shows only that
     * avatar's ring and sets the label, and two avatars share each of the three labels.
     */
    private fun selectGender() {
        val builder = AlertDialog.Builder(requireContext())
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.fibu_gender_select, null)
        builder.setView(dialogView)


        val ring1: ImageView = dialogView.findViewById<ImageView>(R.id.com1)!!
        val ring2: ImageView = dialogView.findViewById<ImageView>(R.id.com2)!!
        val ring3: ImageView = dialogView.findViewById<ImageView>(R.id.com3)!!
        val ring4: ImageView = dialogView.findViewById<ImageView>(R.id.com4)!!
        val ring5: ImageView = dialogView.findViewById<ImageView>(R.id.com5)!!
        val ring6: ImageView = dialogView.findViewById<ImageView>(R.id.com6)!!

        val boy1: ImageView = dialogView.findViewById<ImageView>(R.id.boy1)!!
        val boy2: ImageView = dialogView.findViewById<ImageView>(R.id.boy2)!!
        val girl1: ImageView = dialogView.findViewById<ImageView>(R.id.girl1)!!
        val girl2: ImageView = dialogView.findViewById<ImageView>(R.id.girl2)!!
        val neutral1: ImageView = dialogView.findViewById<ImageView>(R.id.neutral1)!!
        val neutral2: ImageView = dialogView.findViewById<ImageView>(R.id.neutral2)!!

        GlideRequestsProvider.getForContext(requireContext()).asBitmap().load("https://i.ibb.co/qBnSgW6/boy1.png")
            .into(boy1)
        GlideRequestsProvider.getForContext(requireContext()).asBitmap().load("https://i.ibb.co/n3tmFdn/boy2.png")
            .into(boy2)
        GlideRequestsProvider.getForContext(requireContext()).asBitmap().load("https://i.ibb.co/WfSvmNN/girl2.png")
            .into(girl1)
        GlideRequestsProvider.getForContext(requireContext()).asBitmap().load("https://i.ibb.co/8zcdyKy/girl1.png")
            .into(girl2)
        GlideRequestsProvider.getForContext(requireContext()).asBitmap().load("https://i.ibb.co/NWBJyLg/neutral1.png")
            .into(neutral1)
        GlideRequestsProvider.getForContext(requireContext()).asBitmap().load("https://i.ibb.co/tYWqbj7/neutral2.png")
            .into(neutral2)

        // Each listener shows its ring, then HideGenderRing hides all six and shows the one for
        // its index again, so exactly one ring stays visible.
        boy1.setOnClickListener {
            ring1.visibility = View.VISIBLE
            HideGenderRing(1, ring1, ring2, ring3, ring4, ring5, ring6)
            gender = "A teenage boy"
        }
        boy2.setOnClickListener {
            ring2.visibility = View.VISIBLE
            HideGenderRing(2, ring1, ring2, ring3, ring4, ring5, ring6)
            gender = "A teenage boy"
        }
        girl1.setOnClickListener {
            ring3.visibility = View.VISIBLE
            HideGenderRing(3, ring1, ring2, ring3, ring4, ring5, ring6)
            gender = "A teenage girl"
        }
        girl2.setOnClickListener {
            ring4.visibility = View.VISIBLE
            HideGenderRing(4, ring1, ring2, ring3, ring4, ring5, ring6)
            gender = "A teenage girl"
        }
        neutral1.setOnClickListener {
            ring5.visibility = View.VISIBLE
            HideGenderRing(5, ring1, ring2, ring3, ring4, ring5, ring6)
            gender = "Gender neutral"
        }
        neutral2.setOnClickListener {
            ring6.visibility = View.VISIBLE
            HideGenderRing(6, ring1, ring2, ring3, ring4, ring5, ring6)
            gender = "Gender neutral"
        }
        val dialog = builder.create()

        val ok: View = dialogView.findViewById<View>(R.id.ok)!!
        // Saving resets genderCounter, so the next gender bookmark starts its intro from the first
        // message.
        ok.setOnClickListener {
            prefManager.saveGender(gender)
            genderCounter = 0
            dialog.dismiss()

        }

        val window = dialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.show()
    }

    /**
     * Hides all six rings and then shows the one whose index is given. An index outside 1 to 6
     * leaves every ring hidden.
     */
    private fun HideGenderRing(view: Int, com1: ImageView, com2: ImageView, com3: ImageView, com4: ImageView, com5: ImageView, com6: ImageView) {
        com1.visibility = View.GONE
        com2.visibility = View.GONE
        com3.visibility = View.GONE
        com4.visibility = View.GONE
        com5.visibility = View.GONE
        com6.visibility = View.GONE
        when (view) {
            1 -> com1.visibility = View.VISIBLE
            2 -> com2.visibility = View.VISIBLE
            3 -> com3.visibility = View.VISIBLE
            4 -> com4.visibility = View.VISIBLE
            5 -> com5.visibility = View.VISIBLE
            6 -> com6.visibility = View.VISIBLE
        }
    }


    /**
     * Binds first, so the English strings are in place. A given translation then overrides
     * strTitle and the descriptions for app language codes 1, 2 or 3, but only if that translation
     * exists.
     */
    private fun setContentData(home: ContentSlide, i: Int, translationDes: TranslationEntry?) {
        this.home = home
        planetId = i
        updateSlideData(home)

        if(translationDes != null){
            des = translationDes
            // Each field is copied only when it is non-null. For example, with code 2 and es.des02
            // null, strDes02 keeps the ContentSlide text while the other fields become Spanish.
            val translations = translationDes.ts
            val pt = translations?.pt
            val es = translations?.esp
            val bn = translations?.bn

            // Portuguese
            if (App.prefManager.getLanguageCode() == 1 && pt != null) {
                language = "pt"
                pt.name?.let { strTitle = it }
                pt.des01?.let { strDes01 = it }
                pt.des02?.let { strDes02 = it }
                pt.des03?.let { strDes03 = it }

                // Spanish
            } else if (App.prefManager.getLanguageCode() == 2 && es != null) {
                language = "esp"
                es.name?.let { strTitle = it }
                es.des01?.let { strDes01 = it }
                es.des02?.let { strDes02 = it }
                es.des03?.let { strDes03 = it }

                // Bengali
            } else if (App.prefManager.getLanguageCode() == 3 && bn != null) {
                language = "bn"
                bn.name?.let { strTitle = it }
                bn.des01?.let { strDes01 = it }
                bn.des02?.let { strDes02 = it }
                bn.des03?.let { strDes03 = it }
            }
        }
    }

    /**
     * Only des01 is shown. It is hidden when it is null or the text "null", and it is passed
     * through getGenderData with the stored gender before HTML parsing.
     */
    private fun setUpDescription(des01: String?, des02: String?, des03: String?) {
        val visibility = (des01 == null || des01 == "null") != true

        binding.des01.visibility = if (visibility) View.VISIBLE else View.GONE
        binding.des01.text = Html.fromHtml(getGenderData(des01, prefManager.gender))
    }

    /**
     * Does nothing while builder is null. It stores the new dialog in the field so that onPause
     * and the surprise popup's buttons can dismiss it.
     */
    private fun showDialog() {
        builder?.let {
            // The spoken notice is given only when voice is on and the slide is in English,
            // matching the conditions for the slide reading.
            if (App.prefManager.isVoiceOn() && language == "eng") {
                vpinterface!!.speak(
                    "I have an important message for you. Look at the screen, please.",
                    true, false, false, false, false, isMtxt
                )
            }
            dialogVisible = true
            val dialog = builder!!.create()
            this.dialog = dialog
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()
            // Speech is deferred until the dialog closes. callTextToSpeech still reads only once
            // per instance because of isplayed.
            dialog.setOnDismissListener {
                callTextToSpeech()
            }
        }
    }

    /**
     * Joins the descriptions with spaces as pauses and skips parts equal to "null". For example,
     * "A", "null", "C" gives "A   C". The code-block sentence and the auto-advance sentence may
     * then be appended.
     */
    private fun textToSpeech(isAutoTriggered: Boolean) {
        val stringBuilder = StringBuilder()
        if (strDes01 != "null") {
            stringBuilder.append(getGenderData(strDes01, prefManager.gender))
        }
        if (strDes02 != "null") {
            stringBuilder.append("   ")
            stringBuilder.append(getGenderData(strDes02, prefManager.gender))
        }
        if (strDes03 != "null") {
            stringBuilder.append("   ")
            stringBuilder.append(getGenderData(strDes03, prefManager.gender))
        }

        if (isCodeExsist) {
            // A usable strOut (not null, "null" or "add2project") gets the personal invitation
            // with userName. Otherwise a shorter notice is spoken.
            if (strOut != null && strOut != "add2project" && strOut != "null") {
                stringBuilder.append("                             ")
                stringBuilder.append("$userName, I got a code block, please try it to have fun.")
            } else {
                stringBuilder.append("                    ")
                stringBuilder.append("there is a code block. look at it              ")
            }
        }
        var text = stringBuilder.toString()
        // The auto-advance sentence is added only for manual readings from the voice button, and
        // only when auto-advance is on and isMtxt is false.
        if (App.prefManager.isAutoAdvance() && !isAutoTriggered && !isMtxt){
            text += "   Done with this slide.......Going to the next awesome thing in 5 seconds"
        }
        // isAutoTriggered is passed to speak, so the player can tell an automatic reading from one
        // started by the user.
        vpinterface?.speak(text, false, isAutoTriggered, false, false, false, isMtxt)
    }

    /**
     * Also called from outside the fragment. updateSlideData overwrites the value with the slide's
     * bid whenever a slide is bound.
     */
    fun setSlideNo(slideNo: Int) {
        this.slideNo = slideNo
    }

    /**
     * Public entry for module slides. The shared observer calls it with mdes null. A non-null mdes
     * applies the same per-field language override as setContentData.
     */
    fun setContentListData(mde: ModuleSlide, planetId: Int, fmodule: String, subPlanetId: Int, mdes: MdeEntry?) {
        this.mde = mde
        this.planetId = planetId
        this.subPlanetId = subPlanetId
        updateSlideData(mde, fmodule)

        if (mdes != null) {
            val translations = mdes.ts
            val pt = translations?.pt
            val es = translations?.esp
            val bn = translations?.bn

            // Portuguese
            if (App.prefManager.getLanguageCode() == 1 && pt != null) {
                language = "pt"
                pt.name?.let { strTitle = it }
                pt.des01?.let { strDes01 = it }
                pt.des02?.let { strDes02 = it }
                pt.des03?.let { strDes03 = it }

                // Spanish
            } else if (App.prefManager.getLanguageCode() == 2 && es != null) {
                language = "esp"
                es.name?.let { strTitle = it }
                es.des01?.let { strDes01 = it }
                es.des02?.let { strDes02 = it }
                es.des03?.let { strDes03 = it }

                // Bengali
            } else if (App.prefManager.getLanguageCode() == 3 && bn != null) {
                language = "bn"
                bn.name?.let { strTitle = it }
                bn.des01?.let { strDes01 = it }
                bn.des02?.let { strDes02 = it }
                bn.des03?.let { strDes03 = it }
            }
        }
    }

    private fun updateSlideData(slide: ContentSlide) {
        this.strTake = slide.name
        this.slideId = slide.id
        setSlideNo(slide.bid)
        this.BookMarkStatus = slide.bookmark
        this.slideKind = 0
        this.strConcept = slide.concept?:""
        this.strPopup = slide.popup?:""
        this.game = slide.game?.toInt()?:0
        this.mid = slide.mid?:""
        // toString() on a null description produces "null", the value that textToSpeech and
        // setUpDescription test for.
        this.strDes01 = slide.des01.toString()
        this.strDes02 = slide.des02.toString()
        this.strDes03 = slide.des03.toString()

        binding.moduleName.text = slide.name
        setUpDescription(slide.des01, slide.des02, slide.des03)

        // Final slides on planets 1 and 24 are labelled "Next" because handlePlanetSlideNext
        // launches a game for those planets instead of closing.
        if (slide.finish == "true") {
            if (planetId == 1 || planetId == 24) {
                binding.btnDetails.text = "Next"
            } else {
                binding.btnDetails.text = "Finish"
            }
        }

        // The listener captures this slide's finish and status values. The observer rebinds it
        // when the data changes.
        binding.btnDetails.setOnClickListener {
            gotoNextSlide(
                isSubPlanet = false,
                finished = slide.finish == "true",
                status = slide.status,
                slideId = slide.id
            )
        }
    }

    /**
     * Like the ContentSlide overload, but it also passes fmodule on as the finish mode and forces
     * status to "".
     */
    private fun updateSlideData(slide: ModuleSlide, fmodule: String) {
        this.strTake = slide.name
        this.slideId = slide.id
        setSlideNo(slide.bid)
        this.BookMarkStatus = slide.bookmark
        this.slideKind = 0
        this.strConcept = slide.concept?:""
        this.strPopup = slide.popup?:""
        this.game = slide.game?.toInt()?:0
        this.mid = slide.mid
        this.strDes01 = slide.des01.toString()
        this.strDes02 = slide.des02.toString()
        this.strDes03 = slide.des03.toString()

        binding.moduleName.text = slide.name
        setUpDescription(slide.des01, slide.des02, slide.des03)

        if (slide.finish == "true") {
            // The lesson is marked complete as soon as a final module slide is bound, before the
            // user presses the button.
            progressStore.completeLessonFromModule(planetId, subPlanetId)
            // With a game attached, the button keeps its layout text rather than "Finish", because
            // finishing then leads into the game.
            if (game == 0) {
                binding.btnDetails.text = "Finish"
            }
        }

        // status is "" here, so the status checks in handleSubPlanetSlideNext always take their
        // not-yet-done branches on this path.
        binding.btnDetails.setOnClickListener {
            gotoNextSlide(
                isSubPlanet = true,
                finished = slide.finish == "true",
                status = "",
                finishSubPlanet = fmodule,
                slideId = slide.id
            )
        }
    }

    /**
     * Uses the defaults: finished is false, and the path follows the shared subPlanetId. The
     * result is that the slide is marked (status is "") and the pager moves forward.
     */
    fun nxtPage() {
        gotoNextSlide(slideId = slideId ?: "")
    }

    /**
     * The default isSubPlanet is read from the shared view model at call time. The other defaults
     * mean "not final, not done".
     */
    fun gotoNextSlide(
        isSubPlanet: Boolean = sharedViewModel.subPlanetId != null,
        finished: Boolean = false,
        status: String = "",
        finishSubPlanet: String = "false",
        slideId: String = ""
    ) {
        if (isSubPlanet) {
            handleSubPlanetSlideNext(finished, finishSubPlanet, status, slideId)
        } else {
            handlePlanetSlideNext(finished, status)
        }
    }

    /**
     * For final slides, status "true" means the planet was already done, so only the game or an
     * exit follows. Otherwise the planet is marked and visited, and then a popup, game or exit
     * follows.
     */
    private fun handlePlanetSlideNext(finished: Boolean, status: String) {
        if (finished) {
            if (status == "true") {
                when (planetId) {
                    1 -> goToSpaceGame(8, 2)
                    24 -> startActivity(Intent(requireContext(), BasketBallSplash::class.java))
                    else -> requireActivity().finish()
                }
            } else {
                // Planet 23 closes straight away, without marks, visit or popup.
                if(planetId == 23) {
                    requireActivity().finish()
                    return
                }

                // Uses the slideId field, not a parameter, and records 50 for the planet.
                sharedViewModel.updatePlanetMark(planetId, slideId ?: "", 50)
                sharedViewModel.markPlanetVisited(planetId)

                // Planets 1 and 24 go to their games. Other planets open Congrats_Pop_Up with the
                // popup and concept text and then close. With no popup, the activity just closes.
                if (strPopup != "false" && strPopup != "") {
                    when (planetId) {
                        1 -> goToSpaceGame(8, 2)
                        24 -> startActivity(Intent(requireContext(), BasketBallSplash::class.java))
                        else -> {
                            val intent = Intent(requireContext(), Congrats_Pop_Up::class.java)
                                .putExtra("popup", strPopup)
                                .putExtra("concept", strConcept)
                                .putExtra("moduleName", progressStore.getModuleTitle(planetId))
                                .putExtra("value", 1)
                                .putExtra("module", 1)
                                .putExtra("id", subPlanetId)
                            startActivity(intent)
                            requireActivity().finish()
                        }
                    }
                } else requireActivity().finish()
            }
        } else {
            // Intermediate slides get the 50 mark unless their status is already "true", and then
            // the pager moves on.
            if (status != "true") {
                sharedViewModel.updatePlanetMark(planetId, slideId ?: "", 50)
            }
            vpinterface?.goToNextSlide()
        }
    }

    /**
     * Passes the step and flag as extras and closes the host activity, so the user returns from
     * the game to whatever screen was under the pager.
     */
    fun goToSpaceGame(stepId: Int, moduleFlag: Int) {
        startActivity(
            Intent(requireContext(), SpaceShootingGame::class.java)
                .putExtra("step", stepId)
                .putExtra("value", moduleFlag)
        )
        requireActivity().finish()
    }

    /**
     * Splits the flow by finished, by finishSubPlanet ("false" versus any other value, with
     * "premium" treated specially), and by whether status is "true".
     */
    private fun handleSubPlanetSlideNext(finished: Boolean, finishSubPlanet: String, status: String, slideId: String) {
        if (finished) {
            // finishSubPlanet "false": a not-yet-done slide updates status and score, handles a
            // badge popup or a game, adds 1 point unless the planet is 18 or synced, syncs the
            // sub-module to the server and closes.
            if (finishSubPlanet == "false") {
                if (status != "true") {
                    sharedViewModel.updateSlideStatus(slideId, 50)
                    sharedViewModel.updateScore(planetId, subPlanetId)

                    // A popup like "bid/4" splits into ["bid", "4"], so badge 4 is shown and
                    // activated. The text after the slash must parse as an Int, or toInt() throws.
                    val splittedString = strPopup.split("/").toTypedArray()
                    if (splittedString[0] == "bid") {
                        val context = requireContext()
                        context.startActivity(
                            Intent(requireContext(), Congrats_Pop_Up::class.java)
                                .putExtra("bid", splittedString[1].toInt())
                                .putExtra("pc", false)
                                .putExtra("value", 3)
                                .putExtra("module", 1)
                                .putExtra("id", subPlanetId)
                        )
                        progressStore.activateBadgeById(splittedString[1].toInt())
                        if (!progressStore.isModuleSynced(planetId)) {
                            sharedViewModel.markPlanetDone(20)
                            LeaderboardUtils.addGlobally(
                                gemHistoryDao,
                                LeaderboardGemHistory(
                                    null, 20, false,
                                    prefManager.getUserId(),
                                    System.currentTimeMillis()
                                )
                            )
                            progressStore.setTaskGem(slideId, 20)
                        }
                        // finish() only asks the activity to close. The code after this block,
                        // including the +1 point and the server sync, still runs.
                        requireActivity().finish()

                    } else if (strPopup != "false" && strPopup != "" && game != 0) {
                        goToSpaceGamewithDetails(subPlanetId, 0, 0, finishSubPlanet)
                    }

                    // Planet 18 and synced modules are excluded from the 1-point reward and its
                    // leaderboard entry.
                    if (planetId != 18 && !progressStore.isModuleSynced(planetId)) {
                        sharedViewModel.markPlanetDone(1)
                        LeaderboardUtils.addGlobally(
                            gemHistoryDao,
                            LeaderboardGemHistory(
                                null, 1, false,
                                prefManager.getUserId(),
                                System.currentTimeMillis()
                            )
                        )
                    }

                    UserDataSync().storeSubModuleToServer(planetId)
                    requireActivity().finish()
                } else {
                    // An already-done final slide only relaunches the game when one is set, and
                    // then closes.
                    if (game != 0) startActivity(
                        Intent(requireContext(), SpaceShootingGame::class.java).putExtra("step", game))
                    requireActivity().finish()
                }
            } else if (status != "true") {
                // For other finish modes, a first completion also records whether the mode is
                // "premium" through setSlideChecked and marks the planet as started.
                sharedViewModel.updateSlideStatus(slideId, 50)
                sharedViewModel.updateScore(planetId, subPlanetId)
                sharedViewModel.setSlideChecked(planetId, finishSubPlanet == "premium")
                sharedViewModel.markPlanetStarted(planetId)

                if (strPopup != "false" && strPopup != "") {
                    // On planet 1 a popup sends the user home through the player. The code below
                    // still closes the activity.
                    if (planetId == 1) {
                        vpinterface?.goHome()
                    } else {
                        val splittedString = strPopup.split("/").toTypedArray()

                        // A badge popup adds "moduleid" to the extras and, while the module is
                        // unsynced, gives 20 points, a leaderboard entry and a task gem of 20.
                        if (splittedString[0] == "bid") {

                            val intent = Intent(requireContext(), Congrats_Pop_Up::class.java)
                                .putExtra("bid", splittedString[1].toInt())
                                .putExtra("pc", false)
                                .putExtra("value", 3)
                                .putExtra("module", 1)
                                .putExtra("moduleid", planetId)
                                .putExtra("id", subPlanetId)

                            startActivity(intent)
                            progressStore.activateBadgeById(splittedString[1].toInt())
                            if (!progressStore.isModuleSynced(planetId)) {
                                sharedViewModel.markPlanetDone(20)
                                LeaderboardUtils.addGlobally(
                                    gemHistoryDao,
                                    LeaderboardGemHistory(
                                        null, 20, false,
                                        prefManager.getUserId(),
                                        System.currentTimeMillis()
                                    )
                                )
                                progressStore.setTaskGem(slideId, 20)
                            }

                            requireActivity().finish()
                        } else {
                            // A non-badge popup goes to the game with status and board 1, or else
                            // to Congrats_Pop_Up with the hint counters from the player.
                            if (game != 0) {
                                goToSpaceGamewithDetails(subPlanetId, 1, 1, finishSubPlanet)
                            } else {
                                val intent = Intent(
                                    requireContext(),
                                    Congrats_Pop_Up::class.java
                                )
                                    .putExtra("popup", strPopup)
                                    .putExtra("concept", strConcept)
                                    .putExtra("moduleName", progressStore.getModuleTitle(planetId))
                                    .putExtra("pstatus", finishSubPlanet)
                                    .putExtra("value", 1)
                                    .putExtra("module", 1)
                                    .putExtra("first", vpinterface!!.getHintCount())
                                    .putExtra("second", vpinterface!!.getKCount())
                                    .putExtra("later", vpinterface!!.getLCount())
                                    .putExtra("moduleid", planetId)
                                    .putExtra("id", subPlanetId)
                                startActivity(intent)
                                requireActivity().finish()
                            }
                        }
                        // This 1-point reward runs after either popup branch, because the earlier
                        // finish() calls do not stop execution.
                        if (planetId != 18 && !progressStore.isModuleSynced(planetId)) {
                            sharedViewModel.markPlanetDone(1)
                            LeaderboardUtils.addGlobally(
                                gemHistoryDao,
                                LeaderboardGemHistory(
                                    null, 1, false,
                                    prefManager.getUserId(),
                                    System.currentTimeMillis()
                                )
                            )
                        }
                    }

                    requireActivity().finish()
                } else if (game != 0) {

                    // Without a popup but with a game, "premium" starts the game with only the
                    // step extra. Other modes use goToSpaceGame with flag 1.
                    if (finishSubPlanet == "premium") {
                        startActivity(Intent(
                            requireContext(),
                            SpaceShootingGame::class.java
                        ).putExtra("step", game))
                        requireActivity().finish()
                    } else {

                        goToSpaceGame(game, 1)
                    }
                } else {
                    // Every branch here ends by closing the activity.
                    if (finishSubPlanet != "premium") {
                        val count = progressStore.countSubmodules(planetId)
                        if (count > 2 || progressStore.isShortEvenModule(planetId)) {
                            requireActivity().finish()
                        } else {
                            requireActivity().finish()
                        }
                    }
                    requireActivity().finish()
                }
            } else {
                // For an already-done final slide, this press only rebinds the button. The next
                // press starts the game or closes the activity.
                binding.btnDetails.setOnClickListener {
                    if (game != 0) {
                        if (finishSubPlanet == "premium") {
                            startActivity(
                                Intent(
                                    requireContext(),
                                    SpaceShootingGame::class.java
                                ).putExtra("step", game)
                            )
                            requireActivity().finish()
                        } else {
                            goToSpaceGame(game, 1)
                        }
                    } else {
                        if (finishSubPlanet != "premium") {
                            requireActivity().finish()
                        }
                        requireActivity().finish()
                    }
                }
            }
        } else {
            // Intermediate module slides update the slide status and the score unless already
            // "true", then page forward.
            if (status != "true") {
                sharedViewModel.updateSlideStatus(slideId, 50)
                sharedViewModel.updateScore(planetId, subPlanetId)
            }
            vpinterface?.goToNextSlide()
        }
    }

    /**
     * The step comes from the game field, not from a parameter. "pstatus" and "module" are added
     * only when selectedBoard > 0: a call with (id, 0, 0, mode) leaves them out, while (id, 1, 1,
     * mode) adds module 1.
     */
    fun goToSpaceGamewithDetails(subPlanetId: Int, moduleStatus: Int, selectedBoard: Int, finishSubPlanet: String) {
        val intent = Intent(requireContext(), SpaceShootingGame::class.java)
        intent.putExtra("step", game)
        intent.putExtra("popup", strPopup)
        intent.putExtra("concept", strConcept)
        intent.putExtra("moduleName", progressStore.getModuleTitle(planetId))
        intent.putExtra("value", moduleStatus)

        if(selectedBoard > 0) {
            intent.putExtra("pstatus", finishSubPlanet)
            intent.putExtra("module", selectedBoard)
        }
        // The !! requires the player callbacks, which onCreateView assigns before any button can
        // be pressed.
        intent.putExtra("first", vpinterface!!.getHintCount())
        intent.putExtra("second", vpinterface!!.getKCount())
        intent.putExtra("later", vpinterface!!.getLCount())
        intent.putExtra("id", subPlanetId)
        startActivity(intent)
        requireActivity().finish()
    }

    /**
     * Shows an image dialog, not a snackbar, that states the expected answer after a wrong
     * surprise submission.
     */
    private fun wrongSnackToast(ansString:String) {
        val alertDialog = AlertDialog.Builder(requireContext())
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.surpriseoops, null)
        alertDialog.setView(dialogView)
        val dialog: Dialog = alertDialog.create()

        val profileImage: ImageView = dialogView.findViewById<ImageView>(R.id.profileimage)!!
        GlideRequestsProvider.getForView(profileImage)
            .load(R.drawable.oops)
            .into(profileImage)


        val popupMsg: TextView = dialogView.findViewById<TextView>(R.id.popupmsg)!!
        popupMsg.text = "The Correct answer is: ${ansString}\nGood luck next time."
        dialog.show()
    }

    /**
     * Reads the slide automatically at most once per instance, only for English and only with
     * voice on. It passes isAutoTriggered true, so no auto-advance sentence is added.
     */
    fun callTextToSpeech() {
        if (!isplayed && language == "eng") {
            if (prefManager.isVoiceOn()) {
                isplayed = true
                textToSpeech(true)
            }
        }
    }
}
