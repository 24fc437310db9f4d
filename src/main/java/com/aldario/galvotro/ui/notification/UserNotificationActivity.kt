/*
 * Shows the user's stored notifications in a list, opens the screen that fits each notification's
 * type when it is tapped, and deletes a notification when its row is swiped left. The activity
 * builds a NotificationViewModel over the app database and sends reads, mark-as-read, delete and
 * clear-all through it. A coroutine collects the view model's notification flow and, on each
 * emission, hands the list to the adapter and switches between the count header and the
 * empty-state views. The swipe callback reads the adapter's current list to pick the notification
 * to delete, and paints a coloured strip with an icon while the row moves.
 */
package com.aldario.galvotro.ui.notification

import adapters.NotificationAdapter
import android.content.Intent
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.aldario.galvotro.R
import com.aldario.galvotro.data.disk.db.AppDatabase
import com.aldario.galvotro.data.disk.db.notification.Notification
import com.aldario.galvotro.data.disk.db.notification.NotificationType
import com.aldario.galvotro.forum.ui.reply.PostDetailsActivity
import com.aldario.galvotro.ui.activity.user.ProfileViewActivity
import com.aldario.galvotro.utils.setVisible
import app.viewbinding.ActivityUserNotificationBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import notifications.NotificationDetailsDialogFragment
import notifications.NotificationViewModel

class UserNotificationActivity : AppCompatActivity() {

    /**
     * Binding, adapter and view model are lateinit and are all assigned in onCreate, so nothing
     * may use them before it runs.
     */
    private lateinit var binding: ActivityUserNotificationBinding
    private lateinit var adapter: NotificationAdapter
    private lateinit var viewModel: NotificationViewModel

    /**
     * Calls AppDatabase.getInstance on every read; it is read once, when the view model is built.
     */
    private val database get() = openDatabase()
    private fun openDatabase() = AppDatabase.getInstance(this)

    /**
     * Loaded in onCreate before the swipe callback is attached; onChildDraw dereferences it with
     * !!.
     */
    private var deleteIcon: Drawable? = null

    // Opens the profile unless the id is empty or the excluded one
    private fun openProfile(uid: String) {
        if (uid == "4eJ1QCZNWLb3iAF5QNt8h5Mplc83" || uid == "") return
        Intent(this, ProfileViewActivity::class.java).apply {
            putExtra("post_uid", uid)
            startActivity(this)
        }
    }

    private fun onClearButtonClick(view: View) {
        viewModel.clearNotifications()
    }

