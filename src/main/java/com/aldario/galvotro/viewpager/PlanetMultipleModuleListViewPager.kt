/*
 * Shows one lesson as pages in a ViewPager2 and acts as the PlayerCallbacks host that the slides
 * call back into. The view model supplies the lesson and the score. When a lesson arrives,
 * bindLesson sizes the progress bar and builds the adapter, and the page callback then keeps the
 * counter text and the swipe guard in step. The guard allows every direction only on pages behind
 * the furthest one reached, and only LEFT otherwise. Speech uses a TextToSpeech engine created on
 * first use and shut down with the activity.
 */
package com.aldario.galvotro.viewpager

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.text.Html
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.get
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.pager.LessonPagerAdapter
import app.progress.ProgressRepository
import app.viewbinding.VpSubplanetBinding
import callbacks.PlayerCallbacks
import callbacks.ShareListener
import com.aldario.galvotro.App
import com.aldario.galvotro.model.ContentModel.ModuleContent
import com.aldario.galvotro.ui.fragment.content.DetailsFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Lesson player for a lesson of a multi-module planet: the lesson's slides in a pager with the
 * same slide kinds, swipe guard and speech as PlanetViewPager, and the learner's score in the
 * toolbar.
 */
@AndroidEntryPoint
class PlanetMultipleModuleListViewPager : Hilt_PlanetMultipleModuleListViewPager(), PlayerCallbacks {
    internal lateinit var binding: VpSubplanetBinding

    private val viewModel: PlanetViewPagerViewModel by viewModels()

    private val touchListener: DirectionalTouchListener by lazy(ObjectFactoryLambda)

    private var shareCallback: ShareListener? = null
    private var textToSpeech: TextToSpeech? = null
    private var pageCount = 0
    /**
     * The highest page index reached so far; it never decreases, and it sets the swipe guard's
     * direction.
     */
    private var maxVisited = 0
    /**
     * The counters live only in this activity instance and start again at 0 whenever the activity
     * is recreated.
     */
    private var hintCount = 0
    private var eCount = 0
    private var kCount = 0
    private var lCount = 0

