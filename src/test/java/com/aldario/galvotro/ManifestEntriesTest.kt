package com.aldario.galvotro

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.aldario.galvotro.data.network.firebase.MessagingService
import com.aldario.galvotro.model.ContentModel.Planet2
import com.aldario.galvotro.ui.activity.contributorpage.ui.ContributorActivity
import com.aldario.galvotro.ui.fragment.Settings
import com.aldario.galvotro.viewpager.PlanetViewPager
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.dynamiclinks.internal.DynamicLinkData
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.FcmBroadcastProcessor
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import timber.log.Timber
import java.time.Duration

/**
 * What the libraries' manifests and the Firebase project's settings give the program: the default
 * Firebase app with messaging and dynamic links, Google sign-out, Community.
 */
@RunWith(RobolectricTestRunner::class)
class ManifestEntriesTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun servers() {
        server.Servers.start()
    }

    /**
     * A value of 0 runs only the main-looper tasks already due, without advancing the simulated
     * clock.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * Polls for up to 20 s of real time, sleeping 50 ms and then running due main-looper tasks.
     * The condition is checked once more in the assertion, so a timeout fails the test.
     */
    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!what() && System.currentTimeMillis() < end) { Thread.sleep(50); idle(0) }
        assertTrue(what())
    }

    /** Hands [event] on as the messaging library does: a bound service, or a started one for a high-priority message. */
    private fun deliver(event: Intent) {
        // A created service built by Robolectric whose binder answers the bind below.
        val service = Robolectric.buildService(MessagingService::class.java).create().get()
        // Any bindService call for MessagingService's component now receives this instance's
        // binder, so the messaging library's bind reaches it.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MessagingService::class.java), service.onBind(event))
        FcmBroadcastProcessor(app).process(event)
        // Without the foreground flag, the bind is the whole delivery.
        if ((event.flags and Intent.FLAG_RECEIVER_FOREGROUND) == 0) return
        var started: Intent? = null
        waitFor {
            // (the binds before it are recorded too, without a component)
            while (started?.component == null) started = shadowOf(app).nextStartedService ?: break
            started?.component != null
        }
        assertEquals(MessagingService::class.java.name, started!!.component!!.className)
        // A second service instance is built from the started intent and run with startCommand,
        // using flags 0 and startId 1, as a started service would be.
        Robolectric.buildService(MessagingService::class.java, started).create().startCommand(0, 1)
    }

    @Test
    fun newTokenSubscribesTopicsAndConfigStateMessageIsKept() {
        // Exactly one FirebaseApp exists, the default one the Firebase project settings create at
        // startup.
        assertEquals(1, FirebaseApp.getApps(app).size)
        // Both reach the service as the messaging library hands them on, through its declared filter.
        deliver(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "token-1"))
        // The messaging library's own preferences (mode 0, private). Its "topic_operation_queue"
        // string lists pending topic operations.
        val topics = app.getSharedPreferences("com.google.android.gms.appid", 0)
        // Waits for GUEST_USER to be queued, then expects PUSH_RC to be there already.
        waitFor { topics.getString("topic_operation_queue", "")!!.contains("S!GUEST_USER") }
        assertTrue(topics.getString("topic_operation_queue", "")!!.contains("S!PUSH_RC"))

        // The flag starts false, so seeing it true later proves the config-state message set it.
        assertFalse(App.getPrefManager().isForceFetchRequired())
        // A message from topic PUSH_RC with a CONFIG_STATE extra. The foreground flag sends it
        // down the started-service path of `deliver`.
        deliver(Intent("com.google.android.c2dm.intent.RECEIVE")
            .putExtra("from", "/topics/PUSH_RC").putExtra("google.message_id", "m-1").putExtra("CONFIG_STATE", "changed")
            .addFlags(Intent.FLAG_RECEIVER_FOREGROUND))
        waitFor { App.getPrefManager().isForceFetchRequired() }
    }

    @Test
    fun dynamicLinkFormOfALessonLinkOpensTheLesson() {
        // Planet2 id 9 with content "basic" is the lesson the resolved deep link basic/9/3 names.
        Realm.getDefaultInstance().executeTransaction { it.insertOrUpdate(Planet2().apply { id = 9; content = "basic"; count = 4; type = "single" }) }
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://content.codeschool.example/aBc1"))
        // The short link and the deep link it resolves to; the remaining fields are left as zero
        // and null.
        val data = DynamicLinkData("https://content.codeschool.example/aBc1", "https://codeschool.example/content/basic/9/3", 0, 0L, null, null)
        // Puts the link data into the intent under the key the dynamic-links library reads, as if
        // the link had already been resolved.
        SafeParcelableSerializer.serializeToIntentExtra(data, link, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA")
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup()
        idle(1)
        var next: Intent? = null
        // If no lesson-player intent is found, `next` can be null or a different activity, and the
        // extras checks fail.
        while (next?.component?.className != PlanetViewPager::class.java.name) next = shadowOf(app).nextStartedActivity ?: break
        assertEquals(9, next!!.getIntExtra("homeId", 0))
        assertEquals(3, next.getIntExtra("slide_to_go", 0))
        // Destroying the activity keeps it from outliving the test.
        main.pause().stop().destroy()
    }

    @Test
    fun signOutEndsSignedOutAndCommunityListsContributors() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("ada@example.org", "secret1")
        idle(1)
        // A contributor whose type is "moderator" should appear in the Community screen's
        // moderator list.
        FirebaseFirestore.getInstance().collection("Contributors").document("c1")
            .set(mapOf("name" to "Grace", "type" to "moderator"))
        idle(1)
        val settings: Activity = Robolectric.buildActivity(Settings::class.java).setup().get()
        settings.findViewById<android.view.View>(R.id.community)!!.performClick()
        // The Community button's launch is the next started activity, and reading it here consumes
        // it.
        val community = shadowOf(app).nextStartedActivity
        assertEquals(ContributorActivity::class.java.name, community.component!!.className)
        val contributors = Robolectric.buildActivity(ContributorActivity::class.java, community).setup().get()
        idle(2)
        val moderators = contributors.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycleViewModerator)!!
        // Only the one seeded contributor is in the moderator list.
        assertEquals(1, moderators.childCount)
        assertTrue(shadowOf(moderators.getChildAt(0)).innerText().contains("Grace"))

        settings.findViewById<android.view.View>(R.id.signout)!!.performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        idle(1)
        // Signed out of the account; the app goes on as an anonymous guest.
        assertTrue(FirebaseAuth.getInstance().currentUser!!.isAnonymous)
        // The settings label switches back to "Sign In" once the user is only a guest.
        assertEquals("Sign In", settings.findViewById<TextView>(R.id.signouttext)!!.text.toString())
    }

    @Test
    fun anExceptionTheLogTreeHandsOnIsRecordedByCrashlytics() {
        // Logged through Timber with a throwable, the way the program reports non-fatal errors.
        Timber.e(IllegalStateException("boom"), "while testing")
        // The served Crashlytics keeps each non-fatal event in its session folder until it can send it (under the
        // files of the context the default app was made with: Robolectric keeps it from the first test of the class).
        val events = { FirebaseApp.getInstance().applicationContext.filesDir.walkTopDown().filter { it.name.startsWith("event") }.toList() }
        // Passes once any stored event file contains the exception's message.
        waitFor { events().any { it.readText().contains("boom") } }
    }
}
