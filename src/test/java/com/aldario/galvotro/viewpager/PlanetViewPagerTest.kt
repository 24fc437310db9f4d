/*
 * Runs the lesson player under Robolectric with a component tree built by hand in place of Hilt's,
 * then checks that a stored lesson opens at its first slide and that a right answer moves to the
 * next one. PagerTestApp answers Hilt's lookups in a chain. The application's generatedComponent
 * yields a retained-component builder, and that builder's component yields an activity-component
 * builder. The activity-component builder always returns the one shared activityComponent. That
 * component injects prefs into activities and quiz fragments, and it makes the view-model factory
 * from viewModels. Every prefManager it hands out is read from App.prefManager at injection time,
 * so the test must set that value before the activity is built.
 */
package com.aldario.galvotro.viewpager

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import app.viewbinding.FragQuizBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.test.core.app.ApplicationProvider
import com.aldario.galvotro.App
import com.aldario.galvotro.data.source.CourseContentRepository
import com.aldario.galvotro.data.source.disk.CourseContentLocalSource
import com.aldario.galvotro.data.source.disk.UserProgressLocalSource
import com.aldario.galvotro.data.source.remote.CourseContentRemoteSource
import com.aldario.galvotro.data.source.remote.UserProgressRemoteSource
import com.aldario.galvotro.model.ContentModel.Planet2
import com.aldario.galvotro.repository.UserProgressRepository
import com.aldario.galvotro.ui.fragment.content.QuizFrag
import com.aldario.galvotro.ui.fragment.content.QuizFrag_GeneratedInjector
import com.aldario.galvotro.ui.splash.SplashScreenActivity
import com.aldario.galvotro.ui.splash.SplashScreenActivityInjector
import com.aldario.galvotro.utils.PrefManager
import com.google.gson.Gson
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import io.realm.Realm
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Answers Hilt's lookups as the generated graph would: the lesson player's and the search's view models and prefs, the quiz slide's and the splash's prefs. */
class PagerTestApp : Application(), GeneratedComponentManager<Any> {
    /**
     * This is a getter, not a stored value. App.prefManager is assigned inside the test after this
     * Application already exists, so reading it once here would keep whatever value it held
     * before.
     */
    private val prefs get() = App.prefManager

    /**
     * One instance serves every activity, because the activity-component builder ignores the
     * activity it is given. Injecting PlanetViewPager does nothing; SearchActivity and the splash
     * only receive prefs.
     */
    private val activityComponent = object : ActivityComponent, GeneratedComponent, PlanetViewPagerInjector, SearchActivityInjector, SplashScreenActivityInjector, DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint {
        override fun inject(planetViewPager: PlanetViewPager) {}
        override fun inject(searchActivity: SearchActivity) { searchActivity.prefManager = prefs }
        override fun injectSplashScreenActivity(splashScreenActivity: SplashScreenActivity) { splashScreenActivity.prefManager = prefs }
        // Builds Hilt's internal factory-factory by reflection through its single declared
        // constructor, which is forced accessible first. The map names the two view-model classes
        // that may be created through viewModels.
        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
            DefaultViewModelFactories.InternalFactoryFactory::class.java.declaredConstructors.single()
                .apply { isAccessible = true }.newInstance(mapOf(PlanetViewPagerViewModel::class.java to true, SearchActivityViewModel::class.java to true), viewModels) as DefaultViewModelFactories.InternalFactoryFactory
        // Returns a new builder on each call. The builder ignores which fragment it is for and
        // builds a component that can only inject QuizFrag, setting its prefManager.
        override fun fragmentComponentBuilder() = object : FragmentComponentBuilder {
            override fun fragment(fragment: Fragment) = this
            override fun build(): FragmentComponent = object : FragmentComponent, GeneratedComponent, QuizFrag_GeneratedInjector {
                override fun injectQuizFrag(quizFrag: QuizFrag) { quizFrag.prefManager = prefs }
            }
        }
    }

