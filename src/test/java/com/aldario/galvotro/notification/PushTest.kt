/*
 * Sends OneSignal pushes through Host and checks what the program makes of them: a row in the
 * inbox table, a shown notification, and on a click an Intent to MainActivity. MainActivity in
 * turn starts PlanetViewPager at the lesson and slide that the payload names. The second test
 * sends a silent push carrying a time and checks the premium offer notification, id 101, whose OK
 * action cancels it. Host.ready runs before each test, so the host looks online.
 */
package com.aldario.galvotro.notification

import android.app.Notification
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import com.aldario.galvotro.App
import com.aldario.galvotro.MainActivity
import com.aldario.galvotro.R
import com.aldario.galvotro.model.ContentModel.Planet2
import com.aldario.galvotro.viewpager.PlanetViewPager
import com.onesignal.notifications.activities.NotificationOpenedActivity
import io.realm.Realm
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** OneSignal pushes as the SDK hands them to the program: stored in the inbox, shown, clicked; the premium offer. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<App>()
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    @Before
    fun host() = Host.ready(app)

    @Test
    fun aPushIsStoredShownAndItsClickOpensTheLessonItNames() {
        // Planet 7 is stored first, so the lesson the push names exists when MainActivity opens
        // it.
        Realm.getDefaultInstance().executeTransaction { it.insertOrUpdate(Planet2().apply { id = 7; content = "basic"; count = 3; type = "single" }) }
        Host.push(app, "Lesson 7 waits", JSONObject().put("isForumRedirect", true).put("planetId", 7).put("slideNo", 2).put("slideId", "s2"))
        Host.waitFor { notifications.allNotifications.any { it.extras.getString(Notification.EXTRA_TITLE) == "Lesson 7 waits" } }
        assertTrue(Host.inbox(app).contains("Lesson 7 waits/OTHERS"))

        val shown = notifications.allNotifications.single { it.extras.getString(Notification.EXTRA_TITLE) == "Lesson 7 waits" }
        // The shadow keeps the Intent behind the notification's PendingIntent, so building the
        // SDK's opened activity with it replays the tap.
        Robolectric.buildActivity(NotificationOpenedActivity::class.java, shadowOf(shown.contentIntent).savedIntent).create()
        var click: android.content.Intent? = null
        Host.waitFor { shadowOf(app).nextStartedActivity?.also { click = it } != null }
        assertEquals(MainActivity::class.java.name, click!!.component!!.className)
        // The main looper is drained for about a second, so late activity starts are recorded
        // before the check below.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        // the SDK opens nothing of its own, such as the launcher (each App of this JVM left its click listener with the SDK)
        generateSequence { shadowOf(app).nextStartedActivity }.forEach { assertEquals(MainActivity::class.java.name, it.component!!.className) }

        Robolectric.buildActivity(MainActivity::class.java, click).setup()
        var next: android.content.Intent? = null
        // Activities started before PlanetViewPager are skipped. If none is left, next keeps the
        // last one read, and the assertions below then fail.
        while (next?.component?.className != PlanetViewPager::class.java.name) next = shadowOf(app).nextStartedActivity ?: break
        assertEquals(7, next!!.getIntExtra("homeId", 0))
        // homeId and slide_to_go carry the payload's planetId 7 and slideNo 2.
        assertEquals(2, next.getIntExtra("slide_to_go", 0))
    }

    @Test
    fun thePremiumOfferShowsAndItsOkDismissesIt() {
        Host.push(app, "Premium", JSONObject().put("silent", true).put("time", "Mon Dec 14 12:00 2026"))
        Host.waitFor { notifications.getNotification(101) != null }
        val offer = notifications.getNotification(101)
        assertEquals("Premium Club", offer.extras.getString(Notification.EXTRA_TITLE))
        val text = offer.extras.getCharSequence(Notification.EXTRA_TEXT).toString()
        // Only the start and the end of the text are fixed, so the check does not depend on how
        // the time in between is formatted.
        assertTrue(text, text.startsWith(app.getString(R.string.premiummsg1) + " Mon Dec 14 ") && text.endsWith("2026" + app.getString(R.string.premiummsg1_2)))
        assertTrue(Host.inbox(app).contains("Premium/OTHERS"))

        // the system delivers the OK button's broadcast to the receiver it names
        val ok = shadowOf(offer.actions.single { it.title == "OK" }.actionIntent).savedIntent
        (Class.forName(ok.component!!.className).getDeclaredConstructor().newInstance() as BroadcastReceiver).onReceive(app, ok)
        Host.waitFor { notifications.getNotification(101) == null }
    }
}