    /**
     * The view model must exist before the adapter click handler or the flow collector use it,
     * which this order ensures.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserNotificationBinding.inflate(layoutInflater)
        window.navigationBarColor = ResourcesCompat.getColor(resources, R.color.bottomBarBackgroundColor, null)
        setContentView(binding.root)

        binding.notificationBar.title = "Notification"
        setSupportActionBar(binding.notificationBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        viewModel = NotificationViewModel(database)

        // The lambda receives the tapped Notification as it; whatever branch runs, an unread item
        // is then marked read.
        adapter = NotificationAdapter(this) {
            // A null type, or a type string that matches no constant, falls back to OTHERS.
            when (NotificationType.values().firstOrNull { t -> t.name == it.type } ?: NotificationType.OTHERS) {
                NotificationType.PREMIUM -> {
                    // The dialog opens only when bigPicture holds non-blank text, so a null or
                    // whitespace-only value does nothing.
                    if (!it.bigPicture?.trim().isNullOrEmpty())
                        NotificationDetailsDialogFragment(it)
                            .show(supportFragmentManager, "NotificationDetailsDialogF")
                }
                NotificationType.PREMIUM_CAMPAIGN -> {
                    NotificationDetailsDialogFragment(it)
                        .show(supportFragmentManager, "NotificationDetailsDialogF")
                }
                NotificationType.FORUM -> {
                    Intent(this, PostDetailsActivity::class.java).apply {
                        putExtra("frmId", it.postId)
                        putExtra("userId", it.uid)
                        putExtra("i", 3)
                        putExtra("ques", it.comment)
                        // NEW_TASK together with CLEAR_TASK clears the current task, so leaving
                        // post details does not return to this list.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(this)
                    }
                }

                NotificationType.ANNOUNCEMENT -> {
                    Intent(this, PostDetailsActivity::class.java).apply {
                        putExtra("frmId", it.postId)
                        putExtra("userId", it.uid)
                        putExtra("i", 3)
                        putExtra("ques", it.comment)
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(this)
                    }
                }

                NotificationType.FOLLOW -> {
                    // A null uid becomes an empty string, which openProfile ignores.
                    openProfile(it.uid ?: "")
                }
                NotificationType.OTHERS -> {
                    if (!it.bigPicture?.trim().isNullOrEmpty())
                        NotificationDetailsDialogFragment(it)
                            .show(supportFragmentManager, "NotificationDetailsDialogF")
                }
                else -> Unit
            }
            if (!it.isRead) viewModel.markAsRead(it)
        }


        binding.recyclerViewNotification.adapter = adapter

        // Bound as a method reference; the View argument is not used.
        binding.textViewClearNotification.setOnClickListener(::onClearButtonClick)

        // Tied to the activity lifecycle, so collection stops when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.getNotifications().collectLatest {

                adapter.submitList(it)
                val isEmpty = it.isEmpty()
                // A list of 3 items shows "3 NOTIFICATIONS"; an empty list hides this header and
                // the clear button and shows the three empty-state views.
                binding.textViewNotificationCount.text = "${it.size} NOTIFICATIONS"
                binding.textViewNotificationCount.setVisible(!isEmpty)
                binding.textViewClearNotification.setVisible(!isEmpty)
                binding.emptyImageView.setVisible(isEmpty)
                binding.textViewEmptyViewTitle.setVisible(isEmpty)
                binding.textViewEmptyDetails.setVisible(isEmpty)

            }
        }


        deleteIcon = ContextCompat.getDrawable(this, R.drawable.notification_cancel)

        // Swiping an item deletes its notification
        val callBack = object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
            // Built once per callback from the theme-aware colour and resized on every draw.
            private val background =
                ColorDrawable(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.notificationdelete,
                        theme
                    )
                )

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // Dragging is never handled; only left swipes are enabled.
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // The swiped position indexes the list last submitted to the adapter, and the row
                // disappears only when the view model emits a list without it.
                val position = viewHolder.absoluteAdapterPosition
                viewModel.deleteNotification(adapter.currentList[position])

            }

            override fun onChildDraw(
                c: Canvas,
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                dX: Float,
                dY: Float,
                actionState: Int,
                isCurrentlyActive: Boolean
            ) {
                // The base call moves the item view by dX; the drawing below fills the strip that
                // movement uncovers.
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)

                val itemView = viewHolder.itemView
                val itemHeight = itemView.height


                // Centres the icon vertically and uses that same gap as the side margin: a 120px
                // row with a 48px icon gives a margin of 36, an icon top of itemView.top + 36 and
                // a bottom of itemView.top + 84.
                val deleteIconMargin = (itemHeight - deleteIcon!!.intrinsicHeight) / 2
                val deleteIconTop = itemView.top + (itemHeight - deleteIcon!!.intrinsicHeight) / 2
                val deleteIconBottom = deleteIconTop + deleteIcon!!.intrinsicHeight

                if (dX > 0) {

                    val deleteIconLeft = itemView.left + deleteIconMargin
                    val deleteIconRight = itemView.left + deleteIconMargin + deleteIcon!!.intrinsicWidth

                    deleteIcon!!.setBounds(deleteIconRight, deleteIconTop, deleteIconLeft, deleteIconBottom)
                    background.setBounds(
                        itemView.left,
                        itemView.top,
                        itemView.left + (dX.toInt()) + 20,
                        itemView.bottom
                    )
                } else if (dX < 0) {
                    // For a left swipe the icon sits one margin in from the right edge: with a
                    // 36px margin and a 48px icon it spans right - 84 to right - 36.
                    val deleteIconLeft = itemView.right - deleteIconMargin - deleteIcon!!.intrinsicWidth
                    val deleteIconRight = itemView.right - deleteIconMargin

                    deleteIcon!!.setBounds(deleteIconLeft, deleteIconTop, deleteIconRight, deleteIconBottom)
                    // The strip starts 20px beyond the swipe distance: dX = -100 makes it run from
                    // right - 120 to right.
                    background.setBounds(itemView.right + dX.toInt() - 20, itemView.top, itemView.right, itemView.bottom)
                } else {
                    // With no offset the strip is collapsed to empty bounds so nothing from an
                    // earlier frame is painted.
                    background.setBounds(0, 0, 0, 0)
                }
                background.draw(c)
                // Drawn after the background so the icon appears on top of the coloured strip.
                deleteIcon?.draw(c)
            }

        }
        // Attaching starts listening for swipes on the list; until this call the callback has no
        // effect.
        ItemTouchHelper(callBack).apply {
            attachToRecyclerView(binding.recyclerViewNotification)
        }
    }


    /**
     * Makes the toolbar up arrow act like the back button, and returning true marks the event as
     * handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
