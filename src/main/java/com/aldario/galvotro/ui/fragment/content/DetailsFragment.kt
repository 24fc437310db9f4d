/*
 * Shows one lesson slide inside a pager activity and decides what happens when the learner leaves
 * it. onCreateView must run first. It sets binding, realm and vpinterface, and it registers
 * observers on the activity-scoped view model; their results go, with the slide number and a
 * translation, to helper closures. Slide data arrives through setContentData for planet slides
 * (ContentSlide) or setContentListData for module slides (ModuleSlide). Each path resets the
 * shared string fields, applies a translation, and fills the description, code, image and optional
 * extra-text sections. onResume treats BookMarkStatus as a trigger for one dialog or a checkbox
 * gate and then starts speech. The next button goes through gotoNextSlide to a planet or module
 * handler, which records progress, awards gems and opens games or popups.
 */
package com.aldario.galvotro.ui.fragment.content

import analytics.EventLogger
import analytics.ContentSlideEvent as MarkAsRevisionEvent
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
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
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.universe.CourseCatalog
import com.androidadvance.topsnackbar.TSnackbar
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.aldario.galvotro.App
import com.aldario.galvotro.R
import com.aldario.galvotro.data.disk.db.leaderboard.GemHistoryDao
import com.aldario.galvotro.data.disk.db.leaderboard.LeaderboardGemHistory
import com.aldario.galvotro.forum.ui.adapter.ImageSlideAdapter
import com.aldario.galvotro.forum.ui.adapter.PhotoSliderPageTransformer
import com.aldario.galvotro.forum.ui.forum.ForumActivity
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
import com.aldario.galvotro.ui.fragment.content.SlideUtilsKt.getGenderData
import com.aldario.galvotro.ui.fragment.content.SlideUtilsKt.sharePost
import com.aldario.galvotro.utils.PrefManager
import com.aldario.galvotro.utils.captureView
import com.aldario.galvotro.utils.saveBitmapToGallery
import com.aldario.galvotro.utils.syncData.UserDataSync
import com.aldario.galvotro.utils.views.TypeWriter
import com.aldario.galvotro.viewpager.PlanetMultipleModuleListViewPager
import com.aldario.galvotro.viewpager.PlanetViewPager
import com.aldario.galvotro.viewpager.PlanetViewPagerViewModel
import com.elrara.playground.PlayGroundActivity
import com.aldario.galvotro.python.editor.CodeEditorActivity
import com.aldario.galvotro.webeditor.ui.activity.WebMainActivity
import dagger.hilt.android.AndroidEntryPoint
import app.viewbinding.FragmentDetailsBinding
import app.project.ProjectType as CodeLanguage
import firebase.client.FirebaseClient as FirebaseHelper
import com.bumptech.glide.Glide as GlideApp
import syntax.highlight.SyntaxHighlighter as CodeHighlighter
import io.realm.Realm
import callbacks.PlayerCallbacks
import callbacks.ShareListener
import network.NetworkUtils
import app.progress.ProgressRepository
import surprises.SurpriseRepository as SurpriseRepo
import spans.DiamondSpan
import com.aldario.galvotro.ui.fragment.compose.OpenLiveSupportAction
import notes.Submission as Surprise
import timber.log.Timber
import app.notifications.PostActionUtils as PixelUtils
import javax.inject.Inject

/**
 * Hilt injects prefManager and gemHistoryDao when the fragment is attached, so both are usable
 * from onCreateView on. ShareListener lets the host ask this fragment to share a screenshot and a
 * slide link.
 */
@AndroidEntryPoint
class DetailsFragment : Hilt_DetailsFragment(), ShareListener {
    /**
     * Set to true by either setUpCodeView overload whenever a code block is shown. textToSpeech
     * reads it to add a sentence about the code. Once true, it stays true for this fragment
     * instance.
     */
    var isCodeExsist = false
    /**
     * Holds the host activity cast in onCreateView, so a host that does not implement
     * PlayerCallbacks fails there with a ClassCastException. It is used for speech, page moves and
     * hint counters.
     */
    var vpinterface: PlayerCallbacks? = null
    /**
     * builder is filled by each onResume branch and by openSupriseQuestionPopup, and showDialog
     * turns it into dialog. onPause and the surprise popup handlers dismiss dialog.
     */
    var builder: AlertDialog.Builder? = null
    var dialog: AlertDialog? = null
    /**
     * showDialog sets this to true and nothing here clears it. After any dialog has been shown,
     * onResume no longer starts speech itself; the dialog's dismiss listener does instead.
     */
    var dialogVisible = false
    /**
     * Passed to every speak call, and it blocks the spoken auto-next notice in textToSpeech when
     * true.
     */
    var isMtxt = false
    /**
     * Guards callTextToSpeech so a slide is read aloud at most once per fragment instance. Turning
     * the voice on through the button also sets it, so a later resume does not read the slide
     * twice.
     */
    var isplayed = false
    /**
     * Loaded by openSupriseQuestionPopup and read again when the learner chooses to take the
     * challenge, so it must be set before that handler runs.
     */
    private var surprise: Surprise? = null

    private val sharedViewModel: PlanetViewPagerViewModel by activityViewModels()
    private val viewModel: DetailsFragmentViewModel by viewModels()

    /**
     * Label of the radio button last checked in the "gender" intro dialog; it stays empty until
     * one is checked.
     */
    var radioText: String = ""

    /**
     * gender holds the label chosen in selectGender. genderCounter steps 0, 1, 2 through the intro
     * messages, and it is reset to 0 on OK and when onPause dismisses a dialog.
     */
    var gender = ""
    var genderCounter = 0

    /**
     * Taken from the shared view model's homeId, with null treated as 0, and overwritten by
     * setContentListData. Specific values choose special paths: 1, 7, 18, 23, 24, 100 and the
     * range 601..698.
     */
    internal var planetId: Int = 0
    /**
     * Slide position from this fragment's view model, 0 when absent. Bookmark and forum paths use
     * it as is; share links use it minus one.
     */
    private var slideNo: Int = 0
    /**
     * Opened in onCreateView and closed in onDestroy; nothing else here reads it.
     */
    var realm: Realm? = null


    private var myClipboard: ClipboardManager? = null

    var suprisedialog: AlertDialog? = null

    /**
     * null selects the planet flow, and non-null selects the module flow in onCreateView,
     * gotoNextSlide, markAsRevision and openCmntPopup. It starts at 0 until onCreateView copies it
     * from the shared view model.
     */
    private var subPlanetId: Int? = 0

    // home
    var home: ContentSlide? = null
    /**
     * Both updateSlideData overloads reset this to 0. The surprise answer code uses it to choose
     * between a task gem (1) and a challenge gem (0), and shareClicked needs 0 for a planet link.
     */
    private var i: Int = 0
    /**
     * Id of the current slide. The planet next handler writes status against it, and surprise gems
     * are recorded under it.
     */
    private var slideId: String? = null
    var mid: String = ""
    /**
     * The slide's bookmark field, used as a command. "1" to "3" open a surprise question; "swipe",
     * "gender", "promote" and "rate" open their dialogs; "checkbox/<label>" gates the next button.
     * An empty value does nothing.
     */
    private var BookMarkStatus: String = ""
    /**
     * strTitle may be replaced by a translation, while strTake always keeps the untranslated slide
     * name. strTake is used in bookmark and forum paths and in the "take" check in
     * callTextToSpeech.
     */
    private var strTitle: String = ""
    /**
     * After setUpDescription runs, a missing description is stored as the literal "null", which
     * textToSpeech compares against.
     */
    private var strDes01: String = ""
    private var strTake: String = ""
    private var strDes02: String = ""
    private var strDes03: String = ""
    /**
     * strCode is compared with "Summary" in callTextToSpeech.
     */
    private var strCode: String = ""
    private var strCode2: String = ""
    /**
     * Only the module overload of setUpCodeView assigns this; textToSpeech uses it to choose the
     * wording of the code-block sentence.
     */
    private var strOut: String? = ""
    /**
     * Popup spec from the slide. "false" or empty means no popup, "bid/<n>" means badge number n,
     * and any other text is passed to the congrats screen as is.
     */
    private var strPopup: String = ""
    private var strConcept: String = ""
    /**
     * Step texts with null turned into "". They decide which step extras go to the code editor
     * when "Code it" is tapped.
     */
    private var strStep1: String = ""
    private var strStep2: String = ""
    private var strStep3: String = ""
    private var strStep4: String = ""
    /**
     * Last primary code block. "add to project" sends it to the web editor, or "" if it is null.
     */
    private var rawCode: String? = null
    /**
     * Starts at 1 and is not changed here, so the "gamestep" extra is added whenever "Code it"
     * opens the editor.
     */
    private var showGameResult: Int = 1
    internal lateinit var binding: FragmentDetailsBinding
    /**
     * A repository instance private to this fragment. It supplies module titles, content slugs and
     * badges, and it records lesson completion, submissions and gem awards.
     */
    private var rs: ProgressRepository = ProgressRepository()
    /**
     * Starts as "eng" and becomes "pt", "esp" or "bn" when a translation is applied. Speech runs
     * only in "eng", and the translation badge shows this code.
     */
    var language = "eng"

    //module
    var mde: ModuleSlide? = null
    var mdes: MdeEntry? = null

    @Inject
    lateinit var prefManager: PrefManager

    @Inject
    lateinit var gemHistoryDao: GemHistoryDao

    /**
     * Translation entry, kept only on the planet path.
     */
    var des: TranslationEntry? = null
    /**
     * Parsed from the slide's game string with toInt, so non-numeric text throws
     * NumberFormatException. 0 means the slide starts no game.
     */
    var game = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Tints the system navigation bar to match this screen's bottom bar while the fragment is
        // shown.
        requireActivity().window.navigationBarColor = ResourcesCompat.getColor(
            resources, R.color.bottomBarBackgroundColor, null
        )
        // Opened here and closed in onDestroy, so each view creation is paired with one close when
        // the fragment is destroyed.
        realm = Realm.getDefaultInstance()
        // Every later call through vpinterface goes to the host activity; the cast requires the
        // host to implement PlayerCallbacks.
        vpinterface = requireActivity() as PlayerCallbacks
        // Registers this fragment with whichever of the two pager activities hosts it. Any other
        // host skips registration but is still used through vpinterface.
        if (requireActivity() is PlanetViewPager) {
            (requireActivity() as PlanetViewPager).attachDetailsFragment(this)
        } else if (requireActivity() is PlanetMultipleModuleListViewPager) {
            (requireActivity() as PlanetMultipleModuleListViewPager).attachDetailsFragment(this)
        }
        // Stored in the lateinit property at once, because the setup methods and onResume reach
        // the views through this.binding.
        val binding = FragmentDetailsBinding.inflate(inflater, container, false)
        this.binding = binding

        // voice
        binding.voice.setOnClickListener { v: View? ->
            if (prefManager.isVoiceOn()) {
                // Turning the voice off stops speech already playing. Turning it on sets isplayed
                // first and then speaks in normal mode, so the callTextToSpeech in onResume will
                // not read the slide a second time.
                prefManager.setVoiceOn(false)
                this.binding.voice.setImageResource(R.drawable.ic_voice_off)
                vpinterface?.stopSpeech()
            } else {
                prefManager.setVoiceOn(true)
                this.binding.voice.setImageResource(R.drawable.ic_voice_on)
                isplayed = true
                textToSpeech(false)
            }
        }
        // The voice toggle is offered only for English; this reads language as it stands when the
        // view is created.
        binding.voice.visibility = if (language == "eng") View.VISIBLE else View.GONE

