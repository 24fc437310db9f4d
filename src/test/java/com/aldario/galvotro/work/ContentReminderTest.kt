package com.aldario.galvotro.work

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.aldario.galvotro.App
import com.aldario.galvotro.MainActivity
import com.aldario.galvotro.notification.Host
import com.aldario.galvotro.ui.module.ModulePage
import com.aldario.galvotro.data.disk.db.AppDatabase
import com.aldario.galvotro.data.disk.db.ContentNotification
import com.aldario.galvotro.model.ContentModel.Planet2
import com.google.gson.Gson
import io.realm.Realm
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The content reminder MainActivity schedules, as WorkManager runs it: the bundled reminder of the module the learner opened. */
@RunWith(RobolectricTestRunner::class)
class ContentReminderTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun host() = Host.ready(app)

    @Test
    fun contentReminderNamesTheOpenModule() {
        // the bundled course and its reminder, as the database setup stores them from the assets
        val planet = Gson().fromJson(app.assets.open("content.json").reader().readText(), Array<Planet2>::class.java).first()
        Realm.getDefaultInstance().executeTransaction { it.insertOrUpdate(planet) }
        val reminder = Gson().fromJson(app.assets.open("notifications/basic.json").reader().readText(), ContentNotification::class.java)
        runBlocking { AppDatabase.getInstance(app).contentNotificationDao().insert(reminder) }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // the Python course's page, as its card opens it; its first module
        Robolectric.buildActivity(ModulePage::class.java, Intent(app, ModulePage::class.java).putExtra("name", "Python")).setup()
        compose.onNodeWithText("Basic Concepts").performClick()

        Host.initialDelayPassed(app, "elrara_notification_work_content")
        Host.posted(app, "Your next Python lesson is waiting.")
        Host.waitFor { Host.inbox(app).contains("Learning reminder/DAILY_REMINDER") }
    }
}
