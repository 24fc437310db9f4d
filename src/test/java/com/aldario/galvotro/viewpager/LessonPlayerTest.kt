/*
 * Tests the lesson fragments and view models outside PlanetViewPager. LessonTestApp and LessonHost
 * answer Hilt's generated-component lookups, so QuizFrag and FillinthBlanks are injected by hand
 * with the shared PrefManager. LessonHost counts the PlayerCallbacks the fragments fire. setUp
 * seeds Realm with two planets: 7, open, with a quiz slide and a blank slide; and 8, locked. Each
 * test reads its results back from that Realm.
 */
package com.aldario.galvotro.viewpager

import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.test.core.app.ApplicationProvider
import callbacks.PlayerCallbacks
import com.aldario.galvotro.App
import com.aldario.galvotro.data.source.CourseContentRepository
import com.aldario.galvotro.data.source.disk.CourseContentLocalSource
import com.aldario.galvotro.data.source.disk.UserProgressLocalSource
import com.aldario.galvotro.data.source.remote.CourseContentRemoteSource
import com.aldario.galvotro.data.source.remote.UserProgressRemoteSource
import com.aldario.galvotro.model.ContentModel.ContentSlide
import com.aldario.galvotro.model.ContentModel.Planet2
import com.aldario.galvotro.repository.UserProgressRepository
import com.aldario.galvotro.ui.fragment.content.FillinthBlanks
import com.aldario.galvotro.ui.fragment.content.FillinthBlanks_GeneratedInjector
import com.aldario.galvotro.ui.fragment.content.QuizFrag
import com.aldario.galvotro.ui.fragment.content.QuizFrag_GeneratedInjector
import com.aldario.galvotro.utils.PrefManager
import app.universe.CourseCatalog
import com.google.gson.Gson
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Test application: answers Hilt's context-fix lookup, as the generated App component would. */
class LessonTestApp : Application(), GeneratedComponentManager<Any> {
    /**
     * Implements only the context-fix entry point, so the application needs no real Hilt
     * component. The flag set is empty.
     */
    override fun generatedComponent(): Any = object : FragmentGetContextFix.FragmentGetContextFixEntryPoint, GeneratedComponent {
        override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
    }
}

/** Stands where PlanetViewPager hosts the slides: counts the player callbacks, injects the slides. */
class LessonHost : FragmentActivity(), PlayerCallbacks, GeneratedComponentManager<Any> {
    /**
     * Per-host counters read by the tests. right and wrong also back getKCount and getECount, so a
     * fragment reading the counts sees its own increments.
     */
    var next = 0; var right = 0; var wrong = 0
    /**
     * A getter, so it reads App.prefManager, which is replaced in each setUp, at the time of use.
     */
    private val prefs get() = App.prefManager
    override fun goToNextSlide() { next++ }
    override fun incrementKCount() { right++ }
    override fun incrementECount() { wrong++ }
    override fun goToPreviousSlide() {}
    override fun goHome() {}
    override fun closeActivity() {}
    override fun speak(data: String?, autoAdvance: Boolean, repeat: Boolean, quizModeOn: Boolean, readModeOn: Boolean, isVoice: Boolean, allowMore: Boolean) {}
    override fun stopSpeech() {}
    override fun getHintCount() = 0
    override fun incrementHintCount() {}
    override fun getLCount() = 0
    override fun getKCount() = right
    override fun getECount() = wrong
    override fun incrementLCount() {}

    /**
     * Any ViewModelProvider using this activity's default factory gets a PlanetViewPagerViewModel
     * whose saved state already holds homeId 7 and content type "basic", which is the seeded open
     * planet.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = viewModelFactory {
            initializer {
                PlanetViewPagerViewModel(
                    CourseContentRepository(CourseContentLocalSource(), CourseContentRemoteSource(), prefs),
                    UserProgressRepository(UserProgressLocalSource(), UserProgressRemoteSource(), prefs),
                    prefs, SavedStateHandle(mapOf("homeId" to 7, "contentType" to "basic"))
                )
            }
        }

    /**
     * Hilt's fragment component manager gets its builder through this entry point. The builder
     * ignores which fragment it is given and builds a component that implements both fragments'
     * injectors.
     */
    override fun generatedComponent(): Any = object : FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
        override fun fragmentComponentBuilder() = object : FragmentComponentBuilder {
            override fun fragment(fragment: Fragment) = this
            override fun build(): FragmentComponent = object : FragmentComponent, QuizFrag_GeneratedInjector, FillinthBlanks_GeneratedInjector {
                // Injection sets only prefManager, and it is the same PrefManager the view model
                // receives.
                override fun injectQuizFrag(quizFrag: QuizFrag) { quizFrag.prefManager = prefs }
                override fun injectFillinthBlanks(fillinthBlanks: FillinthBlanks) { fillinthBlanks.prefManager = prefs }
            }
        }
    }
}