        // codes
        binding.codeEditText.setReadOnly(true)
        // Both code views start read-only and unwrapped; setUpCodeView turns wrapping on for
        // planets 601..698.
        binding.codeEditText.setWrapMode(false)
        binding.codeEditText02.setReadOnly(true)
        binding.codeEditText02.setWrapMode(false)
        // Code actions start hidden, and setUpCodeView shows run or add-to-project depending on
        // the slide's output field.
        binding.output.visibility = View.GONE
        binding.run.visibility = View.GONE
        binding.addToProject.visibility = View.GONE

        // compound button
        binding.acceptToNext.visibility = View.GONE

        // hide text
        binding.des01.visibility = View.GONE
        // Descriptions, images and code panes all start hidden; each setup method shows only the
        // parts whose slide fields are present.
        binding.des02.visibility = View.GONE
        binding.des03.visibility = View.GONE

        // hide images

        binding.img1.visibility = View.GONE
        binding.img2.visibility = View.GONE
        binding.img3.visibility = View.GONE
        binding.pimg.visibility = View.GONE
        binding.mimg.visibility = View.GONE

        // hide codes
        binding.run.visibility = View.GONE
        binding.linearCodeView01.visibility = View.GONE
        binding.linearCodeView02.visibility = View.GONE
        // The agreement checkbox gates the next button: checked enables it at full opacity,
        // unchecked disables it at 60 percent opacity. onResume applies the same rule when a
        // checkbox slide resumes.
        binding.acceptToNext.setOnCheckedChangeListener { _: CompoundButton?, b: Boolean ->
            if (b) {
                this.binding.detailsButton.isEnabled = true
                this.binding.detailsButton.alpha = 1f
            } else {
                this.binding.detailsButton.isEnabled = false
                this.binding.detailsButton.alpha = .6f
            }
        }
        binding.ptxtlin.visibility = View.GONE
        binding.mtxtlin.visibility = View.GONE
        // Tapping the feedback header shows or hides the row of feedback actions.
        binding.feedbackButtonLayout.setOnClickListener {
            binding.feedbackButtonLin.visibility =
                if (binding.feedbackButtonLin.isVisible) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
        }
        // Exactly one of the two live-support rows is visible, chosen by the stored premium flag;
        // both rows log the same event and open the same action.
        binding.liveSupportNormal.visibility =
            if (prefManager.premium) View.GONE else View.VISIBLE
        binding.liveSupportPremium.visibility =
            if (prefManager.premium) View.VISIBLE else View.GONE
        // The feedback button and the live-support button both close the action row and open the
        // forum screen for this slide through openCmntPopup.
        binding.feedbackFab.setOnClickListener {
            binding.feedbackButtonLin.visibility = View.GONE
            openCmntPopup()
        }

        binding.liveSupportButton.setOnClickListener {
            binding.feedbackButtonLin.visibility = View.GONE
            openCmntPopup()
        }
        // Closes the action row, logs the live-support event and runs the live-support action with
        // this context.
        binding.liveSupportNormalLayout.setOnClickListener {
            binding.feedbackButtonLin.visibility = View.GONE
            EventLogger.getInstance().logContentSlideEvent(MarkAsRevisionEvent.LIVE_SUPPORT_CLICKED)
            OpenLiveSupportAction(requireContext())()
        }
        binding.liveSupportPremiumLayout.setOnClickListener {
            binding.feedbackButtonLin.visibility = View.GONE
            EventLogger.getInstance().logContentSlideEvent(MarkAsRevisionEvent.LIVE_SUPPORT_CLICKED)
            OpenLiveSupportAction(requireContext())()
        }
        // Logs the mark-as-revision event, then saves the slide as a revision bookmark, which
        // needs a connection and a signed-in user.
        binding.markAsRevisionButton.setOnClickListener {
            // Log the event before marking the slide as revision
            EventLogger.getInstance().logContentSlideEvent(
                MarkAsRevisionEvent.MARK_AS_REVISION
            )

            markAsRevision()
        }

        // Same event and the same bookmark call as the mark-as-revision button.
        binding.askAQuestionButton.setOnClickListener {
            // Log the event before marking the slide as revision
            EventLogger.getInstance().logContentSlideEvent(
                MarkAsRevisionEvent.MARK_AS_REVISION
            )

            markAsRevision()
        }
        // The translation badge is shown only when language is not "eng", and its text is the
        // language code itself.
        binding.tscard.visibility = if (language == "eng") View.GONE else View.VISIBLE
        binding.tsText.text = language

        // The ids must be read before the observers are registered, because the closures get
        // slideNo and planetId at that moment.
        subPlanetId = this.sharedViewModel.subPlanetId
        planetId = this.sharedViewModel.homeId ?: 0
        // Comes from this fragment's own view model rather than the shared one, because each page
        // holds its own position.
        slideNo = viewModel.getSlideNo() ?: 0
        // Both translation lookups run once here, and their results go to the matching observer
        // closure.
        val fmodule = this.sharedViewModel.findHomeTranslation()
        val smodule = this.sharedViewModel.findSubPlanetTranslation()

        // A non-null subPlanetId means a lesson inside a module, so the fragment observes
        // subPlanet; otherwise it observes the planet. Observers are tied to viewLifecycleOwner
        // and stop with the view.
        if (subPlanetId != null) {
            this.sharedViewModel.subPlanet.observe(
                viewLifecycleOwner,
                DetailsFragmentSamAndroidxLifecycleObserverClosure0 {
                    DetailsFragmentOnCreateViewClosure10(slideNo, smodule, this)(it as ModuleContent?)
                }
            )
        } else {
            this.sharedViewModel.planet.observe(
                viewLifecycleOwner,
                DetailsFragmentSamAndroidxLifecycleObserverClosure0 {
                    DetailsFragmentOnCreateViewClosure11(slideNo, fmodule, this)(it as Planet2?)
                }
            )
        }