    /**
     * handle keeps the SavedStateHandle passed in last. It is lateinit and is only read when the
     * lesson player's Provider runs. That means savedStateHandle must have been called before that
     * Provider's get, or the read throws.
     */
    private val viewModels = object : ViewModelComponentBuilder {
        private lateinit var handle: SavedStateHandle
        override fun savedStateHandle(handle: SavedStateHandle) = apply { this.handle = handle }
        override fun viewModelLifecycle(viewModelLifecycle: dagger.hilt.android.ViewModelLifecycle) = this
        override fun build(): ViewModelComponent = object : ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
            // This is a getter, so each view model built gets a new repository over new local and
            // remote sources that share the current prefs.
            private val content get() = CourseContentRepository(CourseContentLocalSource(), CourseContentRemoteSource(), prefs)
            // Each Provider builds a new view model on every get. Only the lesson player's view
            // model takes the saved-state handle and a progress repository; the search view model
            // gets only course content.
            override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> = mapOf(PlanetViewPagerViewModel::class.java to Provider {
                PlanetViewPagerViewModel(content, UserProgressRepository(UserProgressLocalSource(), UserProgressRemoteSource(), prefs), prefs, handle)
            }, SearchActivityViewModel::class.java to Provider { SearchActivityViewModel(content) })
            // None of these view models uses assisted creation, so the assisted map is empty.
            override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
        }
    }

    /**
     * This is the application-level entry point the chain starts from. The empty disable-flag set
     * adds no override to the fragment getContext fix.
     */
    override fun generatedComponent(): Any = object : HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint, GeneratedComponent {
        override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
        // The retained component ignores the saved-state holder it is given, and its activity
        // builder always hands back activityComponent.
        override fun retainedComponentBuilder() = object : ActivityRetainedComponentBuilder {
            override fun savedStateHandleHolder(holder: SavedStateHandleHolder) = this
            override fun build(): ActivityRetainedComponent = object : ActivityRetainedComponent, GeneratedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint {
                override fun activityComponentBuilder() = object : ActivityComponentBuilder {
                    override fun activity(activity: Activity) = this
                    override fun build(): ActivityComponent = activityComponent
                }
            }
        }
    }
}

/** The lesson player opened as a search result or the planet list opens it: it shows the lesson's slides, and a right answer moves on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PagerTestApp::class)
class PlanetViewPagerTest {
    @Test
    fun theLessonOpensAtItsFirstSlideAndARightAnswerMovesOn() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // App's static context and prefs must be in place before the activity is built, because
        // both the injector and the view model read App.prefManager. Sound is turned off before
        // the player starts.
        App.appContext = app
        App.prefManager = PrefManager(app).apply { setSoundEnabled(false) }
        // Realm must be initialised before getDefaultInstance below, and before the repositories
        // open it.
        Realm.init(app)
        // In each slide the solution is one of the options. On the first slide the right answer is
        // the second option, "4".
        val quiz = """{"id":"s1","qtype":"quiz","gem":0,"quiz":{"question":"2+2?","solution":"4","option":[{"set":"3"},{"set":"4"}]}}"""
        val quiz2 = """{"id":"s2","qtype":"quiz","gem":0,"quiz":{"question":"3+3?","solution":"6","option":[{"set":"6"},{"set":"7"}]}}"""
        // Stores planet 7, with content "basic" and two quiz slides in des. The label below is
        // expected to read position over total, so two slides give "1/2".
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { it.insertOrUpdate(Gson().fromJson("""{"id":7,"index":1,"content":"basic","status":"open","title":"Loops","des":[$quiz,$quiz2]}""", Planet2::class.java)) }
        }
        // These extras match the stored planet's id and content, so the player shows that planet.
        val intent = Intent(app, PlanetViewPager::class.java).putExtra("homeId", 7).putExtra("contentType", "basic")
        // setup takes the activity through create, start and resume. Idling the main looper
        // afterwards lets posted work, such as filling the pager, finish before the assertions
        // read the views.
        val pager = Robolectric.buildActivity(PlanetViewPager::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Loops" to "1/2", pager.binding.textId.text.toString() to pager.binding.seekBarText.text.toString())

        // The first QuizFrag found is taken as the slide on screen. The test then expects clicking
        // fragq2 and then fragrun to count as the right answer, because the next assertion expects
        // the pager to have advanced.
        val slide = FragQuizBinding.bind(pager.supportFragmentManager.fragments.filterIsInstance<QuizFrag>().first().view!!)
        slide.fragq2.performClick(); slide.fragrun.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // currentItem 1 is the second slide, and the label follows it to "2/2".
        assertEquals(1 to "2/2", pager.binding.communityviewpager.currentItem to pager.binding.seekBarText.text.toString())
    }
}
