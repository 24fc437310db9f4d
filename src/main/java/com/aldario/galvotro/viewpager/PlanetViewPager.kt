/*
 * Shows one lesson's slides in a ViewPager2 and adds optional text-to-speech narration that can be
 * driven by voice commands. When the launch intent carries a sub-planet id, the view model's
 * subPlanet LiveData feeds bindSubPlanet; otherwise its planet LiveData feeds bindHome. Either
 * bind sets pageCount, the adapter, the seek bar and the swipe limits, and the page-change
 * callback then keeps slideIndex, the seek bar and the furthest visited page up to date. speak()
 * stores the mode flags that the progress listener reads when an utterance ends, so the listener
 * either repeats the text, posts a delayed advance on the shared handler, or launches speech
 * recognition (request 20), whose result onActivityResult turns into navigation.
 * cancelPendingAdvance clears that handler, and the TTS engine is stopped on pause and released on
 * destroy or on a confirmed back press.
 */
package com.aldario.galvotro.viewpager

import android.Manifest
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.text.Html
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.pager.ContentPagerAdapter
import app.pager.LessonPagerAdapter
import app.progress.ProgressRepository
import app.universe.CourseCatalog
import network.NetworkUtils as NetworkChecker
import com.aldario.galvotro.App
import com.aldario.galvotro.MainActivity
import com.aldario.galvotro.R
import com.aldario.galvotro.model.ContentModel.ModuleContent
import com.aldario.galvotro.model.ContentModel.Planet2
import com.aldario.galvotro.ui.activity.googlepay.PremiumPage
import com.aldario.galvotro.ui.fragment.content.DetailsFragment
import com.aldario.galvotro.ui.fragment.content.FillinTheBlanks2
import com.aldario.galvotro.ui.fragment.content.FillinTheBlanksCondition
import com.aldario.galvotro.ui.fragment.content.FillinthBlanks
import com.aldario.galvotro.ui.fragment.content.FillintheblanksMath
import com.aldario.galvotro.ui.fragment.content.QuizFrag
import com.aldario.galvotro.ui.fragment.content.TakeawayFragment
import com.aldario.galvotro.utils.SoundPlayer
import app.viewbinding.VpPlanetBinding
import callbacks.PlayerCallbacks
import callbacks.ShareListener
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Locale

class PlanetViewPager : Hilt_PlanetViewPager(), PlayerCallbacks {
    internal lateinit var binding: VpPlanetBinding

    private var currentSlide: Int = 0

    private val viewModel: PlanetViewPagerViewModel by viewModels()

    /**
     * Plain counters exposed through PlayerCallbacks; they start at zero for each activity
     * instance and are never reset here.
     */
    private var hintCount = 0
    private var eCount = 0
    private var kCount = 0
    private var lCount = 0

    override fun getHintCount(): Int {
        return hintCount;
    }

    override fun incrementHintCount() {
        hintCount++
    }


    /**
     * The same listener instance is attached to the pager's inner RecyclerView in both bind
     * methods, and its allowed direction is updated on every page change.
     */
    private val touchListener: DirectionalTouchListener by lazy {
        DirectionalTouchListener()
    }

    /**
     * Only one of these two adapters is set, depending on whether a sub-planet id is present.
     */
    private var homeAdapter: ContentPagerAdapter? = null
    private var subPlanetAdapter: LessonPagerAdapter? = null

    private var pendingSlide = -1 //0-based
    private var homeModel: Planet2? = null
    private var pageCount = 0

    /**
     * Created lazily by the first speak() call; set back to null after shutdown so a later speak()
     * builds a new engine.
     */
    private var textToSpeech: TextToSpeech? = null

    fun getTextToSpeech(): TextToSpeech? {
        return textToSpeech
    }

    /**
     * Attached only in speakData, that is, once per engine, and it carries every later utterance's
     * end events.
     */
    private var mProgressListener: UtteranceProgressListener? = null

