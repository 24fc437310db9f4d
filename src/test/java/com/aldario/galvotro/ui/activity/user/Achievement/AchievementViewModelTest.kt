/*
 * Tests AchievementViewModel over badges and home rows saved through ProgressRepository into a
 * cleared Realm. The four badges cover two Python lessons, one forum achievement and one
 * deprecated entry. Two home rows tie those lessons to course contents. The view model is built
 * with real preferences and that repository. initialize and selectFilter decide which badges are
 * listed, and showAchievement sets the shown name and indication.
 */
package com.aldario.galvotro.ui.activity.user.Achievement

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.progress.ProgressRepository
import com.aldario.galvotro.App
import com.aldario.galvotro.model.BadgeItem
import com.aldario.galvotro.model.ContentModel.Planet2
import com.aldario.galvotro.utils.PrefManager
import com.google.gson.Gson
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Which badges the badge page shows, and which of them as earned, on the Realm stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AchievementViewModelTest {
    private val repo = ProgressRepository()
    private lateinit var viewModel: AchievementViewModel

    @Before
    fun setUp() {
        App.appContext = ApplicationProvider.getApplicationContext()
        Realm.init(App.appContext)
        Realm.getDefaultInstance().use { it.executeTransaction { r -> r.deleteAll() } }
        repo.saveBadge(BadgeItem(1, "true", "ic_a", "", "", "Loop Hero", "", "python/basic/Loops", "badge"))
        repo.saveBadge(BadgeItem(2, "false", "ic_b", "", "", "Class Hero", "", "python/oop/Classes", "badge"))
        repo.saveBadge(BadgeItem(3, "false", "ic_c", "", "", "Super Helper", "", "forum/Helper", "achievement"))
        // The deprecated type keeps badge 4 out of every list, even though it is stored as earned.
        repo.saveBadge(BadgeItem(4, "true", "ic_d", "", "", "Old", "", "old/Old", "deprecated"))
        // The home rows link content basic to badge 1 and content oop to badge 2.
        repo.insertHome(Gson().fromJson("""{"id":7,"content":"basic","badge":1}""", Planet2::class.java))
        repo.insertHome(Gson().fromJson("""{"id":8,"content":"oop","badge":2}""", Planet2::class.java))
        viewModel = AchievementViewModel(PrefManager(App.appContext), repo)
    }

    /**
     * Pairs each listed badge id with its earned flag, in list order.
     */
    private fun shown() = viewModel.achievements.value.map { it.id to it.active }

    @Test
    fun onlyTheUsersEarnedBadgesShowAsEarned() {
        // position 5 is a Python badge: the Python course's badges, earned as the user's list says
        viewModel.initialize(intArrayOf(2), 5)
        // The user's list holds only 2, so badge 1 is listed as not earned despite its stored true
        // flag.
        assertEquals(listOf(1 to false, 2 to true), shown())
        // no badge has id 5, so the first badge is shown; its stored flag gives the lesson name
        assertEquals("Loop Hero" to "Loops", viewModel.name.value to viewModel.indication.value)

        // Through showAchievement, the indication follows the list's earned flag. Loop Hero is not
        // earned here, so its indication is empty. Class Hero is earned, so its indication is
        // Classes, the last segment of its path.
        viewModel.showAchievement(viewModel.achievements.value[0])
        assertEquals("Loop Hero" to "", viewModel.name.value to viewModel.indication.value)
        viewModel.showAchievement(viewModel.achievements.value[1])
        assertEquals("Class Hero" to "Classes", viewModel.name.value to viewModel.indication.value)
    }

    @Test
    fun filtersSwitchTheListAndDeprecatedBadgesNeverShow() {
        // The Forum filter lists only the achievement type, and its first entry becomes the shown
        // badge.
        viewModel.selectFilter("Forum", "Super Hero Badges")
        assertEquals(listOf(3), viewModel.achievements.value.map { it.id })
        assertEquals("Super Helper" to "Forum", viewModel.name.value to viewModel.selectedFilter.value)

        // The all filter lists every badge except the deprecated one, and the shown badge goes
        // back to the first.
        viewModel.selectFilter("all", "All Badges")
        assertEquals(listOf(1, 2, 3), viewModel.achievements.value.map { it.id })
        assertEquals("Loop Hero", viewModel.name.value)

        // a course without badges shows none and keeps the badge shown above
        viewModel.selectFilter("java", "Java")
        assertEquals(emptyList<Int>(), viewModel.achievements.value.map { it.id })
        assertEquals("Loop Hero" to "java", viewModel.name.value to viewModel.selectedFilter.value)
    }
}
