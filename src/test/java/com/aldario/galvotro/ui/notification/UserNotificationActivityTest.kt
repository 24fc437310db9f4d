package com.aldario.galvotro.ui.notification

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.aldario.galvotro.R
import com.aldario.galvotro.data.disk.db.AppDatabase
import com.aldario.galvotro.data.disk.db.notification.Notification
import adapters.NotificationAdapter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The inbox opened as the bell opens it: lists the stored notifications, a tap marks one read, clear empties it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserNotificationActivityTest {
    private val db = AppDatabase.getInstance(ApplicationProvider.getApplicationContext())

    private fun idleUntil(test: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!test() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(test())
    }

    @Test
    fun inboxListsMarksReadAndClears() = runBlocking {
        db.notificationDao().insert(Notification(id = "a", title = "A", notificationAt = 1), Notification(id = "b", title = "B", notificationAt = 2))
        val activity = Robolectric.buildActivity(UserNotificationActivity::class.java).setup().get()
        val count = activity.findViewById<TextView>(R.id.textViewNotificationCount)!!
        val list = activity.findViewById<RecyclerView>(R.id.recyclerViewNotification)!!
        idleUntil { count.text == "2 NOTIFICATIONS" && list.childCount > 0 }

        list.getChildAt(0).findViewById<View>(R.id.notificationItem)!!.performClick()   // the newest, "B"
        val shown = { (list.adapter as NotificationAdapter).currentList }
        idleUntil { shown().any { it.isRead } }
        assertEquals("B", shown().single { it.isRead }.title)

        activity.findViewById<View>(R.id.textViewClearNotification)!!.performClick()
        idleUntil { activity.findViewById<View>(R.id.emptyImageView)!!.visibility == View.VISIBLE }
        assertEquals(View.GONE, count.visibility)
    }
}