    companion object {
        @JvmStatic
        fun getBinding(viewPager: PlanetMultipleModuleListViewPager): VpSubplanetBinding = viewPager.binding

        /**
         * The extras homeId, subPlanetId and contentType are set here; this class reads none of
         * them itself.
         */
        fun start(context: Context, homeId: Int, subPlanetId: Int, contentType: String?) {
            context.startActivity(
                Intent(context, PlanetMultipleModuleListViewPager::class.java)
                    .putExtra("homeId", homeId)
                    .putExtra("subPlanetId", subPlanetId)
                    .putExtra("contentType", contentType)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = VpSubplanetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The seek bar only displays progress; disabling it keeps the learner from dragging it.
        binding.progressSeekBar.isEnabled = false
        binding.popupX.setOnClickListener { finish() }
        binding.imageViewShareContent.setOnClickListener { shareCallback?.shareClicked() }

        // collectLatest drops an unfinished updater call when a newer score arrives; collection
        // ends with lifecycleScope when the activity is destroyed.
        lifecycleScope.launch {
            val updater = PageTextUpdater(this@PlanetMultipleModuleListViewPager)
            viewModel.score.collectLatest { updater(it) }
        }
        viewModel.subPlanet.observe(this) { lesson ->
            binding.loadingProgress.visibility = if (lesson == null) View.VISIBLE else View.GONE
            // Each non-null lesson the observer receives rebuilds the adapter and resets the
            // counter to page 1.
            if (lesson != null) bindLesson(lesson)
        }
        binding.comListViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Positions start at 0 while the display starts at 1: position 2 of 5 pages shows
                // 3/5.
                binding.progressSeekBar.progress = position + 1
                binding.seekBarText.text = (position + 1).toString() + "/" + pageCount
                if (maxVisited < position) maxVisited = position
                // Example: after visiting pages 0, 1 and 2, going back to 1 leaves maxVisited at
                // 2, which is greater than 1, so ALL; moving to 2 again gives LEFT.
                touchListener.setDirection(if (maxVisited > position) SwipeDirection.ALL else SwipeDirection.LEFT)
            }
        })
    }

    private fun bindLesson(lesson: ModuleContent) {
        // A null mdes counts as 0 pages.
        pageCount = lesson.mdes?.size ?: 0
        binding.progressSeekBar.max = pageCount
        binding.progressSeekBar.progress = 1
        binding.seekBarText.text = "1/$pageCount"
        val translations = ProgressRepository().getTranslatedModule(lesson.id)
        binding.comListViewPager.adapter = LessonPagerAdapter(this, pageCount, lesson, 0, translations)
        (binding.comListViewPager[0] as? RecyclerView)?.addOnItemTouchListener(touchListener)
        // A new lesson opens on page 0, where only the LEFT swipe is allowed.
        touchListener.setDirection(SwipeDirection.LEFT)
    }

    fun attachDetailsFragment(fragment: DetailsFragment) {
        // The fragment becomes the target of the toolbar's share button.
        setShareCallback(fragment)
    }

    fun setShareCallback(shareCallback: ShareListener?) {
        this.shareCallback = shareCallback
    }

    override fun goToNextSlide() {
        stopSpeech()
        // Speech stops before the page changes. Past the last page the activity closes: with 5
        // pages, next from index 4 is 5, which is at least 5, so finish runs.
        val next = binding.comListViewPager.currentItem + 1
        if (next >= pageCount) finish() else binding.comListViewPager.setCurrentItem(next, true)
    }

    override fun goToPreviousSlide() {
        val previous = binding.comListViewPager.currentItem - 1
        // On page 0 the call does nothing.
        if (previous >= 0) binding.comListViewPager.setCurrentItem(previous, true)
    }

    override fun goHome() {
        finish()
    }

    override fun closeActivity() {
        finish()
    }

    override fun speak(
        data: String, autoAdvance: Boolean, repeat: Boolean, quizModeOn: Boolean,
        readModeOn: Boolean, isVoice: Boolean, allowMore: Boolean
    ) {
        // fromHtml strips the markup, so tags are not read aloud.
        val text = Html.fromHtml(data).toString()
        val engine = textToSpeech
        if (engine != null) {
            // QUEUE_FLUSH drops whatever is still being spoken or queued, so only the latest text
            // plays; only data is used, and the flag parameters are not read.
            engine.speak(text, TextToSpeech.QUEUE_FLUSH, null, "UniqueID")
        } else {
            // On the first call the engine is built, and the text is spoken only once the init
            // callback reports a status other than ERROR, after the language is set to US English.
            textToSpeech = TextToSpeech(App.appContext) { status ->
                if (status != TextToSpeech.ERROR) {
                    textToSpeech?.language = Locale.US
                    textToSpeech?.speak(text, TextToSpeech.QUEUE_FLUSH, null, "UniqueID")
                }
            }
        }
    }

    override fun stopSpeech() {
        // stop is called only while the engine is actually speaking.
        if (textToSpeech?.isSpeaking == true) textToSpeech?.stop()
    }

    override fun getHintCount(): Int = hintCount

    override fun incrementHintCount() {
        hintCount++
    }

    override fun getLCount(): Int = lCount

    override fun getKCount(): Int = kCount

    override fun getECount(): Int = eCount

    override fun incrementLCount() {
        lCount++
    }

    override fun incrementKCount() {
        kCount++
    }

    override fun incrementECount() {
        eCount++
    }

    override fun onDestroy() {
        super.onDestroy()
        // shutdown releases the engine's connection to the speech service, which would otherwise
        // outlive the activity.
        textToSpeech?.shutdown()
        textToSpeech = null
    }
}