/** The lesson player's jobs: quiz and blank slides checked and saved, lessons completed, search. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LessonTestApp::class)
class LessonPlayerTest {
    @Before
    fun setUp() {
        App.appContext = ApplicationProvider.getApplicationContext()
        // A new PrefManager with sound off, assigned before any host, fragment or view model reads
        // App.prefManager.
        App.prefManager = PrefManager(App.appContext).apply { setSoundEnabled(false) }
        Realm.init(App.appContext)
        // The right answer "4" is the second of the three options, which is what fragq2 shows
        // below.
        val quiz = """{"id":"s1","qtype":"quiz","gem":0,"quiz":{"question":"2+2?","solution":"4","option":[{"set":"3"},{"set":"4"},{"set":"5"}]}}"""
        // The expected blank is 'hi' with quotes, and the slide is worth 4 gems.
        val blank = """{"id":"s2","blankstype":"print","gem":4,"des01":"Print hi","step1":"print(___)","blanks":"'hi'","output":"hi"}"""
        val planets = listOf(
            """{"id":7,"index":1,"content":"basic","status":"open","title":"Loops","des":[$quiz,$blank]}""",
            """{"id":8,"index":2,"content":"basic","status":"lock","title":"Strings"}"""
        )
        // deleteAll leaves exactly these two planets. Inserting a planet also stores the slides
        // nested in its des, which is what lets slide("s1") and slide("s2") find them.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { r ->
                r.deleteAll()
                planets.forEach { r.insertOrUpdate(Gson().fromJson(it, Planet2::class.java)) }
            }
        }
    }

    private fun slide(id: String) = Realm.getDefaultInstance().use { it.where(ContentSlide::class.java).equalTo("id", id).findFirst()!! }
    private fun planet(id: Int) = Realm.getDefaultInstance().use { it.where(Planet2::class.java).equalTo("id", id).findFirst()!! }

    /**
     * A new host per call, so the counters start at zero. slideNo picks a slide by position in the
     * planet's des: 0 for the quiz, 1 for the blank. commitNow attaches the fragment
     * synchronously, and the idle runs posted work before the view is bound.
     */
    private fun <F : Fragment> play(fragment: F, slideNo: Int): Pair<LessonHost, F> {
        val host = Robolectric.buildActivity(LessonHost::class.java).setup().get()
        fragment.arguments = Bundle().apply { putInt("slideNo", slideNo) }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return host to fragment
    }

    @Test
    fun quizRightAnswerAdvancesAndMarksTheSlideWrongAnswerStays() {
        val (host, quiz) = play(QuizFrag(), 0)
        // Binds the generated view binding to the fragment's root view to reach its widgets.
        val q = app.viewbinding.FragQuizBinding.bind(quiz.view!!)
        assertEquals("4", q.fragq2.text.toString())
        q.fragq2.performClick(); q.fragrun.performClick()
        // Right answer: one advance, one right and no wrong, and the slide's status is stored as
        // "true".
        assertEquals(Triple(1, 0, 1), Triple(host.next, host.wrong, host.right))
        assertEquals("true", slide("s1").status)
        // A fresh host. Option 1 is "3", so this press counts one wrong and does not advance.
        val (host2, quiz2) = play(QuizFrag(), 0)
        val q2 = app.viewbinding.FragQuizBinding.bind(quiz2.view!!)
        q2.fragq1.performClick(); q2.fragrun.performClick()
        assertEquals(Triple(0, 1, 0), Triple(host2.next, host2.wrong, host2.right))
    }

    @Test
    fun blankCheckedOnlyWhenTheTypedCodeMatchesAndTheGemsCountForThePlanet() {
        val (host, blanks) = play(FillinthBlanks(), 1)
        val b = app.viewbinding.FillInTheBlanksFragmentBinding.bind(blanks.view!!)
        // Without the quotes the typed code does not match 'hi', so this counts as wrong.
        b.fbed.setText("hi"); b.fbrun.performClick()
        assertEquals(1, host.wrong)
        // The surrounding spaces are tolerated, so the match is made on the trimmed code. The
        // output shows "hi", and the slide's 4 gems are stored both as its mark and as the
        // planet's result.
        b.fbed.setText("  'hi' "); b.fbrun.performClick()
        assertEquals("hi", b.fboutput.text.toString())
        assertEquals(4 to 4, slide("s2").mark to planet(7).result)
        // Once the blank is solved, pressing run again advances to the next slide.
        b.fbrun.performClick()
        assertEquals(1, host.next)
    }

    @Test
    fun finishedLessonIsCompletedAndOpensTheNextOne() {
        val host = Robolectric.buildActivity(LessonHost::class.java).setup().get()
        // ViewModelProvider uses LessonHost's overridden factory, and the idle lets the view model
        // load planet 7 before it is read.
        val vm = ViewModelProvider(host)[PlanetViewPagerViewModel::class.java]
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(7, vm.planet.value?.id)
        vm.markPlanetVisited(7)
        // Completing planet 7 also opens planet 8, the one at the next index.
        assertEquals("completed" to "open", planet(7).status to planet(8).status)
    }

    @Test
    fun searchFindsPlanetsByTitleInAKnownGalaxy() {
        // Precondition: the catalog knows "basic", the content type of both seeded planets.
        assertTrue("basic" in CourseCatalog.instance.allChapters.keys)
        val vm = SearchActivityViewModel(CourseContentRepository(CourseContentLocalSource(), CourseContentRemoteSource(), App.prefManager))
        // The lower-case query matches the title "Loops" but not "Strings". The results are
        // posted, so the looper is idled before they are read.
        vm.onQueryChange("loop", "python")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(7), vm.results.value!!.map { it.id })
    }
}