        // The view is returned with every optional section hidden; slide data arriving through the
        // observers reveals the relevant parts.
        return binding.root
    }

    /**
     * Entry point for planet slides. It keeps the slide so bookmarking, sharing and onDestroy can
     * reach it, then renders it; position is accepted but not used.
     */
    internal fun setContentData(home: ContentSlide, position: Int, des: TranslationEntry?) {
        this.home = home
        updateSlideData(home, des)
    }

    /**
     * Entry point for module slides. The ids are stored before rendering because setUpCodeView
     * reads planetId for the SQL check and the finish branch marks the lesson complete with both
     * ids.
     */
    fun setContentListData(
        mde: ModuleSlide,
        planetId: Int,
        fmodule: String,
        subPlanetId: Int,
        mdes: MdeEntry?
    ) {
        this.mde = mde
        this.planetId = planetId
        this.subPlanetId = subPlanetId
        updateSlideData(mde, fmodule, mdes)
    }

    /**
     * Copies a planet slide into the shared fields, applies the translation chosen by the stored
     * language index, and redraws every section, including the image slider and the two optional
     * text panels. It must run after onCreateView because it writes straight into binding.
     */
    private fun updateSlideData(home: ContentSlide, des: TranslationEntry?) {

        // strTake and strTitle both start as the slide name, but only strTitle is later replaced
        // by a translation.
        this.strTake = home.name
        this.slideId = home.id
        // A null bookmark becomes "", which matches none of the onResume triggers.
        this.BookMarkStatus = home.bookmark ?: ""
        this.i = 0
        this.strConcept = home.concept ?: ""
        this.strPopup = home.popup ?: ""
        this.strStep1 = home.step1 ?: ""
        this.strStep2 = home.step2 ?: ""
        this.strStep3 = home.step3 ?: ""
        this.strStep4 = home.step4 ?: ""
        // The game is parsed on every render, so a slide with game "3" sets game to 3 even if the
        // learner never finishes it.
        this.game = home.game?.toInt() ?: 0
        this.mid = home.mid ?: ""
        strTitle = home.name
        strDes01 = home.des01 ?: ""
        strDes02 = home.des02 ?: ""
        strDes03 = home.des03 ?: ""
        // A translation applies only when the stored index matches and that language's entry
        // exists: 1 is pt, 2 is esp, 3 is bn. Each field is replaced only when it is non-null. For
        // example, a pt entry with a name but a null des02 shows the Portuguese title and the
        // English second description.
        if (des != null) {
            this.des = des
            if (App.prefManager.getLanguageIndex() == 1 && des.ts != null && des.ts!!.pt != null) {
                language = "pt"
                des.ts!!.pt.name?.let { strTitle = it }
                des.ts!!.pt.des01?.let { strDes01 = it }
                des.ts!!.pt.des02?.let { strDes02 = it }
                des.ts!!.pt.des03?.let { strDes03 = it }
            } else if (App.prefManager.getLanguageIndex() == 2 && des.ts != null && des.ts!!.esp != null) {
                language = "esp"
                des.ts!!.esp.name?.let { strTitle = it }
                des.ts!!.esp.des01?.let { strDes01 = it }
                des.ts!!.esp.des02?.let { strDes02 = it }
                des.ts!!.esp.des03?.let { strDes03 = it }
            } else if (App.prefManager.getLanguageIndex() == 3 && des.ts != null && des.ts!!.bn != null) {
                language = "bn"
                des.ts!!.bn.name?.let { strTitle = it }
                des.ts!!.bn.des01?.let { strDes01 = it }
                des.ts!!.bn.des02?.let { strDes02 = it }
                des.ts!!.bn.des03?.let { strDes03 = it }
            }
        }


        // The title always shows strTitle, which is translated if a translation applied and is the
        // English name otherwise.
        binding.moduleNameText.text = strTitle
        setUpDescription(strDes01, strDes02, strDes03)
        setUpCodeView(home.code, home.code2, home.output, home)
        setUpImageView(home.link01, home.link02, home.link03)
        // The slider is hidden first, so a slide without images never shows the previous slide's
        // pictures.
        binding.images.visibility = View.GONE
        binding.sliderContainer.visibility = View.GONE
        val images = home.images
        if (images != null) {
            // Image URLs come as one comma-separated string. "a.png,b.png" gives two pages.
            // Because split always returns at least one element, an empty string still gives the
            // one-item list [""] and shows the slider.
            val imageUrls = images.split(",")
            if (imageUrls.isNotEmpty()) {

                binding.sliderContainer.visibility = View.VISIBLE
                binding.images.visibility = View.VISIBLE

                // Tapping a slider page opens that image in the full-screen dialog.
                val slideAdapter = ImageSlideAdapter { image ->
                    startFullScreenView(image)
                }

                binding.images.apply {
                    adapter = slideAdapter
                    setClipToPadding(false)
                    setClipChildren(false)
                    // Keeps two pages on each side in memory, and disabling clipping lets the
                    // neighbouring pages show through the padding.
                    offscreenPageLimit = 2
                    // The page margin is 16 dp converted to pixels for this display; the page
                    // transformer uses it to space and animate the pages.
                    val pageMarginPx =
                        PixelUtils.dpToPx(16, binding.root.context.resources.displayMetrics)
                    setPageTransformer(PhotoSliderPageTransformer(pageMarginPx))
                }

                slideAdapter.submitList(imageUrls)

            }
        }

        // On a final planet slide the button reads "Next" for planets 1 and 24, because the planet
        // next handler opens a game there, and "Finish" for every other planet.
        if (home.finish == "true") {
            if ((planetId == 1) or (planetId == 24)) {
                binding.detailsButton.text = "Next"
            } else binding.detailsButton.text = "Finish"
        }
        // The listener reads finish, status and id from the slide captured here and forces
        // isModule to false, so this button always takes the planet path.
        binding.detailsButton.setOnClickListener { v: View? ->
            val b = home.finish == "true"
            val status = home.status
            val b2 = home.id
            gotoNextSlide(false, b, status, slideId = b2)
        }
        // The extra-text row is hidden before the check, so it does not carry over from the
        // previous slide.
        binding.ptxtlin.visibility = View.GONE
        var ptxt = home.ptxt
        if (ptxt != null) {
            binding.ptxtlin.visibility = View.VISIBLE
            // An "interviewQue" prefix changes the panel heading, and the replace removes
            // "interviewQue|". For example, "interviewQue|What is a list?" becomes "What is a
            // list?". The prefix without the pipe leaves the text unchanged.
            if (ptxt.startsWith("interviewQue")) {
                binding.explainMoreText.text = "Interview Question"
                ptxt = ptxt.replace("interviewQue|", "")
            } else {
                binding.explainMoreText.text = "Explain more"
            }
            val explainMoreText = ptxt
            // Checking the switch shows the HTML text and image only for premium users. For
            // others, the switch is set back to unchecked, which runs this listener again with
            // false and hides both views, and a toast explains why.
            binding.premiumSwitch.setOnCheckedChangeListener { _: CompoundButton?, b: Boolean ->
                if (b) {
                    val premium = App.getPrefManager().premium
                    if (premium) {
                        binding.ptxt.text = HtmlCompat.fromHtml(
                            explainMoreText,
                            HtmlCompat.FROM_HTML_MODE_COMPACT
                        )
                        binding.ptxt.visibility = View.VISIBLE
                        // The image is loaded only when pimg is non-null, not blank and not the
                        // literal "null"; otherwise the image view stays hidden.
                        val showImage = home.pimg != null && !home.pimg.isBlank() && home.pimg != "null"
                        binding.pimg.visibility = if (showImage) View.VISIBLE else View.GONE
                        if (showImage) {
                            val request = GlideApp.with(requireContext())
                                .load(home.pimg)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.drawable.slide_image_placeholder)
                            // The error drawable is added only when the device is offline at
                            // request time; both cases use the full disk cache and the same
                            // placeholder.
                            if (!NetworkUtils.isOnline()) {
                                request.error(R.drawable.load_network_error).into(binding.pimg)
                            } else {
                                request.into(binding.pimg)
                            }
                        }
                    } else {
                        binding.ptxt.visibility = View.GONE
                        binding.premiumSwitch.isChecked = false
                        binding.pimg.visibility = View.GONE
                        Toast.makeText(
                            requireContext(),
                            "Please become a premium learner to see this content.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    binding.ptxt.visibility = View.GONE
                    binding.pimg.visibility = View.GONE
                }
            }
        }
        binding.mtxtlin.visibility = View.GONE
        val mtxt = home.mtxt
        if (mtxt != null) {
            binding.mtxtlin.visibility = View.VISIBLE
            // The extra "more" panel has no premium check. Its HTML is set again on every toggle,
            // and the image is loaded when mimg is non-null.
            binding.moreSwitch.setOnCheckedChangeListener { _: CompoundButton?, b: Boolean ->
                binding.mtxt.text = HtmlCompat.fromHtml(mtxt, HtmlCompat.FROM_HTML_MODE_COMPACT)
                if (b) {
                    binding.mtxt.visibility = View.VISIBLE
                    val mimg = home.mimg
                    if (mimg != null) {
                        binding.mimg.visibility = View.VISIBLE
                        val request = GlideApp.with(requireContext())
                            .load(mimg)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.slide_image_placeholder)
                        if (!NetworkUtils.isOnline()) {
                            request.error(R.drawable.load_network_error).into(binding.mimg)
                        } else {
                            request.into(binding.mimg)
                        }
                    }
                } else {
                    binding.mtxt.visibility = View.GONE
                    binding.mimg.visibility = View.GONE
                }
            }
        }



    }

    /**
     * Reads the slide aloud once per fragment instance, only in English and only with voice on.
     * Slides named "take" are spoken in take mode, which leaves out the auto-next notice; other
     * slides are spoken normally unless strCode is "Summary". The host calls this, and so do
     * onResume and the dismiss listener set in showDialog.
     */
    fun callTextToSpeech() {
        if (!isplayed) {
            if (language == "eng"){
                if (strTake == "take") {
                    if (prefManager.isVoiceOn()) {
                        isplayed = true
                        textToSpeech(true)
                    }
                } else if (strCode != "Summary") {
                    if (prefManager.isVoiceOn()) {
                        isplayed = true
                        textToSpeech(false)
                    }
                }
            }
        }
    }

    /**
     * Module version of slide rendering. It differs from the planet version in four ways: bookmark
     * and descriptions are used without null defaults, the translation entry is not stored, there
     * is no image slider, and a final slide marks its lesson complete as soon as it is rendered.
     * filter is passed on to the next handler as the finishSubPlanet flag.
     */
    private fun updateSlideData(mde: ModuleSlide, filter: String, des: MdeEntry?) {
        this.mde = mde
        this.strTake = mde.name
        this.slideId = mde.id
        this.BookMarkStatus = mde.bookmark
        this.i = 0
        this.strConcept = mde.concept ?: ""
        this.strPopup = mde.popup ?: ""
        this.strStep1 = mde.step1 ?: ""
        this.strStep2 = mde.step2 ?: ""
        this.strStep3 = mde.step3 ?: ""
        this.strStep4 = mde.step4 ?: ""
        this.game = mde.game?.toInt() ?: 0
        mid = mde.mid
        strTitle = mde.name
        strDes01 = mde.des01
        strDes02 = mde.des02
        strDes03 = mde.des03
        if (des != null) {
            // The same language-index rule as the planet path: 1 is pt, 2 is esp, 3 is bn. Each
            // non-null translated field replaces its English value.
            if (App.prefManager.getLanguageIndex() == 1 && des.ts != null && des.ts!!.pt != null) {
                language = "pt"
                des.ts!!.pt.name?.let { strTitle = it }
                des.ts!!.pt.des01?.let { strDes01 = it }
                des.ts!!.pt.des02?.let { strDes02 = it }
                des.ts!!.pt.des03?.let { strDes03 = it }
            } else if (App.prefManager.getLanguageIndex() == 2 && des.ts != null && des.ts!!.esp != null) {
                language = "esp"
                des.ts!!.esp.name?.let { strTitle = it }
                des.ts!!.esp.des01?.let { strDes01 = it }
                des.ts!!.esp.des02?.let { strDes02 = it }
                des.ts!!.esp.des03?.let { strDes03 = it }
            } else if (App.prefManager.getLanguageIndex() == 3 && des.ts != null && des.ts!!.bn != null) {
                language = "bn"
                des.ts!!.bn.name?.let { strTitle = it }
                des.ts!!.bn.des01?.let { strDes01 = it }
                des.ts!!.bn.des02?.let { strDes02 = it }
                des.ts!!.bn.des03?.let { strDes03 = it }
            }
        }
        binding.moduleNameText.text = strTitle
        setUpDescription(strDes01, strDes02, strDes03)
        // setUpCodeView resolves to the ModuleSlide overload here, and that overload also stores
        // the output in strOut for textToSpeech.
        setUpCodeView(mde.code, mde.code2, mde.output, mde)
        val link01: String? = mde.link01
        val link02: String? = mde.link02
        val link03: String? = mde.link03
        setUpImageView(link01, link02, link03)
        // Completion is recorded when the final slide is shown, before the learner presses the
        // button. The label becomes "Finish" only when no game follows; otherwise it keeps its
        // layout text.
        if (mde.finish == "true") {
            val subPlanetId = this.subPlanetId
            if (subPlanetId != null) {
                rs.completeLessonFromModule(planetId, subPlanetId)
                if (this.game == 0) binding.detailsButton.text = "Finish"
            }
        }
        // Always takes the module path with an empty status, so the handler treats the slide as
        // not yet completed. filter is passed as finishSubPlanet, where "false" and "premium"
        // choose different branches.
        binding.detailsButton.setOnClickListener { v: View? ->
            val finish = mde.finish == "true"
            val id = mde.id
            gotoNextSlide(true, finish, "", filter, id)

        }
        binding.ptxtlin.visibility = View.GONE
        // The extra-text and more panels follow the same rules as on the planet path, but they
        // read the module slide's fields.
        var ptxt = mde.ptxt
        if (ptxt != null) {
            binding.ptxtlin.visibility = View.VISIBLE
            if (ptxt.startsWith("interviewQue")) {
                binding.explainMoreText.text = "Interview Question"
                ptxt = ptxt.replace("interviewQue|", "")
            } else {
                binding.explainMoreText.text = "Explain more"
            }
            val explainMoreText = ptxt
            binding.premiumSwitch.setOnCheckedChangeListener { _: CompoundButton?, b: Boolean ->
                if (b) {
                    val premium = App.getPrefManager().premium
                    if (premium) {
                        binding.ptxt.text = HtmlCompat.fromHtml(
                            explainMoreText,
                            HtmlCompat.FROM_HTML_MODE_COMPACT
                        )
                        binding.ptxt.visibility = View.VISIBLE
                        val showImage = mde.pimg != null && !mde.pimg.isBlank() && mde.pimg != "null"
                        binding.pimg.visibility = if (showImage) View.VISIBLE else View.GONE
                        if (showImage) {
                            val request = GlideApp.with(requireContext())
                                .load(mde.pimg)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.drawable.slide_image_placeholder)
                            if (!NetworkUtils.isOnline()) {
                                request.error(R.drawable.load_network_error).into(binding.pimg)
                            } else {
                                request.into(binding.pimg)
                            }
                        }
                    } else {
                        binding.ptxt.visibility = View.GONE
                        binding.premiumSwitch.isChecked = false
                        binding.pimg.visibility = View.GONE
                        Toast.makeText(
                            requireContext(),
                            "Please become a premium learner to see this content.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    binding.ptxt.visibility = View.GONE
                    binding.pimg.visibility = View.GONE
                }
            }
        }
        binding.mtxtlin.visibility = View.GONE
        val mtxt = mde.mtxt
        if (mtxt != null) {
            binding.mtxtlin.visibility = View.VISIBLE
            binding.moreSwitch.setOnCheckedChangeListener { _: CompoundButton?, b: Boolean ->
                binding.mtxt.text = HtmlCompat.fromHtml(mtxt, HtmlCompat.FROM_HTML_MODE_COMPACT)
                if (b) {
                    binding.mtxt.visibility = View.VISIBLE
                    val mimg = mde.mimg
                    if (mimg != null) {
                        binding.mimg.visibility = View.VISIBLE
                        val request = GlideApp.with(requireContext())
                            .load(mimg)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.slide_image_placeholder)
                        if (!NetworkUtils.isOnline()) {
                            request.error(R.drawable.load_network_error).into(binding.mimg)
                        } else {
                            request.into(binding.mimg)
                        }
                    }
                } else {
                    binding.mtxt.visibility = View.GONE
                    binding.mimg.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Stores missing descriptions as the literal "null", so textToSpeech can skip them with a
     * plain string comparison. A field that is null or "null" is hidden, but its text is still set
     * through getGenderData and HTML parsing with the stored gender.
     */
    private fun setUpDescription(des01: String?, des02: String?, des03: String?) {
        // For example, des01 "null" and des02 "<b>Hi</b>" hide the first view and show the second
        // in bold.
        val noDes01 = des01 == null || des01 == "null"
        val noDes02 = des02 == null || des02 == "null"
        val noDes03 = des03 == null || des03 == "null"
        strDes01 = des01 ?: "null"
        strDes02 = des02 ?: "null"
        strDes03 = des03 ?: "null"
        binding.des01.visibility = if (!noDes01) View.VISIBLE else View.GONE
        binding.des01.text = Html.fromHtml(getGenderData(des01, prefManager.gender))
        binding.des02.visibility = if (!noDes02) View.VISIBLE else View.GONE
        binding.des02.text = Html.fromHtml(getGenderData(des02, prefManager.gender))
        binding.des03.visibility = if (!noDes03) View.VISIBLE else View.GONE
        binding.des03.text = Html.fromHtml(getGenderData(des03, prefManager.gender))
    }

    /**
     * Fills the two code panes for a planet slide and wires copy, run, add-to-project and "Code
     * it". A block counts as missing when it is null, the literal "null", or "code block" in any
     * letter case. When both are missing, the method returns before any button is wired.
     */
    private fun setUpCodeView(code: String?, code2: String?, output: String?, slide: ContentSlide) {
        val noCode = code == null || code == "null" || code.equals("code block", ignoreCase = true)
        val noCode2 = code2 == null || code2 == "null" || code2.equals("code block", ignoreCase = true)
        // rawCode keeps the code before gender substitution; only the web add-to-project action
        // uses it.
        rawCode = code
        // This check reads the output parameter, so the literal "null" marks output as missing.
        val noOutput = output == null || output == "null"
        if (noOutput) {
            binding.output.visibility = View.GONE
            binding.run.visibility = View.GONE
            binding.addToProject.visibility = View.GONE
        }
        // The early return also skips the step check below, so "Code it" appears only on slides
        // with at least one code block.
        if (noCode && noCode2) {
            binding.linearCodeView01.visibility = View.GONE
            binding.linearCodeView02.visibility = View.GONE
            return
        }
        binding.linearCodeView01.visibility = if (!noCode) View.VISIBLE else View.GONE
        binding.linearCodeView02.visibility = if (!noCode2) View.VISIBLE else View.GONE
        var codeLanguage: String
        // Planets 601..698 use SQL highlighting with wrapping, and all others start as Python. The
        // galaxy choice below then overrides the language but not the wrapping. For example,
        // planet 650 in the "web" galaxy wraps its code but highlights it as Web.
        if (planetId in 601..698) {
            binding.codeEditText.setWrapMode(true)
            binding.codeEditText02.setWrapMode(true)
            codeLanguage = "SQL"
        } else {
            codeLanguage = "Python"
        }
        when (prefManager.currentGalaxy) {
            "c_plus" -> codeLanguage = "C++"
            "mobile" -> codeLanguage = "Java"
            "web" -> codeLanguage = "Web"
            "c_programming" -> codeLanguage = "C"
        }
        if (!noCode2) {
            isCodeExsist = true
            binding.codeEditText02.setText(CodeHighlighter().highlight(code2, codeLanguage, requireContext()))
            // The copy button puts the gender-substituted code on the clipboard under the label
            // "Code block" and confirms with a toast.
            binding.copyCode2.setOnClickListener {
                val data = ClipData.newPlainText("Code block", getGenderData(code2, prefManager.gender))
                val manager = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                myClipboard = manager
                myClipboard!!.setPrimaryClip(data)
                Toast.makeText(requireContext(), "Copied to clipboard", Toast.LENGTH_SHORT).show()
            }
        }
        if (!noCode) {
            isCodeExsist = true
            val genderData = getGenderData(code, prefManager.gender)
            binding.codeEditText.setText(CodeHighlighter().highlight(genderData, codeLanguage, requireContext()))
            binding.copyCode.setOnClickListener {
                val data = ClipData.newPlainText("Code block", getGenderData(code, prefManager.gender))
                val manager = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                myClipboard = manager
                myClipboard!!.setPrimaryClip(data)
                Toast.makeText(requireContext(), "Copied to clipboard", Toast.LENGTH_SHORT).show()
            }
        }
        // An output of exactly "add2project" shows add-to-project, which opens the web editor in
        // step mode with rawCode. Any other output that is present shows run, which opens a
        // sandbox through goToCodeEditor.
        if (output != null && output == "add2project") {
            binding.addToProject.visibility = View.VISIBLE
            binding.addToProject.setOnClickListener {
                val intent = Intent(requireContext(), WebMainActivity::class.java)
                intent.putExtra("current_galaxy", "web")
                intent.putExtra("step_code", true)
                intent.putExtra("run_code", rawCode ?: "")
                startActivity(intent)
            }
        } else if (!noOutput) {
            binding.run.visibility = View.VISIBLE
            binding.run.setOnClickListener { goToCodeEditor(code) }
        }
        // A non-empty step1 replaces both the run label and its listener set just above, so step
        // slides always open the Python editor. Each stepN extra is added only when the matching
        // strStepN, filled from the same slide, is not empty.
        if (slide.step1 != null && slide.step1 != "") {
            binding.run.text = "Code it"
            binding.run.visibility = View.VISIBLE
            binding.run.setOnClickListener {
                val intent = Intent(requireContext(), CodeEditorActivity::class.java)
                intent.putExtra("current_galaxy", "python")
                intent.putExtra("slide_code", slide.step_code)
                intent.putExtra("code_type", "step")
                if (showGameResult != 0) {
                    intent.putExtra("gamestep", slide.step?.toIntOrNull() ?: 0)
                }
                if (strStep1 != "") {
                    intent.putExtra("step1", slide.step1)
                }
                if (strStep2 != "") {
                    intent.putExtra("step2", slide.step2)
                }
                if (strStep3 != "") {
                    intent.putExtra("step3", slide.step3)
                }
                if (strStep4 != "") {
                    intent.putExtra("step4", slide.step4)
                }
                startActivity(intent)
            }
        }
    }

    /**
     * Module counterpart of the code setup. Its rules are the same, and it also stores the output
     * in strOut so the spoken code sentence can tell a runnable block from an add-to-project one.
     */
    private fun setUpCodeView(code: String?, code2: String?, strOut: String?, slide: ModuleSlide) {
        val noCode = code == null || code == "null" || code.equals("code block", ignoreCase = true)
        val noCode2 = code2 == null || code2 == "null" || code2.equals("code block", ignoreCase = true)
        rawCode = code
        this.strOut = strOut
        // For example, strOut "Hello" leaves noOutput false and later shows run; "add2project"
        // shows add-to-project instead.
        val noOutput = strOut == null || strOut == "null"
        if (noOutput) {
            binding.output.visibility = View.GONE
            binding.run.visibility = View.GONE
            binding.addToProject.visibility = View.GONE
        }
        if (noCode && noCode2) {
            binding.linearCodeView01.visibility = View.GONE
            binding.linearCodeView02.visibility = View.GONE
            return
        }
        binding.linearCodeView01.visibility = if (!noCode) View.VISIBLE else View.GONE
        binding.linearCodeView02.visibility = if (!noCode2) View.VISIBLE else View.GONE
        var codeLanguage: String
        // Same language choice as on the planet path: SQL with wrapping for planets 601..698,
        // otherwise Python, then overridden by the current galaxy.
        if (planetId in 601..698) {
            binding.codeEditText.setWrapMode(true)
            binding.codeEditText02.setWrapMode(true)
            codeLanguage = "SQL"
        } else {
            codeLanguage = "Python"
        }
        when (prefManager.currentGalaxy) {
            "c_plus" -> codeLanguage = "C++"
            "mobile" -> codeLanguage = "Java"
            "web" -> codeLanguage = "Web"
            "c_programming" -> codeLanguage = "C"
        }
        if (!noCode2) {
            isCodeExsist = true
            val genderData = getGenderData(code2, prefManager.gender)
            binding.codeEditText02.setText(CodeHighlighter().highlight(genderData, codeLanguage, requireContext()))
            binding.copyCode2.setOnClickListener {
                val data = ClipData.newPlainText("Code block", getGenderData(code2, prefManager.gender))
                val manager = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                myClipboard = manager
                myClipboard!!.setPrimaryClip(data)
                Toast.makeText(requireContext(), "Copied to clipboard", Toast.LENGTH_SHORT).show()
            }
        }
        if (!noCode) {
            isCodeExsist = true
            val genderData = getGenderData(code, prefManager.gender)
            binding.codeEditText.setText(CodeHighlighter().highlight(genderData, codeLanguage, requireContext()))
            binding.copyCode.setOnClickListener {
                val data = ClipData.newPlainText("Code block", getGenderData(code, prefManager.gender))
                val manager = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                myClipboard = manager
                myClipboard!!.setPrimaryClip(data)
                Toast.makeText(requireContext(), "Copied to clipboard", Toast.LENGTH_SHORT).show()
            }
        }
        // The same output rule as on the planet path: "add2project" opens the web editor, and any
        // other present output runs the code through goToCodeEditor.
        if (strOut != null && strOut == "add2project") {
            binding.addToProject.visibility = View.VISIBLE
            binding.addToProject.setOnClickListener {
                val intent = Intent(requireContext(), WebMainActivity::class.java)
                intent.putExtra("current_galaxy", "web")
                intent.putExtra("step_code", true)
                intent.putExtra("run_code", rawCode ?: "")
                startActivity(intent)
            }
        } else if (!noOutput) {
            binding.run.visibility = View.VISIBLE
            binding.run.setOnClickListener { goToCodeEditor(code) }
        }
        // Step slides replace the run action with "Code it"; the extras come from the module
        // slide's step fields.
        if (slide.step1 != null && slide.step1 != "") {
            binding.run.text = "Code it"
            binding.run.visibility = View.VISIBLE
            binding.run.setOnClickListener {
                val intent = Intent(requireContext(), CodeEditorActivity::class.java)
                intent.putExtra("current_galaxy", "python")
                intent.putExtra("slide_code", slide.step_code)
                intent.putExtra("code_type", "step")
                if (showGameResult != 0) {
                    intent.putExtra("gamestep", slide.step?.toIntOrNull() ?: 0)
                }
                if (strStep1 != "") {
                    intent.putExtra("step1", slide.step1)
                }
                if (strStep2 != "") {
                    intent.putExtra("step2", slide.step2)
                }
                if (strStep3 != "") {
                    intent.putExtra("step3", slide.step3)
                }
                if (strStep4 != "") {
                    intent.putExtra("step4", slide.step4)
                }
                startActivity(intent)
            }
        }
    }

    /**
     * A link is treated as missing when it is null, blank after trimming, or the literal "null"
     * after trimming, and its view is then hidden. Only the first link goes through getGenderData
     * before loading; tapping any image opens its raw link full screen.
     */
    private fun setUpImageView(link01: String?, link02: String?, link03: String?) {
        val noImage1 = link01 == null || link01.trim().isBlank() || link01.trim() == "null"
        val noImage2 = link02 == null || link02.trim().isBlank() || link02.trim() == "null"
        val noImage3 = link03 == null || link03.trim().isBlank() || link03.trim() == "null"
        // Logs all three links at error level on every render.
        Timber.e("image $link01, $link02, $link03")
        if (noImage1) {
            binding.img1.visibility = View.GONE
        } else {
            binding.img1.visibility = View.VISIBLE
            val request = GlideApp.with(requireContext())
                .load(getGenderData(link01, prefManager.gender))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.slide_image_placeholder)
            // Offline at request time adds the network-error drawable; both cases cache fully on
            // disk and show the placeholder while loading.
            if (!NetworkUtils.isOnline()) {
                request.error(R.drawable.load_network_error).into(binding.img1)
            } else {
                request.into(binding.img1)
            }
            binding.img1.setOnClickListener { startFullScreenView(link01) }
        }
        if (noImage2) {
            binding.img2.visibility = View.GONE
        } else {
            binding.img2.visibility = View.VISIBLE
            val request = GlideApp.with(requireContext())
                .load(link02)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.slide_image_placeholder)
            if (!NetworkUtils.isOnline()) {
                request.error(R.drawable.load_network_error).into(binding.img2)
            } else {
                request.into(binding.img2)
            }
            binding.img2.setOnClickListener { startFullScreenView(link02) }
        }
        if (noImage3) {
            binding.img3.visibility = View.GONE
        } else {
            binding.img3.visibility = View.VISIBLE
            val request = GlideApp.with(requireContext())
                .load(link03)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.slide_image_placeholder)
            if (!NetworkUtils.isOnline()) {
                request.error(R.drawable.load_network_error).into(binding.img3)
            } else {
                request.into(binding.img3)
            }
            binding.img3.setOnClickListener { startFullScreenView(link03) }
        }
    }

    /**
     * A null image is ignored; otherwise the full-screen dialog activity gets the URL as
     * "selected_image".
     */
    private fun startFullScreenView(image: String?) {
        if (image != null) {
            startActivity(
                Intent(requireContext(), FullScreenContentDialog::class.java)
                    .putExtra("selected_image", image)
            )
        }
    }

    private fun textToSpeech(isTake: Boolean) {
        var speech = if (strDes01 != "null") {
            getGenderData(strDes01, prefManager.gender)
        } else {
            ""
        }
        if (strDes02 != "null") {
            speech = speech + "   " + getGenderData(strDes02, prefManager.gender)
        }
        if (strDes03 != "null") {
            speech = speech + "   " + getGenderData(strDes03, prefManager.gender)
        }
        if (isCodeExsist) {
            val strOut = this.strOut
            speech = if (strOut != null && strOut != "add2project" && this.strOut != "null") {
                speech + "                             " + userName +
                    ", I got a code block, please try it to have fun."
            } else {
                speech + "                    there is a code block. look at it              "
            }
        }
        // The auto-next notice is added only when that preference is on, the slide is not in take
        // mode and isMtxt is false.
        val text = if (App.getPrefManager().isAutoNext() && !isTake && !isMtxt) {
            speech + "   Done with this slide.......Going to the next awesome thing in 5 seconds"
        } else {
            speech
        }
        vpinterface?.speak(text, false, isTake, false, false, false, isMtxt)
    }

    /**
     * Routes the next button. isModule defaults to whether subPlanetId is set, but the module
     * handler is chosen only when subPlanetId is also non-null. slideId and finishSubPlanet are
     * used only on the module path.
     */
    fun gotoNextSlide(
        isModule: Boolean = subPlanetId != null,
        finish: Boolean = false,
        status: String = "",
        finishSubPlanet: String = "false",
        slideId: String = ""
    ) {
        if (isModule && (subPlanetId != null)) {
            handleSubPlanetSlideNext(finish, finishSubPlanet, status, slideId)
        } else
            handlePlanetSlideNext(finish, status)
    }

    /**
     * Uses every default, so finish is false and the handlers only record the slide and move to
     * the next page.
     */
    fun nxtPage() {
        gotoNextSlide(slideId = slideId ?: "")
    }

    /**
     * Handles the planet flow. A non-final slide writes status 50 unless its status is already
     * "true", then advances. A final slide that was already completed opens a game for planets 1
     * and 24 and closes otherwise. A new final slide records progress and then shows a popup, a
     * game or nothing.
     */
    private fun handlePlanetSlideNext(isFinish: Boolean, status: String) {
        if (isFinish) {
            if (status == "true") {
                when (planetId) {
                    1 -> goToSpaceGame(8, 2)
                    24 -> startActivity(
                        Intent(
                            requireContext(),
                            BasketBallSplash::class.java
                        )
                    )
                    else -> activity?.finish()
                }
            } else if (planetId == 23) activity?.finish()
            else {

                // Status 50 is written and the planet is marked visited before any screen opens,
                // so progress is saved even if the learner leaves the next screen.
                this.sharedViewModel.updatePlanetSlideStatus(planetId, slideId, 50)
                this.sharedViewModel.markPlanetVisited(planetId)
                // An empty or "false" popup closes the pager straight away; otherwise planets 1
                // and 24 open their games and all other planets open the congrats screen with the
                // popup text, concept and module title.
                if (strPopup == "false" || strPopup == "") {
                    activity?.finish()
                } else
                    when (planetId) {
                        1 -> goToSpaceGame(8, 2)
                        24 -> startActivity(
                            Intent(
                                requireContext(),
                                BasketBallSplash::class.java
                            )
                        )
                        else -> {
                            val k = Intent(
                                requireContext(),
                                Congrats_Pop_Up::class.java
                            ).putExtra("popup", strPopup).putExtra("concept", strConcept)
                                .putExtra("moduleName", rs.getModuleTitle(planetId))
                                .putExtra("value", 1).putExtra("module", 1)
                                .putExtra("id", subPlanetId)
                            startActivity(k)
                            activity?.finish()
                        }
                    }
            }


        } else {
            // On the planet path, status is only skipped when the slide already reports "true".
            if (status != "true")
                this.sharedViewModel.updatePlanetSlideStatus(planetId, slideId, 50)
            vpinterface?.goToNextSlide()
        }

    }

    /**
     * Handles the module flow. finish is the finishSubPlanet flag: "false" marks a plain lesson
     * end, and "premium" or any other value marks the end of the module stage. Each path first
     * writes status 50 and the score for a new slide, then chooses between a badge popup, a game,
     * the congrats screen and closing. subPlanetId must be non-null here; gotoNextSlide checks
     * this before calling.
     */
    private fun handleSubPlanetSlideNext(
        isFinish: Boolean,
        finish: String,
        status: String,
        id: String
    ) {

        if (isFinish) {


            // With the flag "false", an already completed slide only opens its game when game is
            // not 0, then closes the pager.
            if (finish == "false") {
                if (status == "true") {
                    if (game != 0)
                        startActivity(
                            Intent(requireContext(), SpaceShootingGame::class.java).putExtra(
                                "step",
                                game
                            )
                        )
                    requireActivity().finish()
                } else {
                    this.sharedViewModel.updateSlideStatus(id, 50)
                    this.sharedViewModel.updateScore(planetId, subPlanetId!!)
                    // A popup of the form "bid/<n>" names a badge. For example, "bid/4" splits
                    // into ["bid", "4"], so badge 4 is shown and activated. The part after the
                    // slash must be numeric, because toInt throws otherwise.
                    val bid = strPopup.split("/")
                    if (bid[0] == "bid") {
                        val k =
                            Intent(requireContext(), Congrats_Pop_Up::class.java)
                                .putExtra("bid", bid[1].toInt()).putExtra("pc", false)
                                .putExtra("value", 3)
                                .putExtra("module", 1)
                                .putExtra("id", subPlanetId)
                        requireContext().startActivity(k)
                        rs.activateBadgeById(bid[1].toInt())
                        // The 20-gem award, its leaderboard history entry and the task gem are
                        // recorded only when a challenge record exists.
                        if (!rs.hasNoChallengeRecord()) {
                            this.sharedViewModel.addGems(20)
                            val gemHistory = LeaderboardGemHistory(
                                null,
                                20,
                                false,
                                prefManager.getUserId(),
                                System.currentTimeMillis()
                            )
                            LeaderboardUtils.addGlobally(gemHistoryDao, gemHistory)
                            rs.setTaskGem(id, 20)
                        }
                        activity?.finish()
                    } else if (strPopup != "false" && strPopup != "") {
                        goToSpaceGamewithDetails(subPlanetId!!, 0, 0, finish)
                    }

                    // Unless the planet is 18, every completed lesson gives one more gem when a
                    // challenge record exists, then syncs the planet's sub-module data and closes.
                    if (planetId != 18) {
                        if (!rs.hasNoChallengeRecord()) {
                            this.sharedViewModel.addGems(1)
                            val gemHistory = LeaderboardGemHistory(
                                null,
                                1,
                                false,
                                prefManager.getUserId(),
                                System.currentTimeMillis()
                            )
                            LeaderboardUtils.addGlobally(gemHistoryDao, gemHistory)
                        }
                    }
                    UserDataSync().storeSubModuleToServer(planetId)
                    requireActivity().finish()

                }
            } else {
                // A stage end that is not yet completed records the slide, the score, whether the
                // stage is premium, and that the planet has started, before choosing the next
                // screen.
                if (status != "true") {
                    this.sharedViewModel.updateSlideStatus(id, 50)
                    this.sharedViewModel.updateScore(planetId, subPlanetId!!)
                    this.sharedViewModel.setSlideChecked(planetId, finish == "premium")
                    this.sharedViewModel.markPlanetStarted(planetId)
                    // With a popup, planet 1 returns home through the host. Other planets show a
                    // badge popup, the game with details (value 1, module 1) when game is not 0,
                    // or the congrats screen with the hint and other counters from the host.
                    if (strPopup != "false" && strPopup != "") {
                        when (planetId) {
                            1 -> vpinterface?.goHome()
                            else -> {
                                val bid = strPopup.split("/")
                                if (bid[0] == "bid") {
                                    startActivity(
                                        Intent(
                                            requireContext(),
                                            Congrats_Pop_Up::class.java
                                        ).putExtra("bid", bid[1].toInt()).putExtra("pc", false)
                                            .putExtra("value", 3)
                                            .putExtra("module", 1)
                                            .putExtra("moduleid", planetId)
                                            .putExtra("id", subPlanetId)
                                    )
                                    rs.activateBadgeById(bid[1].toInt())
                                    if (!rs.hasNoChallengeRecord()) {
                                        this.sharedViewModel.addGems(20)
                                        val gemHistory = LeaderboardGemHistory(
                                            null,
                                            20,
                                            false,
                                            prefManager.getUserId(),
                                            System.currentTimeMillis()
                                        )
                                        LeaderboardUtils.addGlobally(gemHistoryDao, gemHistory)
                                        rs.setTaskGem(id, 20)
                                    }
                                    requireActivity().finish()
                                } else if (game != 0) {
                                    goToSpaceGamewithDetails(subPlanetId!!, 1, 1, finish)
                                } else {
                                    val k = Intent(
                                        requireContext(),
                                        Congrats_Pop_Up::class.java
                                    ).putExtra("popup", strPopup).putExtra("concept", strConcept)
                                        .putExtra("moduleName", rs.getModuleTitle(planetId))
                                        .putExtra("pstatus", finish).putExtra("value", 1)
                                        .putExtra("module", 1).putExtra("first", vpinterface!!.getHintCount())
                                        .putExtra("second", vpinterface!!.getKCount())
                                        .putExtra("later", vpinterface!!.getLCount())
                                        .putExtra("moduleid", planetId)
                                        .putExtra("id", subPlanetId)
                                    startActivity(k)
                                    requireActivity().finish()
                                }
                                // The one-gem award for planets other than 18 runs on every branch
                                // under the popup check, including after a badge or game screen
                                // has been started.
                                if (planetId != 18) {
                                    if (!rs.hasNoChallengeRecord()) {
                                        this.sharedViewModel.addGems(1)
                                        val gemHistory = LeaderboardGemHistory(
                                            null,
                                            1,
                                            false,
                                            prefManager.getUserId(),
                                            System.currentTimeMillis()
                                        )
                                        LeaderboardUtils.addGlobally(gemHistoryDao, gemHistory)
                                    }
                                }
                            }
                        }
                        requireActivity().finish()
                    } else if (game != 0) {
                        if (finish == "premium") {
                            startActivity(
                                Intent(requireContext(), SpaceShootingGame::class.java).putExtra(
                                    "step",
                                    game
                                )
                            )
                            requireActivity().finish()
                        } else {
                            goToSpaceGame(game, 1)
                        }
                    } else {
                        if (finish != "premium") {
                            if (rs.countCompletedSubmodules(planetId) <= 2 && rs.getStatusOf(planetId) == "lock") {
                                requireActivity().finish()
                            } else {
                                requireActivity().finish()
                            }
                        }
                        requireActivity().finish()
                    }
                } else {
                    // An already completed stage end does nothing on this press except replace the
                    // next button's listener. The following press then opens the game or closes,
                    // using the same premium rule as above.
                    binding.detailsButton.setOnClickListener {
                        if (game != 0) {
                            if (finish == "premium") {
                                val intent = Intent(requireContext(), SpaceShootingGame::class.java)
                                intent.putExtra("step", game)
                                startActivity(intent)
                                requireActivity().finish()
                            } else {
                                goToSpaceGame(game, 1)
                            }
                        } else {
                            if (finish != "premium") {
                                requireActivity().finish()
                            }
                            requireActivity().finish()
                        }
                    }
                }
            }

        } else {
            // Mid-lesson slides record status 50 and the score unless they already report "true",
            // then ask the host for the next page.
            if (status != "true") {
                this.sharedViewModel.updateSlideStatus(id, 50)
                this.sharedViewModel.updateScore(planetId, subPlanetId!!)
            }
            vpinterface?.goToNextSlide()
        }

    }

    /**
     * Opens the game screen at the given step and value, and closes the pager so going back skips
     * this slide.
     */
    fun goToSpaceGame(step: Int, value: Int) {
        startActivity(
            Intent(requireContext(), SpaceShootingGame::class.java)
                .putExtra("step", step)
                .putExtra("value", value)
        )
        requireActivity().finish()
    }

    /**
     * The game step comes from the game field, not from id; id is sent as "id". pstatus and module
     * are added only when module is greater than 0. vpinterface must be set, because the hint
     * counters are read from it.
     */
    fun goToSpaceGamewithDetails(id: Int, value: Int, module: Int, finishSubPlanet: String) {
        val intent = Intent(requireContext(), SpaceShootingGame::class.java)
        intent.putExtra("step", game)
        intent.putExtra("popup", strPopup)
        intent.putExtra("concept", strConcept)
        intent.putExtra("moduleName", rs.getModuleTitle(planetId))
        intent.putExtra("value", value)
        if (module > 0) {
            intent.putExtra("pstatus", finishSubPlanet)
            intent.putExtra("module", module)
        }
        intent.putExtra("first", vpinterface!!.getHintCount())
        intent.putExtra("second", vpinterface!!.getKCount())
        intent.putExtra("later", vpinterface!!.getLCount())
        intent.putExtra("id", id)
        startActivity(intent)
        requireActivity().finish()
    }

    /**
     * Chooses the playground language in a fixed order. The web galaxy comes first. Then a content
     * slug containing "java" gives Java, then the java galaxy, then slugs containing "and" but not
     * "handling", then C, then C++, and Python otherwise. For example, "android" matches "and" and
     * opens Java, while "error-handling" is excluded and falls through.
     */
    fun goToCodeEditor(code: String?) {
        if (App.getPrefManager().currentGalaxy.equals("web", ignoreCase = true)) {
            // Web modules run JavaScript only for the three jsstage slugs and "modernjs". ES6 is
            // enabled for "jsstage3" and "modernjs", and Bootstrap is loaded only for the
            // "bootstrap" slug.
            val jsRun = rs.getModuleContent(planetId) == "jsstage1" || rs.getModuleContent(planetId) == "jsstage2" ||
                rs.getModuleContent(planetId) == "jsstage3" || rs.getModuleContent(planetId) == "modernjs"
            val isEs6 = rs.getModuleContent(planetId) == "jsstage3" || rs.getModuleContent(planetId) == "modernjs"
            val intent = Intent(requireContext(), PlayGroundActivity::class.java)
            intent.putExtra("sandbox", true)
            intent.putExtra("code", getGenderData(code, prefManager.gender))
            intent.putExtra("type", CodeLanguage.WEB.name)
            intent.putExtra("load_bootstrap", rs.getModuleContent(planetId) == "bootstrap")
            intent.putExtra("js_run", jsRun)
            intent.putExtra("is_es6", isEs6)
            startActivity(intent)
        } else if (rs.getModuleContent(planetId).contains("java")) {
            val intent = Intent(requireContext(), PlayGroundActivity::class.java)
            intent.putExtra("sandbox", true)
            intent.putExtra("code", getGenderData(code, prefManager.gender))
            intent.putExtra("type", CodeLanguage.JAVA.name)
            startActivity(intent)
        } else if (App.getPrefManager().currentGalaxy.equals("java", ignoreCase = true)) {
            val intent = Intent(requireContext(), PlayGroundActivity::class.java)
            intent.putExtra("sandbox", true)
            intent.putExtra("code", getGenderData(code, prefManager.gender))
            intent.putExtra("type", CodeLanguage.JAVA.name)
            startActivity(intent)
        } else if (rs.getModuleContent(planetId).contains("and") &&
            !rs.getModuleContent(planetId).contains("handling")
        ) {
            val intent = Intent(requireContext(), PlayGroundActivity::class.java)
            intent.putExtra("sandbox", true)
            intent.putExtra("code", getGenderData(code, prefManager.gender))
            intent.putExtra("type", CodeLanguage.JAVA.name)
            startActivity(intent)
        } else if (App.getPrefManager().currentGalaxy.equals("c_programming", ignoreCase = true)) {
            val intent = Intent(requireContext(), PlayGroundActivity::class.java)
            intent.putExtra("sandbox", true)
            intent.putExtra("code", getGenderData(code, prefManager.gender))
            intent.putExtra("type", CodeLanguage.C.name)
            startActivity(intent)
        } else if (App.getPrefManager().currentGalaxy.equals("c_plus", ignoreCase = true)) {
            val intent = Intent(requireContext(), PlayGroundActivity::class.java)
            intent.putExtra("sandbox", true)
            intent.putExtra("code", getGenderData(code, prefManager.gender))
            intent.putExtra("type", CodeLanguage.CPP.name)
            startActivity(intent)
        } else {
            val intent = Intent(requireContext(), PlayGroundActivity::class.java)
            intent.putExtra("sandbox", true)
            intent.putExtra("code", getGenderData(code, prefManager.gender))
            intent.putExtra("type", CodeLanguage.PYTHON.name)
            // Logs rawCode, although the code sent to the editor is the gender-substituted
            // parameter.
            Timber.tag("CODEEDITOR").d("goToCodeEditor: $rawCode")
            startActivity(intent)
        }
    }

    /**
     * Needs a signed-in Firebase user; otherwise it only shows a toast. It reads the existing
     * entry once at <uid>/revisionsUrls/<url>. Because url contains slashes, the database child
     * call treats it as a nested path; for example "basics/5/m2/3" becomes four levels under
     * revisionsUrls. The listener closure receives the text, url, gate values and this fragment.
     */
    private fun markAsBookMark(text: String, url: String, GateId: Long, gt: String) {
        Timber.e("contentUrl => %s", url)
        val firebaseUser = FirebaseHelper.getInstance().getCurrentUser()
        if (firebaseUser != null) {
            FirebaseHelper.getInstance().getDatabaseReference()
                .child(firebaseUser.uid).child("revisionsUrls").child(url)
                .addListenerForSingleValueEvent(DetailsFragmentMarkAsBookMarkClosure(firebaseUser, text, url, GateId, gt, this))
        } else {
            Toast.makeText(
                requireContext(),
                "You are not logged in. Please log in and try again",
                Toast.LENGTH_SHORT
            ).show()
        }

    }

    private val userName: String?
        get() {
            // Returns the Firebase display name, or a single space when no user is signed in; a
            // signed-in user without a display name gives null.
            val firebaseUser = FirebaseHelper.getInstance().getCurrentUser()
            return if (firebaseUser != null) {
                firebaseUser.displayName
            } else " "
        }


    /**
     * Needs a connection. The bookmark text is "<universe slug>-><module title>->[lesson
     * title->]<slide name>", and the URL is "<content
     * slug>/<planetId>/[<subPlanetId>/]<mid>/<slideNo>". For example, content "basics", planet 5,
     * mid "m2", slide 3 gives "basics/5/m2/3". A module slide with a null subPlanetId saves
     * nothing.
     */
    private fun markAsRevision() {


        if (NetworkUtils.isOnline()) {
            val rootGate = CourseCatalog.instance.toUniverseSlug(prefManager.currentGalaxy)
            val gateId = prefManager.currentGalaxy

            // A null mde means the planet flow; home must have been set by setContentData,
            // otherwise a toast is shown.
            if (mde == null) {
                Timber.tag("Bookmark").d("Module: ${rs.getModuleTitle(planetId)} Slide: $strTake")

                if (home != null) {
                    val text = rootGate + "->" + rs.getModuleTitle(planetId) + "->" + strTake
                    var url = rs.getModuleContent(planetId)

                    url = "$url/$planetId/${home!!.mid}/$slideNo"

                    markAsBookMark(text, url, 0, gateId)
                } else {
                    Toast.makeText(requireContext(), "Something Wrong! Please try again", Toast.LENGTH_SHORT)
                        .show()
                }

            } else if (subPlanetId != null) {
                val text = rootGate + "->" + rs.getModuleTitle(planetId) + "->" +
                    rs.getLessonTitle(subPlanetId!!) + "->" + strTake
                var url = rs.getModuleContent(planetId)

                url = url + "/" + planetId + "/" + subPlanetId.toString() + "/" + mde!!.mid + "/" + slideNo

                markAsBookMark(text, url, 0, gateId)
            }
        } else Toast.makeText(
            requireContext(),
            "No Internet! Please connect to internet",
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Opens the forum thread for this slide. Planet slides send 0 as the lesson id; module slides
     * send subPlanetId and add the lesson title to the breadcrumb. It does nothing when mde is set
     * but subPlanetId is null.
     */
    private fun openCmntPopup() {

        val rootGate = CourseCatalog.instance.toUniverseSlug(prefManager.currentGalaxy)
        if (mde == null) {
            ForumActivity.start(
                requireContext(),
                true,
                planetId,
                mid,
                slideNo,
                0,
                strTitle,
                rootGate + "->" + rs.getModuleTitle(planetId) + "->" + strTake
            )
        } else if (subPlanetId != null) {

            ForumActivity.start(
                requireContext(),
                true,
                planetId,
                mid,
                slideNo,
                subPlanetId!!,
                strTitle,
                rootGate + "->" + rs.getModuleTitle(planetId) + "->" + rs.getLessonTitle(
                    subPlanetId!!
                ) + "->" + strTake
            )

        }
    }

    /**
     * Advances a stored rate-us step and asks for a review at set points. Planet 100, lesson 1001
     * at step 1001 moves to 1003 and asks if badge 1 is active. Lesson 1003 at step 1003 moves to
     * 7 and asks if badge 2 is active and badge 1 is "false". Planet 7 at step 7 moves to 8 and
     * always asks. The step moves on even when no review is requested.
     */
    private fun openRateUs() {
        if (!prefManager.isRateUsDone()) {
            Timber.tag("RateUs").d("id: $planetId, slide: $subPlanetId")
            val k0 = prefManager.getRateUsStep()
            if (planetId == 100) {
                if ((subPlanetId == 1001) and (k0 == 1001L)) {
                    prefManager.setRateUsStep(1003L)
                    val bid1 = rs.getBadge(1)
                    if (bid1 != null && bid1.active == "true") {
                        rateUsDialog()
                    }
                } else if ((subPlanetId == 1003) and (k0 == 1003L)) {
                    prefManager.setRateUsStep(7L)
                    val bid2 = rs.getBadge(2)
                    val bid1 = rs.getBadge(1)
                    if (bid2 != null && bid1 != null && bid2.active == "true" && bid1.active == "false") {
                        rateUsDialog()
                    }
                }
            } else if (planetId == 7) {
                if (k0 == 7L) {
                    prefManager.setRateUsStep(8L)
                    rateUsDialog()
                }
            }

        }
    }

    /**
     * The question dialog cannot be cancelled by back or by an outside tap; it closes only after
     * an answer is checked in openSupriseQuestionAnswer.
     */
    private fun openSupriseQuestion(supid: String, listSurprise: Surprise) {
        val builder = AlertDialog.Builder(requireContext())
        val inflater = layoutInflater
        val dialogLayout = inflater.inflate(R.layout.suprisequestion, null)
        builder.setView(dialogLayout)
        suprisedialog = builder.create()
        suprisedialog?.setCancelable(false)
        suprisedialog?.setCanceledOnTouchOutside(false)
        dialogLayout.findViewById<TextView>(R.id.supques)!!
            .setText(listSurprise.getQues())
        val suped = dialogLayout.findViewById<TextView>(R.id.suped)!!
        dialogLayout.findViewById<View>(R.id.supbtn)!!.setOnClickListener { v: View ->
            openSupriseQuestionAnswer(
                suped,
                listSurprise,
                supid,
                v
            )
        }
        suprisedialog?.show()
    }

    /**
     * Grades a surprise answer, with spaces removed before every comparison. A correct answer
     * marks the entry submitted, adds 20 gems and records them as a task (i = 1) or a challenge (i
     * = 0) gem. A wrong answer records -5 in the same way and shows the expected answer. Only
     * gains add a leaderboard history entry.
     */
    private fun openSupriseQuestionAnswer(
        suped: TextView,
        listSurprise: Surprise,
        supid: String,
        v: View
    ) {

        // An empty answer only shows a toast, and the dialog stays open for another try.
        if (suped.text.toString() == "") {
            Toast.makeText(requireContext(), "Please Enter Valid Data", Toast.LENGTH_SHORT)
                .show()
        } else {
            // Resetting the counter lets the next onResume on a surprise slide call
            // openSupriseQuestionPopup again, which shows a prompt only while the loaded entry
            // reports getSts() false.
            supriseDialog = 0
            // Question "1" accepts any print call with a quoted argument. For example, 'print(
            // "hi" )' becomes 'print("hi")', which starts with print(" and ends with "), so it
            // passes. Single quotes are accepted too.
            if (listSurprise.getId() == "1") {

                if (suped.text.toString()
                        .replace("\\s+".toRegex(), "")
                        .startsWith("print(\"") &&
                    suped.text.toString().replace("\\s+".toRegex(), "").endsWith("\")")
                ) {
                    rs.markSubmittedById(supid)
                    // Gems change only when a challenge record exists; the submission itself is
                    // always marked.
                    if (!rs.hasNoChallengeRecord()) {
                        this.sharedViewModel.addGems(20)
                        val gemHistory = LeaderboardGemHistory(
                            null,
                            20,
                            false,
                            prefManager.getUserId(),
                            System.currentTimeMillis()
                        )
                        LeaderboardUtils.addGlobally(gemHistoryDao, gemHistory)
                    }
                    if (i == 1) {
                        rs.setTaskGem(slideId, 20)
                    } else if (i == 0) {
                        rs.setChallengeGem(slideId, 20)
                    }
                    rightSnackToast()
                } else if (suped.text.toString()
                        .replace("\\s+".toRegex(), "")
                        .startsWith("print('") &&
                    suped.text.toString().replace("\\s+".toRegex(), "").endsWith("')")
                ) {
                    rs.markSubmittedById(supid)
                    if (!rs.hasNoChallengeRecord()) {
                        this.sharedViewModel.addGems(20)
                        val gemHistory = LeaderboardGemHistory(
                            null,
                            20,
                            false,
                            prefManager.getUserId(),
                            System.currentTimeMillis()
                        )
                        LeaderboardUtils.addGlobally(gemHistoryDao, gemHistory)
                    }

                    if (i == 1) {
                        rs.setTaskGem(slideId, 20)
                    } else if (i == 0) {
                        rs.setChallengeGem(slideId, 20)
                    }
                    rightSnackToast()
                } else {
                    if (i == 1) {
                        rs.setTaskGem(slideId, -5)
                    } else if (i == 0) {
                        rs.setChallengeGem(slideId, -5)
                    }
                    rs.markSubmittedById(supid)
                    if (!rs.hasNoChallengeRecord()) {
                        this.sharedViewModel.addGems(-5)
                    }
                    // The expected pattern shown here is fixed text rather than the entry's stored
                    // answer.
                    wrongSnackToast("print('your name')")
                }
            } else if (listSurprise.getId() == "3") {

                // Question "3" accepts exactly one list literal, in either quote style and any
                // letter case. On success, gems are added without checking for a challenge record.
                if (suped.text.toString().replace("\\s+".toRegex(), "")
                        .equals(
                            "presidents=[\"trump\",\"obama\",\"bush\"]",
                            ignoreCase = true
                        ) ||
                    suped.text.toString().replace("\\s+".toRegex(), "")
                        .equals("presidents=['trump','obama','bush']", ignoreCase = true)
                ) {
                    rs.markSubmittedById(supid)
                    this.sharedViewModel.addGems(20)
                    val gemHistory = LeaderboardGemHistory(
                        null,
                        20,
                        false,
                        prefManager.getUserId(),
                        System.currentTimeMillis()
                    )
                    LeaderboardUtils.addGlobally(gemHistoryDao, gemHistory)
                    if (i == 1) {
                        rs.setTaskGem(slideId, 20)
                    } else if (i == 0) {
                        rs.setChallengeGem(slideId, 20)
                    }
                    rightSnackToast()
                } else {
                    if (i == 1) {
                        rs.setTaskGem(slideId, -5)
                    } else if (i == 0) {
                        rs.setChallengeGem(slideId, -5)
                    }
                    rs.markSubmittedById(supid)
                    if (!rs.hasNoChallengeRecord()) this.sharedViewModel.addGems(
                        -5
                    )
                    // A wrong answer closes the question dialog and returns early, with the same
                    // visible result as the shared dismiss below.
                    wrongSnackToast(listSurprise.getAns())
                    if (suprisedialog != null) suprisedialog?.dismiss()
                    return
                }
            } else {

                // All other questions compare against the stored answer with spaces removed and
                // letter case ignored. For example, "X = 5" matches "x=5".
                if (suped.text.toString().replace("\\s+".toRegex(), "")
                        .equals(listSurprise.getAns().replace("\\s+".toRegex(), ""), ignoreCase = true)
                ) {
                    rs.markSubmittedById(supid)
                    this.sharedViewModel.addGems(20)
                    val gemHistory = LeaderboardGemHistory(
                        null,
                        20,
                        false,
                        prefManager.getUserId(),
                        System.currentTimeMillis()
                    )
                    LeaderboardUtils.addGlobally(gemHistoryDao, gemHistory)
                    if (i == 1) {
                        rs.setTaskGem(slideId, 20)
                    } else if (i == 0) {
                        rs.setChallengeGem(slideId, 20)
                    }
                    rightSnackToast()
                } else {
                    if (i == 1) {
                        rs.setTaskGem(slideId, -5)
                    } else if (i == 0) {
                        rs.setChallengeGem(slideId, -5)
                    }
                    rs.markSubmittedById(supid)
                    if (!rs.hasNoChallengeRecord()) this.sharedViewModel.addGems(-5)
                    wrongSnackToast(listSurprise.getAns())
                }
            }
            if (suprisedialog != null) suprisedialog!!.dismiss()
        }
    }

    /**
     * Counts prompts opened for this slide. onResume opens one only while the count is 0, and a
     * graded answer sets it back to 0.
     */
    var supriseDialog = 0
    /**
     * Loads surprise entry id and offers it when its getSts() is false. The counter goes up before
     * the load, so even a prompt that is not shown stops later onResume calls from trying again.
     */
    private fun openSupriseQuestionPopup(id: String) {
        this.supriseDialog++
        if (id == "3") {
            // Viewing surprise "3" sets the shown flag whether or not the prompt appears.
            prefManager.setSurpriseShown(true)
        }
        // When the achievements list is empty, the surprise data is initialised before the entry
        // is loaded; each step uses a new repository object.
        if ((rs.getAchievements() != null) && (rs.getAchievements()
            .size != 0)
        ) {
            surprise = SurpriseRepo().load(id)
        } else {
            SurpriseRepo().init()
            surprise = SurpriseRepo().load(id)
        }
        if (surprise != null) {
            if (!surprise!!.getSts()) {
                builder = AlertDialog.Builder(requireContext())
                val inflater = layoutInflater
                val dialogLayout = inflater.inflate(R.layout.suprisequestionpopup, null)
                builder!!.setView(dialogLayout)
                dialogLayout.findViewById<View>(R.id.takechlng)!!
                    .setOnClickListener { v: View ->
                        openSupriseQuestionPopupTake(
                            id,
                            v
                        )
                    }
                dialogLayout.findViewById<View>(R.id.skip)!!
                    .setOnClickListener { v: View ->
                        openSupriseQuestionPopupSkip(
                            v
                        )
                    }
                // The prompt goes through showDialog, so it can speak a notice and sets
                // dialogVisible.
                showDialog()
            }
        }
    }

    /**
     * Skip only closes the prompt; the dismiss listener from showDialog then resumes speech.
     */
    private fun openSupriseQuestionPopupSkip(v: View) {
        dialog!!.dismiss()
    }

    /**
     * Take closes the prompt and opens the question using the surprise loaded for this id.
     */
    private fun openSupriseQuestionPopupTake(id: String, v: View) {
        dialog!!.dismiss()
        openSupriseQuestion(id, surprise!!)
    }

    /**
     * Starts the Play in-app review flow. Any exception while creating the manager or the request
     * is dropped, and no review is requested.
     */
    private fun rateUsDialog() {
        try {
            val manager = ReviewManagerFactory.create(requireContext())
            val request = manager.requestReviewFlow()
            request.addOnCompleteListener { task: Task<ReviewInfo> ->
                rateUsDialogComplete(manager, task)
            }
        } catch (e: Exception) {
            return
        }
    }

    /**
     * On success it launches the review flow on the host activity and ignores the outcome; a
     * failed request only logs its exception.
     */
    private fun rateUsDialogComplete(
        manager: ReviewManager,
        task: Task<ReviewInfo>
    ) {
        if (task.isSuccessful) {
            val reviewInfo = task.result
            val flow = manager.launchReviewFlow(requireActivity(), reviewInfo)
            flow.addOnCompleteListener { }
        } else {
            Timber.d(task.exception)
        }
    }


    /**
     * Closes the Realm opened in onCreateView and drops the slide references held by the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (realm != null) realm!!.close()
        if (home != null) home = null
        if (mde != null) mde = null
    }

    /**
     * Builds "You win 20 " plus one extra space, then draws the diamond over that last character.
     * The text is 12 characters long, so the span covers positions 11 to 12. The snackbar appears
     * at the top of the root view with win colours and 18 sp text.
     */
    private fun rightSnackToast() {

        val builder = SpannableStringBuilder()
        builder.append("You win 20 ").append(" ")
        builder.setSpan(
            DiamondSpan(
                requireContext(),
                R.drawable.ic_diamond
            ), builder.length - 1, builder.length, 0
        )
        val snackBar = TSnackbar.make(binding.root, builder, TSnackbar.LENGTH_LONG)
        val snack_view: View = snackBar.view

        // minimumHeight is given in pixels here, not in dp.
        snack_view.minimumHeight = 65
        val tv = snack_view.findViewById<TextView>(R.id.snackbar_text)!!

        snack_view.setBackgroundColor(resources.getColor(R.color.rightback))
        tv.setTextColor(resources.getColor(R.color.right))
        tv.textSize = 18f
        snackBar.show()
    }

    /**
     * Despite its name this shows an alert dialog, with an animated image and the expected answer,
     * that the user closes.
     */
    private fun wrongSnackToast(answer: String) {
        val builder = AlertDialog.Builder(requireContext())
        val dialogLayout = layoutInflater.inflate(R.layout.surpriseoops, null)
        builder.setView(dialogLayout)
        val oopsDialog = builder.create()
        val profileImage = dialogLayout.findViewById<ImageView>(R.id.profileimage)!!
        Glide.with(profileImage).load(R.drawable.oops).into(profileImage)
        dialogLayout.findViewById<TextView>(R.id.popupmsg)!!.text =
            "The Correct answer is: $answer\nGood luck next time."
        oopsDialog.show()
    }

    /**
     * Six avatars share three labels: two boys, two girls, two neutral. Tapping one shows only its
     * ring and sets gender. OK saves gender, even when it is still empty, and resets the intro
     * counter.
     */
    private fun selectGender() {
        val builder = AlertDialog.Builder(requireContext())
        val inflater = layoutInflater
        val dialogLayout = inflater.inflate(R.layout.fibu_gender_select, null)
        builder.setView(dialogLayout)


        // select gender
        val com1: ImageView = dialogLayout.findViewById<ImageView>(R.id.com1)!!
        val com2: ImageView = dialogLayout.findViewById<ImageView>(R.id.com2)!!
        val com3: ImageView = dialogLayout.findViewById<ImageView>(R.id.com3)!!
        val com4: ImageView = dialogLayout.findViewById<ImageView>(R.id.com4)!!
        val com5: ImageView = dialogLayout.findViewById<ImageView>(R.id.com5)!!
        val com6: ImageView = dialogLayout.findViewById<ImageView>(R.id.com6)!!
        val boy1: ImageView = dialogLayout.findViewById<ImageView>(R.id.boy1)!!
        val boy2: ImageView = dialogLayout.findViewById<ImageView>(R.id.boy2)!!
        val girl1: ImageView = dialogLayout.findViewById<ImageView>(R.id.girl1)!!
        val girl2: ImageView = dialogLayout.findViewById<ImageView>(R.id.girl2)!!
        val neutral1: ImageView = dialogLayout.findViewById<ImageView>(R.id.neutral1)!!
        val neutral2: ImageView = dialogLayout.findViewById<ImageView>(R.id.neutral2)!!

        GlideApp.with(requireContext())
            .load("https://i.ibb.co/qBnSgW6/boy1.png")
            .dontAnimate()
            .into(boy1)
        GlideApp.with(requireContext())
            .load("https://i.ibb.co/n3tmFdn/boy2.png")
            .dontAnimate()
            .into(boy2)
        GlideApp.with(requireContext())
            .load("https://i.ibb.co/WfSvmNN/girl2.png")
            .dontAnimate()
            .into(girl1)
        GlideApp.with(requireContext())
            .load("https://i.ibb.co/8zcdyKy/girl1.png")
            .dontAnimate()
            .into(girl2)
        GlideApp.with(requireContext())
            .load("https://i.ibb.co/NWBJyLg/neutral1.png")
            .dontAnimate()
            .into(neutral1)
        GlideApp.with(requireContext())
            .load("https://i.ibb.co/tYWqbj7/neutral2.png")
            .dontAnimate()
            .into(neutral2)

        // The dialog is created before the listeners so OK can dismiss this instance; it is not
        // stored in dialog, so onPause does not close it.
        val dialogC = builder.create()
        boy1.setOnClickListener { v: View? ->
            com1.visibility = View.VISIBLE
            HideGenderRing(1, com1, com2, com3, com4, com5, com6)
            gender = "A teenage boy"
        }
        boy2.setOnClickListener { v: View? ->
            com2.visibility = View.VISIBLE
            HideGenderRing(2, com1, com2, com3, com4, com5, com6)
            gender = "A teenage boy"
        }
        girl1.setOnClickListener { v: View? ->
            com3.visibility = View.VISIBLE
            HideGenderRing(3, com1, com2, com3, com4, com5, com6)
            gender = "A teenage girl"
        }
        girl2.setOnClickListener { v: View? ->
            com4.visibility = View.VISIBLE
            HideGenderRing(4, com1, com2, com3, com4, com5, com6)
            gender = "A teenage girl"
        }
        neutral1.setOnClickListener { v: View? ->
            com5.visibility = View.VISIBLE
            HideGenderRing(5, com1, com2, com3, com4, com5, com6)
            gender = "Gender neutral"
        }
        neutral2.setOnClickListener { v: View? ->
            com6.visibility = View.VISIBLE
            HideGenderRing(6, com1, com2, com3, com4, com5, com6)
            gender = "Gender neutral"
        }
        val okBtn = dialogLayout.findViewById<View>(R.id.ok)!!
        okBtn.setOnClickListener {
            prefManager.setGender(gender)
            genderCounter = 0
            dialogC.dismiss()
        }
        val window = dialogC.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogC.show()


    }

    private fun HideGenderRing(
        index: Int,
        com1: ImageView,
        com2: ImageView,
        com3: ImageView,
        com4: ImageView,
        com5: ImageView,
        com6: ImageView
    ) {
        // index (1 to 6) selects the only ring that stays visible
        com1.visibility = View.GONE
        // All rings are hidden first, so at most one ring is ever visible.
        com2.visibility = View.GONE
        com3.visibility = View.GONE
        com4.visibility = View.GONE
        com5.visibility = View.GONE
        com6.visibility = View.GONE
        // Any index outside 1..6 leaves all six rings hidden.
        when (index) {
            1 -> com1.visibility = View.VISIBLE
            2 -> com2.visibility = View.VISIBLE
            3 -> com3.visibility = View.VISIBLE
            4 -> com4.visibility = View.VISIBLE
            5 -> com5.visibility = View.VISIBLE
            6 -> com6.visibility = View.VISIBLE
        }
    }

    /**
     * Dismissing here also runs the dismiss listener from showDialog, which calls
     * callTextToSpeech. Resetting the counter makes the gender intro start from its first message
     * on the next resume.
     */
    override fun onPause() {
        super.onPause()
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
            genderCounter = 0
        }
    }

    /**
     * The voice icon is refreshed from preferences on every resume, and the trigger dialogs below
     * open again on each resume that matches.
     */
    override fun onResume() {
        super.onResume()
        if (prefManager.isVoiceOn()) binding.voice.setImageResource(R.drawable.ic_voice_on)
        else binding.voice.setImageResource(R.drawable.ic_voice_off)
        // "1", "2" and "3" are surprise ids, and a prompt opens only while no prompt has been
        // opened for this visit.
        if (BookMarkStatus == "1" || BookMarkStatus == "2" || BookMarkStatus == "3") {
            if (supriseDialog == 0) openSupriseQuestionPopup(BookMarkStatus)
        } else when (BookMarkStatus) {
            "swipe" -> {
                builder = AlertDialog.Builder(requireContext())
                val inflater = layoutInflater
                val dialogLayout = inflater.inflate(R.layout.swipeleft, null)
                builder!!.setView(dialogLayout)
                showDialog()
            }
            "gender" -> {
                builder = AlertDialog.Builder(requireContext())
                val inflater = layoutInflater
                val dialogLayout = inflater.inflate(R.layout.fibu_gender_pref, null)
                builder?.setView(dialogLayout)


                //select gender
                val text: TypeWriter = dialogLayout.findViewById<TypeWriter>(R.id.text)!!
                text.setCharacterDelay(50)
                val next: Button = dialogLayout.findViewById<Button>(R.id.next)!!

                // Keeps the label of the checked radio button, for the saved gender when none is
                // stored yet.
                val radios = dialogLayout.findViewById<RadioGroup>(R.id.radio_group)!!
                radios.setOnCheckedChangeListener { group, checkedId ->
                    val selected = dialogLayout.findViewById<RadioButton>(checkedId)!!
                    radioText = selected.text.toString()
                }


                text.animateText("Having fun?")
                // Saved only when no gender is stored yet; the choice that counts is saved later
                // by selectGender.
                if (prefManager.gender.isNullOrEmpty()) {
                    prefManager.setGender(radioText)
                }
                next.setOnClickListener {

                    // Next moves through three steps: two further messages, then the avatar picker
                    // opens and this dialog closes.
                    if (genderCounter == 0) {
                        text.animateText("I am your new friend Fibu. Which one are you?")
                        genderCounter++
                    } else if (genderCounter == 1) {
                        text.animateText("We will customize our contents based on your selection.")
                        genderCounter++
                    } else if (genderCounter == 2) {
                        dialog?.dismiss()
                        selectGender()
                    }

                }
                showDialog()
            }
            "promote" -> {
                // The promotion shows until the learner taps it once, which stores the followed
                // flag and opens an external profile page with ACTION_VIEW.
                if (!prefManager.isInstaFollowed()) {
                    builder = AlertDialog.Builder(requireContext())
                    val inflater = layoutInflater
                    val dialogLayout = inflater.inflate(R.layout.dialog_instapromote, null)
                    builder!!.setView(dialogLayout)
                    dialogLayout.setOnClickListener { v: View ->
                        Timber
                            .tag("insta").d("onResume: click")
                        prefManager.setInstaFollowed()
                        val followIntent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://www.instagram.com/learnerstudio/")
                        )
                        startActivity(followIntent)
                    }
                    showDialog()
                }
            }
            "rate" -> openRateUs()
        }
        if (BookMarkStatus.startsWith("checkbox")) {
            Timber.tag("Bookmark").d(BookMarkStatus)
            binding.acceptToNext.visibility = View.VISIBLE
            binding.acceptToNext.text = BookMarkStatus.split("/")[1]
            if (binding.acceptToNext.isChecked) {
                this.binding.detailsButton.isEnabled = true
                this.binding.detailsButton.alpha = 1f
            } else {
                this.binding.detailsButton.isEnabled = false
                this.binding.detailsButton.alpha = .6f
            }
        }
        // When no dialog has been shown, speech starts here; otherwise it starts from the dialog's
        // dismiss listener.
        if (!dialogVisible) callTextToSpeech()
    }

    /**
     * Turns the pending builder into the current dialog, with a transparent window background.
     * With voice on and English, it first says a spoken notice. It sets dialogVisible and a
     * dismiss listener that resumes slide speech, and it does nothing when no builder was
     * prepared.
     */
    private fun showDialog() {
        if (builder != null) {
            if (App.prefManager.isVoiceOn()) {
                if (language == "eng") {
                    vpinterface!!.speak(
                        "I have an important message for you. Look at the screen, please.",
                        true,
                        false,
                        false,
                        false,
                        false,
                        isMtxt
                    )
                }
            }
            dialogVisible = true
            dialog = builder?.create()
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.show()
            dialog?.setOnDismissListener { callTextToSpeech() }
        }
    }

    /**
     * Captures the whole window as a bitmap and stores it: through saveBitmapToGallery on Android
     * 10 and later, and through MediaStore insertImage before that, where a null result gives a
     * null image URI. It then shares a slide link together with a fixed message.
     */
    override fun shareClicked() {

        val rootView = requireActivity().window.decorView.rootView
        val bitmap = captureView(rootView)
        val bitmapPath: Uri?

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10 and above
            bitmapPath =
                saveBitmapToGallery(
                    requireContext(),
                    bitmap
                )
        } else {
            // Older Android versions
            val path = MediaStore.Images.Media.insertImage(
                requireActivity().contentResolver,
                bitmap,
                "Image Description",
                null
            )
            bitmapPath = path?.let { Uri.parse(it) }
        }
        var text: String? = null
        // The link uses the previous slide index. For example, content "basics", planet 5, mid
        // "m2" and slideNo 4 give "basics/5/m2/3"; module slides also insert the lesson id after
        // the planet.
        if ((i == 0) and (home != null)) {

            var url = rs.getModuleContent(planetId) + "/" + planetId

            url = "$url/${home!!.mid}/${slideNo.minus(1)}"

            text = url


        } else if (mde != null) {
            var url = rs.getModuleContent(planetId) + "/" + planetId + "/" + subPlanetId.toString()

            url = "$url/${mde!!.mid}/${slideNo.minus(1)}"

            text = url

        }
        // Without a planet slide or a module slide no link can be built, so a toast is shown
        // instead of a share.
        if (text != null) {
            sharePost(
                requireContext(),
                text,
                "Enjoy a personalized, fun, and interactive learning process while becoming a Code Champion.",
                bitmapPath
            )

        } else Toast.makeText(requireContext(), "Something went wrong! Try again", Toast.LENGTH_SHORT).show()

    }

}