    companion object {

        /**
         * Packs the launch extras; slide_to_go is read back in onCreate as a 0-based slide, and -1
         * means that no jump is requested.
         */
        fun start(
            context: Context,
            homeId: Int,
            subPlanetId: Int?,
            contentType: String?,
            slideToGo: Int?
        ) {
            val intent = Intent(context, PlanetViewPager::class.java)
            intent.putExtra("homeId", homeId)
            intent.putExtra("subPlanetId", subPlanetId)
            intent.putExtra("contentType", contentType)
            intent.putExtra("slide_to_go", slideToGo)
            context.startActivity(intent)
        }
    }

    /**
     * Passing null removes every callback and message on the handler, which here means any delayed
     * goToNextPage that proceedAfterSpeech has posted.
     */
    private fun cancelPendingAdvance() {
        handler?.removeCallbacksAndMessages(null)
    }

    /**
     * finishAffinity closes this task's activities, so MainActivity becomes the only screen left.
     */
    override fun goHome() {
        startActivity(Intent(this@PlanetViewPager, MainActivity::class.java))
        finishAffinity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        window.navigationBarColor =
            ResourcesCompat.getColor(resources, R.color.bottomBarBackgroundColor, null)
        binding = VpPlanetBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra gives -1, which both observers treat as no jump.
        pendingSlide = intent.getIntExtra("slide_to_go", -1)
        // Created before any speech can start, because proceedAfterSpeech and cancelPendingAdvance
        // go through this handler with safe calls and would do nothing while it is null.
        handler = Handler(Looper.getMainLooper())

        // Tapping the toolbar asks for confirmation first; goback finishes the activity and cancel
        // only dismisses the dialog.
        binding.toolbar.setOnClickListener {
            val goBackDialog = Dialog(this)
            goBackDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            goBackDialog.setContentView(R.layout.dialog_go_back)
            goBackDialog.setCancelable(true)
            goBackDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            goBackDialog.findViewById<View>(R.id.goback)!!.setOnClickListener {
                goBackDialog.dismiss()
                finish()
            }
            goBackDialog.findViewById<View>(R.id.cancel)!!.setOnClickListener { goBackDialog.dismiss() }
            goBackDialog.show()
        }
        // The seek bar only shows progress; pages change through the pager or the voice commands.
        binding.seekBar.isEnabled = false
    // Copies the current slide's location to the clipboard; homeModel is set by the planet
    // observer, and bindSubPlanet replaces this listener for sub-planets. For example, slideIndex
    // 0 is written as "Slide No: 1".
    binding.seekBarText.setOnClickListener {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val galaxy = CourseCatalog.instance.resolveChapterName(
            App.getPrefManager().currentGalaxy,
            App.getPrefManager().contentStatus
        )
        val clip = ClipData.newPlainText(
            "MODULEPATH",
            "Galaxy: " + galaxy + " =>Module: " + homeModel!!.title + " =>Slide No: " + (slideIndex + 1) + " =>Name: " + homeModel!!.des[slideIndex]!!.name
        )
        clipboard.setPrimaryClip(clip)

    }

        val pmgr = App.getPrefManager()

        // The upgrade button is hidden only for premium users.
        if (pmgr.premium) {
            binding.tlUpgradeToPro.visibility = View.GONE
        } else {
            binding.tlUpgradeToPro.visibility = View.VISIBLE
        }

        binding.tlUpgradeToPro.setOnClickListener {
            val it = Intent(applicationContext, PremiumPage::class.java)

            startActivity(it)
        }

        setSupportActionBar(binding.toolbar)

        // collectLatest drops an older score update when a newer one arrives, so the label always
        // shows the most recent value.
        lifecycleScope.launch {
            viewModel.score.collectLatest { score ->
                binding.tlMark.text = score.toString()
            }
        }
        // Utterance callbacks come from the TTS engine, so onError hops to the UI thread to show
        // its toast.
        mProgressListener = object : UtteranceProgressListener() {

            override fun onStart(utteranceId: String) {
                Timber.tag("VCOMMAND").d("mProgressListener  onStart CALLED")
                // called when start speaking
            }

            override fun onDone(utteranceId: String) {
                Timber.tag("VCOMMAND").d("mProgressListener  onDone CALLED")

                // While voiceOn is set, the last text is spoken once more with isVoice false, so
                // the next onDone goes to the else branch.
                if(voiceOn==true){
                    speak(lastData!!,false,repeatEnabled,quizMode,readMode,false,moreAllowed)
                }
                else{
                    // Continues only when the last speak() call had autoAdvance false and the
                    // preference flag is set.
                    if(autoAdvance==false&&App.getPrefManager().isSyncPending)
                    proceedAfterSpeech()
                }


                // called when speaking finished successfully


            }

            override fun onError(utteranceId: String) {
                Timber.tag("VCOMMAND").d("mProgressListener  onDone CALLED")

                // called when error occurs
                runOnUiThread {
                    Toast.makeText(this@PlanetViewPager, "ERROR", Toast.LENGTH_SHORT).show()
                }


            }
        }

        // Sub-planet mode: a null value keeps the loading view visible until the data arrives.
        if (viewModel.subPlanetId != null) {
            viewModel.subPlanet.observe(this, Observer { it ->
                Timber.e("home subPlanet=> " + it?.id)

                if (it == null) {
                    binding.loadingView.visibility = View.VISIBLE
                } else {
                    binding.loadingView.visibility = View.GONE
                    bindSubPlanet(it)
                }
                // pendingSlide is not cleared, so each emission from this LiveData jumps to it
                // again.
                if (pendingSlide != -1) {
                    goToSlide(pendingSlide)
                }

            })


        } else {


            // The planet is stored first, so homeModel is available to bindHome's title and to the
            // clipboard listener.
            viewModel.planet.observe(this, Observer { home ->
                setHomeModel(home)
                Timber.e("home count => " + home?.id)
                if (home == null)
                    binding.loadingView.visibility = View.VISIBLE
                else {
                    binding.loadingView.visibility = View.GONE

                    bindHome(home)
                    if (pendingSlide != -1)
                        goToSlide(pendingSlide)
                }
            })

        }

        binding.shareImage.setOnClickListener {

            // Sharing needs a connection and, below API 29, storage permission; when permission is
            // missing it is requested and the user must tap again.
            if (!NetworkChecker.isConnected()) {
                Toast.makeText(this, "Please check you internet connection", Toast.LENGTH_SHORT)
                    .show()
                return@setOnClickListener
            }

            if (!this.hasStoragePermission()) {
                this.requestStoragePermission()
                return@setOnClickListener
            }
            // shareCallback is set by attachDetailsFragment; it stays null until a page has
            // registered itself.
            shareCallback?.shareClicked()
        }


        binding.communityviewpager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Speech is stopped only when moving backward; moving forward leaves the current
                // narration running.
                if (lastPosition > position) {
                    if (textToSpeech != null && textToSpeech!!.isSpeaking) {
                        textToSpeech!!.stop()
                    }
                }
                // Any page change cancels a pending auto-advance, so a manual swipe is not
                // followed by a second jump.
                cancelPendingAdvance()
                setSlideIndex(position)
                lastPosition = position
                binding.seekBar.progress = position + 1
                binding.seekBarText.text = (position + 1).toString() + "/" + pageCount
                // Tracks the furthest page reached. For example, after visiting 0, 1 and 2 and
                // then returning to 1, maxVisited is 2 and all directions are allowed; on page 2
                // only SwipeDirection.LEFT is allowed again.
                if (maxVisited < position)
                    maxVisited = position
                if(maxVisited > position )
                    touchListener.setDirection(SwipeDirection.ALL)
                else
                    touchListener.setDirection(SwipeDirection.LEFT)

            }
        })

    }


    private var maxVisited = 0

    fun getPageCount() = pageCount

    /**
     * Set from speak(): together with quizMode and readMode it decides whether proceedAfterSpeech
     * advances, asks for an answer, or does nothing.
     */
    private var moreAllowed = false

    /**
     * The text of the most recent speak() call, reused by the onDone repeat and by the "repeat"
     * voice commands.
     */
    private var lastData: String? = null

    fun getLastData(): String? = lastData

    fun isRepeatEnabled(): Boolean = repeatEnabled


    private var repeatEnabled = false

    fun isAutoAdvance(): Boolean {
        return autoAdvance
    }

    private var quizMode = false

    private var readMode = false
    private var voiceOn=false

    fun isReadMode(): Boolean {
        return readMode
    }
    fun isMoreAllowed(): Boolean {
        return moreAllowed
    }

    fun isQuizMode(): Boolean {
        return quizMode
    }

    fun isVoiceOn(): Boolean {
        return voiceOn
    }

    /**
     * Stores every mode flag before speaking, because onDone reads them after the utterance ends.
     */
    override fun speak(
        data: String, autoAdvance: Boolean, repeat: Boolean, quizModeOn: Boolean,
        readModeOn: Boolean,isVoice:Boolean,allowMore:Boolean
    ) {
        this.autoAdvance = autoAdvance
        lastData = data
        repeatEnabled = repeat
        quizMode = quizModeOn
        voiceOn=isVoice
        readMode = readModeOn
        moreAllowed=allowMore

        if (textToSpeech != null) {
            Timber.tag("VCOMMAND").d("voiceCommand is CALLED")

            // QUEUE_FLUSH drops whatever is still queued, and Html.fromHtml strips markup so that
            // only text is read. The fixed id is not checked by the listener.
            textToSpeech?.speak(Html.fromHtml(data).toString(),TextToSpeech.QUEUE_FLUSH, null, "UniqueID")

        } else {
            // Engine setup is asynchronous, so the first text is spoken from the init callback
            // through speakData.
            textToSpeech = TextToSpeech(App.appContext) { status ->
                speakData(data, status)
            }

        }
    }

    /**
     * Stops only when the engine is actually speaking; the engine itself stays alive.
     */
    override fun stopSpeech() {
        if (textToSpeech != null && textToSpeech!!.isSpeaking()) {
            Timber.tag("VCOMMAND").d("voiceCommand  stop CALLED")
            textToSpeech!!.stop()
        }
    }

    private fun speakData(data: String, status: Int) {
        Timber.tag("VCOMMAND").d("SPEECH $status")

        // On failed setup nothing is spoken and no listener is attached, but the engine reference
        // stays set.
        if (status != TextToSpeech.ERROR) {
            textToSpeech?.setOnUtteranceProgressListener(mProgressListener)

            // The language is set only at setup, so later utterances on the same engine keep US
            // English.
            textToSpeech?.language = Locale.US

            textToSpeech?.speak(
                Html.fromHtml(data).toString(),TextToSpeech.QUEUE_FLUSH,null,  "UniqueID")
        }
    }

    // Without quiz/read/more modes the next page follows after a delay; in quiz mode the answer is asked for by voice
    private fun proceedAfterSpeech() {
        if (!quizMode && !readMode && !moreAllowed) {
            // Plain narration moves to the next page after 5 seconds, unless a page change or a
            // voice command cancels it first.
            handler?.postDelayed({ goToNextPage() }, 5000L)
        }
        // Quiz mode opens the recognizer and then speaks the prompt; that prompt call sets
        // readMode to true, so its own onDone falls through both branches here and does not loop.
        if (quizMode && !readMode) {
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            intent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.ENGLISH.toLanguageTag())
            intent.putExtra(
                RecognizerIntent.EXTRA_SPEECH_INPUT_POSSIBLY_COMPLETE_SILENCE_LENGTH_MILLIS,
                10
            )
            // Request code 20 is also what goToNextPage closes through finishActivity.
            startActivityForResult(intent, 20)
            speak("Which option is the correct option? ", false, false, true, true, false, false)
        }
    }

    /**
     * Never changed in this class, so 0 is always passed to LessonPagerAdapter.
     */
    private var contentCount = 0
    private var slideIndex = 0

    fun setHomeModel(homeModel: Planet2?) {
        this.homeModel = homeModel
    }



    fun attachDetailsFragment(fragment: DetailsFragment) {
        setShareCallback(fragment)
    }

    fun setShareCallback(shareCallback: ShareListener?) {
        this.shareCallback = shareCallback
    }

    fun setSlideIndex(slideIndex: Int) {
        this.slideIndex = slideIndex
    }

    private var shareCallback: ShareListener? = null

    private fun bindHome(home: Planet2) {

        // With no slides the planet still gets a single page. For example, five entries in des
        // give seek bar max 5 and the label "1/5".
        pageCount = if (home.des == null) 1 else home.des!!.size
        binding.seekBar.max = pageCount
        binding.seekBar.progress = 1

        binding.seekBarText.text = 1.toString() + "/" + pageCount
        var translations = ProgressRepository().getTranslation(home.id)

        homeAdapter = ContentPagerAdapter(this, pageCount, home, translations)

        binding.communityviewpager.adapter = homeAdapter
        // Keeps one page on each side alive next to the visible one.
        binding.communityviewpager.offscreenPageLimit = 1


        (binding.communityviewpager[0] as? RecyclerView)?.addOnItemTouchListener(
            touchListener
        )
        // A new lesson starts on its first page, so only SwipeDirection.LEFT is allowed.
        touchListener.setDirection(SwipeDirection.LEFT)

         binding.textId.text = homeModel?.title
    }

    /**
     * Same setup as bindHome, but for a module's mdes slides; a null list gives zero pages.
     */
    private fun bindSubPlanet(subModel: ModuleContent) {
        pageCount = subModel.mdes?.size ?: 0

        binding.seekBar.max = pageCount
        binding.seekBar.progress = 1

        binding.seekBarText.text = 1.toString() + "/" + pageCount
        // Replaces the clipboard listener set in onCreate, so the copied path uses the module's
        // title and slides instead of homeModel.
        binding.seekBarText.setOnClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val galaxy = CourseCatalog.instance.resolveChapterName(
                App.getPrefManager().currentGalaxy,
                App.getPrefManager().contentStatus
            )
            val clip = ClipData.newPlainText(
                "MODULEPATH",
                "Galaxy: " + galaxy + " =>Module: " + subModel.mtitle + " =>Slide No: " + (slideIndex + 1) + " =>Name: " + subModel!!.mdes[slideIndex]?.name
            )
            clipboard.setPrimaryClip(clip)

        }

        val translations = ProgressRepository().getTranslatedModule(subModel.id)
        subPlanetAdapter = LessonPagerAdapter(this, pageCount, subModel, contentCount,translations)

        binding.communityviewpager.adapter = subPlanetAdapter

        (binding.communityviewpager[0] as? RecyclerView)?.addOnItemTouchListener(
            touchListener
        )
        touchListener.setDirection(SwipeDirection.LEFT)

        binding.textId.text = subModel.mtitle

        // The observer calls goToSlide again after this returns, so a pending jump is requested
        // twice per emission.
        if (pendingSlide != -1) {
            goToSlide(pendingSlide)
        }
    }

    /**
     * The stack extra picks MainActivity's destination; the voice commands use 0 for home, 4 for
     * settings and 2 for forum.
     */
    private fun openMainActivity(stack: Int) {
        val intent = Intent(this@PlanetViewPager, MainActivity::class.java)
        intent.putExtra("stack", stack)
        startActivity(intent)
        finishAffinity()
    }

    private fun goToSlide(slideNo: Int) {
        // currentSlide is 1-based while slideNo is 0-based.
        currentSlide = slideNo + 1
        binding.communityviewpager.setCurrentItem((slideNo), true)
    }


    private var autoAdvance = false
    private var handler: Handler? = null

    /**
     * Silences narration and cancels any delayed advance before moving, so neither one carries
     * over to the new page.
     */
    override fun goToNextSlide() {
        stopSpeech()


        cancelPendingAdvance()

        val target = offsetSlide(1)
        // For example, moving from item 2 gives target 3 and currentSlide 4.
        currentSlide = target + 1

        binding.communityviewpager.setCurrentItem(target, true)

        SoundPlayer().playDefaultSound(this)
    }


    override fun closeActivity() {
        finish()
    }

    override fun incrementLCount() {
        lCount++
    }

    override fun incrementECount() {
        eCount++
    }

    override fun incrementKCount() {
        kCount++
    }

    override fun getLCount(): Int {
        return lCount
    }

    override fun getKCount(): Int {
        return kCount
    }

    override fun getECount(): Int {
        return eCount
    }

    /**
     * Speech is not stopped here; the page-change callback stops it because the position
     * decreases.
     */
    override fun goToPreviousSlide() {
        cancelPendingAdvance()
        val prevSlide = offsetSlide(-1)

        binding.communityviewpager.setCurrentItem(prevSlide, true)

    }


    /**
     * Stops the current utterance but keeps the engine for when the activity resumes.
     */
    override fun onPause() {
        super.onPause()
        Timber.tag("VCOMMAND").d("onPause CALLED")

        if (textToSpeech != null) {
            Timber.tag("VCOMMAND").d("speech onPause CALLED")
            if (textToSpeech!!.isSpeaking()) {
                Timber.tag("VCOMMAND").d("isSpeaking  onStop CALLED")
                textToSpeech!!.stop()
            }
        }

    }


    /**
     * The engine is shut down and set to null so that no TTS resources outlive the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelPendingAdvance()

        Timber.tag("VCOMMAND").d("ONDESTROY CALLED")

        if (textToSpeech != null) {


            Timber.tag("VCOMMAND").d("speech ONDESTROY CALLED")
            if (textToSpeech!!.isSpeaking()) {
                Timber.tag("VCOMMAND").d("isSpeaking  CALLED")

                textToSpeech!!.stop()
            }
            textToSpeech!!.shutdown()
            textToSpeech = null

        }
    }
    /**
     * Looks up the fragment tagged "f" plus the current position, which is how ViewPager2's
     * FragmentStateAdapter tags pages when item ids equal positions; it returns null when no
     * fragment has that tag.
     */
    private fun getCurrentFragment(): Fragment? {
        val currentPosition = binding.communityviewpager.currentItem
        return supportFragmentManager.findFragmentByTag("f$currentPosition")
    }

    /**
     * Only receives the six quiz phrases, so every phrase that is not one or two maps to 3.
     */
    private fun optionToIndex(option: String): Int = when (option) {
        "option one", "one"   -> 1
        "option two", "two"   -> 2
        else                  -> 3
    }

    /**
     * Relative to the pager's current item and not clamped here. For example, item 0 with delta -1
     * gives -1.
     */
    private fun offsetSlide(delta: Int): Int = binding.communityviewpager.currentItem + delta
    private var lastPosition = 0

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled recognizer or missing data only shows a toast.
        if (resultCode == RESULT_OK && data != null) {
            val result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            // Recognized alternatives are checked in turn, and only the first matching phrase
            // triggers an action.
            for (phrase in result!!) {
                // Exact matches come first, so "go next" advances even if a later alternative
                // names a destination.
                if (phrase == "go next" || phrase == "go to next" || phrase == "ok" || phrase == "go ahead") {
                    cancelPendingAdvance()
                    goToNextPage()
                } else if (moreAllowed && (phrase == "read more" || phrase == "more")) {
                    // With more allowed, "read more" or "more" is skipped without acting, and the
                    // next alternative is tried.
                    continue
                } else if (phrase.contains("home") || phrase.contains("settings") || phrase.contains("forum")) {
                    cancelPendingAdvance()
                    // Substring matches: for example, "go home" opens stack 0, and any phrase with
                    // "forum" but not home or settings opens stack 2.
                    if (phrase.contains("home"))
                        openMainActivity(0)
                    else if (phrase.contains("settings"))
                        openMainActivity(4)
                    else
                        openMainActivity(2)

                } else if (quizMode && (phrase == "option one" || phrase == "option two" || phrase == "option three" ||
                            phrase == "one" || phrase == "two" || phrase == "three")
                ) {
                    Timber.tag("VCOMMAND").d("Quiz")

                    cancelPendingAdvance()
                    // The cast assumes that quiz mode is only active while a QuizFrag is on
                    // screen.
                    val frag = getCurrentFragment() as QuizFrag?
                    frag!!.selectOption(optionToIndex(phrase))

                } else if (phrase == "play again" || phrase == "start over" || phrase == "repeat") {
                    cancelPendingAdvance()
                    // Repeats the last text without voiceOn, so onDone then goes to the advance
                    // branch.
                    lastData?.let { speak(it, false, repeatEnabled, quizMode, readMode,false,moreAllowed) }

                } else if (phrase == "try it" || phrase == "try") {
                    cancelPendingAdvance()
                    // Only acts when the page on screen is a DetailsFragment; other page types
                    // ignore the command.
                    val frag = getCurrentFragment() as? DetailsFragment
                    frag?.goToCodeEditor("")

                } else if (phrase == "no" || phrase == "stop" || phrase == "stay here") {
                    // These phrases only cancel the pending advance and stay on the page.
                    cancelPendingAdvance()
                } else {
                    // Unmatched alternatives fall through to the next one; any handled phrase
                    // reaches the break below.
                    continue
                }
                break

            }
        } else {
            Toast.makeText(this, "Failed to recognize speech!", Toast.LENGTH_LONG).show()
        }
    }

    private fun goToNextPage() {
        // Closes the recognizer if it is still open, so an auto-advance does not leave it on
        // screen.
        finishActivity(20)
        // Only these page types can advance; for any other fragment, or none, nothing happens.
        when (val frag = getCurrentFragment()) {
            is DetailsFragment    -> frag.nxtPage()
            is TakeawayFragment   -> frag.nxtPage()
            is QuizFrag           -> frag.nxtPage()
            is FillintheblanksMath       -> frag.nxtPage()
            is FillinTheBlanksCondition  -> frag.nxtPage()
            is FillinTheBlanks2          -> frag.nxtPage()
            is FillinthBlanks            -> frag.nxtPage()
        }
    }

    /**
     * Back never leaves directly; it opens a confirmation dialog and logs an event each time the
     * dialog is shown.
     */
    override fun onBackPressed() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_go_back);
        dialog.setCancelable(true);
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        val goback = dialog.findViewById<View>(R.id.goback)!!
        goback.setOnClickListener {
            Timber.tag("VCOMMAND").d("onBackPressed CALLED")

            // The engine is released before finishing so that speech cannot go on after leaving.
            if (textToSpeech != null) {


                Timber.tag("VCOMMAND").d("speech onBackPressed CALLED")
                if (textToSpeech != null && textToSpeech!!.isSpeaking) {
                    Timber.tag("VCOMMAND").d("isSpeaking  onBackPressed CALLED")

                    textToSpeech?.stop()
                }
                textToSpeech?.shutdown()

                textToSpeech = null
            }

            dialog.dismiss()
            super.onBackPressed()
            finish()
        }
        val cancel = dialog.findViewById<View>(R.id.cancel)!!
        cancel.setOnClickListener { dialog.dismiss() }
        App.getPrefManager().logEvent("STUCK_ON_LEARNING")
        dialog.show()

    }

    /**
     * The toolbar's up arrow goes through the same confirmation as Back.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun hasStoragePermission(): Boolean {
        // From API 29 on no permission is checked, so sharing is never blocked here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) return true
        return applicationContext.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Request code 1 asks for write access; sharing is only retried when the user taps again.
     */
    private fun requestStoragePermission() {
        requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
    }

}
