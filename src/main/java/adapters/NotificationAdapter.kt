/*
 * Shows the notification inbox as a list. ListAdapter compares each submitted list against the
 * last one with NotificationDiff and calls onCreateViewHolder and onBindViewHolder only for rows
 * that are new or changed. Binding fills the title, text, relative time and icon from one
 * Notification and sends taps to onClick. Rows come only from submitList; the adapter keeps no
 * other state.
 */
package adapters

import android.content.Context
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.viewbinding.NotificationItemViewBinding
import com.bumptech.glide.Glide
import com.aldario.galvotro.R
import com.aldario.galvotro.data.disk.db.notification.Notification

/** The rows of the notification inbox; a tap hands the notification to onClick. */
class NotificationAdapter(
    private val context: Context,
    private val onClick: (Notification) -> Unit
) : ListAdapter<Notification, NotificationAdapter.ViewHolder>(NotificationDiff) {

    class ViewHolder(val binding: NotificationItemViewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Inflates with the adapter's context; attachToParent is false because RecyclerView adds the
     * row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(NotificationItemViewBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val notification = getItem(position)
        val binding = holder.binding
        /**
         * A null prefix or title becomes empty text. A notification with only a title shows just
         * the title, and both null gives an empty line.
         */
        binding.textViewNotificationTitle.text = (notification.titlePrefix ?: "") + (notification.title ?: "")
        /**
         * The prefix and body are joined the same way before they go to setMentionText.
         */
        binding.textViewNotificationDetails.setMentionText((notification.contentPrefix ?: "") + (notification.body ?: ""))
        /**
         * With no notificationAt the time is blank. Otherwise it is relative to now, such as "5
         * minutes ago", and stays fixed until the row is bound again.
         */
        binding.textViewNotificationTime.text = notification.notificationAt?.let { DateUtils.getRelativeTimeSpanString(it) } ?: ""
        /**
         * The placeholder shows while the icon loads.
         */
        Glide.with(context).load(notification.icon).placeholder(R.drawable.notification_new).into(binding.imageButtonNotificationIcon)
        /**
         * The listener captures this row's notification, so a recycled holder gets a new listener
         * for its new item on every bind.
         */
        binding.notificationItem.setOnClickListener { onClick(notification) }
    }

    private object NotificationDiff : DiffUtil.ItemCallback<Notification>() {
        /**
         * Rows match by id. Whole-object equality then decides whether a matched row is rebound.
         */
        override fun areItemsTheSame(oldItem: Notification, newItem: Notification) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Notification, newItem: Notification) = oldItem == newItem
    }
}
