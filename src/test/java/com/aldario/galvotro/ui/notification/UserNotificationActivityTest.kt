/*
 * Drives the notification inbox under Robolectric and checks what a tap on each row opens. Pushes
 * go in through Host, and the test waits until Host.inbox reports each entry as a "title/TYPE"
 * string. It then builds UserNotificationActivity and clicks rows in its RecyclerView. A tap is
 * judged by the next activity recorded on the activity's shadow, or by the dialog fragment found
 * under its tag, which must survive a recreate.
 */
package com.aldario.galvotro.ui.notification

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.aldario.galvotro.App
import com.aldario.galvotro.MainActivity
import com.aldario.galvotro.R
import com.aldario.galvotro.forum.ui.reply.PostDetailsActivity
import com.aldario.galvotro.notification.Host
import com.aldario.galvotro.ui.activity.user.ProfileViewActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The inbox as the bell opens it: the reminder MainActivity schedules and the forum and follow pushes, each opened by a tap. */
@RunWith(RobolectricTestRunner::class)
class UserNotificationActivityTest {
    /**
     * The rule launches no activity; every activity here is built by Robolectric directly.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * A getter, so each use fetches the application context again and casts it to App.
     */
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @Test
    fun inboxListsReminderForumAndFollowRowsAndOpensEach() {
        Host.ready(app)
        Host.signIn("Cy")
        // The controller is kept so the activity can be paused, stopped and destroyed at the end
        // of the test.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        Host.push(app, "Ann replied to you", JSONObject().put("type", "forum").put("frmid", "p1").put("userId", "u2").put("comment", "How do loops work?"))
        Host.push(app, "Bo follows you", JSONObject().put("type", "follow").put("userId", "u3"))
        // All three entries must be present before the inbox opens, including the reminder that no
        // push in this test supplies.
        Host.waitFor { Host.inbox(app).containsAll(listOf("Reminder!!/DAILY_REMINDER", "Ann replied to you/FORUM", "Bo follows you/FOLLOW")) }

        val inbox = Robolectric.buildActivity(UserNotificationActivity::class.java, Intent(app, UserNotificationActivity::class.java)).setup().get()
        val list = inbox.findViewById<RecyclerView>(R.id.recyclerViewNotification)!!
        // Returns the Intent started by tapping the row titled title, or null when the tap starts
        // no activity.
        fun tap(title: String): Intent? {
            // Rows are bound after layout, so this waits for one with the title; only attached
            // children are searched, so the row must be laid out on screen.
            Host.waitFor { (0 until list.childCount).any { list.getChildAt(it).findViewById<TextView>(R.id.textViewNotificationTitle)!!.text == title } }
            // first throws if the title vanished between the wait and this lookup.
            val row = (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.textViewNotificationTitle)!!.text == title }
            row.findViewById<View>(R.id.notificationItem)!!.performClick()
            return shadowOf(inbox).nextStartedActivity
        }

        // A reminder row starts nothing, so nextStartedActivity stays null.
        assertNull(tap("Reminder!!"))
        val post = tap("Ann replied to you")!!
        assertEquals(PostDetailsActivity::class.java.name, post.component!!.className)
        // The push's frmid and comment fields are expected back as the extras frmId and ques.
        assertEquals("p1" to "How do loops work?", post.getStringExtra("frmId") to post.getStringExtra("ques"))
        val profile = tap("Bo follows you")!!
        assertEquals(ProfileViewActivity::class.java.name, profile.component!!.className)
        // The follow push's userId, u3, is expected as the post_uid extra.
        assertEquals("u3", profile.getStringExtra("post_uid"))
        main.pause().stop().destroy()
    }

    @Test
    fun campaignDetailsStayOpenWhenTheInboxIsRecreated() {
        Host.ready(app)
        Host.push(app, "Summer sale", JSONObject().put("type", "premium_campaign"))
        Host.waitFor { "Summer sale/PREMIUM_CAMPAIGN" in Host.inbox(app) }
        val inbox = Robolectric.buildActivity(UserNotificationActivity::class.java, Intent(app, UserNotificationActivity::class.java)).setup()
        val list = inbox.get().findViewById<RecyclerView>(R.id.recyclerViewNotification)!!
        Host.waitFor { list.childCount > 0 }
        list.getChildAt(0).findViewById<View>(R.id.notificationItem)!!.performClick()
        // The click shows the details dialog under this tag; waiting on the tag ensures it is
        // attached before the recreate.
        Host.waitFor { inbox.get().supportFragmentManager.findFragmentByTag("NotificationDetailsDialogF") != null }
        // recreate destroys the activity and builds a new instance, so the dialog has to come back
        // through the fragment manager's restored state.
        inbox.recreate()
        // Read from the new instance's fragment manager; a dialog that was not restored makes the
        // cast fail on null.
        val details = inbox.get().supportFragmentManager.findFragmentByTag("NotificationDetailsDialogF") as DialogFragment
        assertEquals("Summer sale", details.requireView().findViewById<TextView>(R.id.notificationTitle)!!.text.toString())
    }
}
