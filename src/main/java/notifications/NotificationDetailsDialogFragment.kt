/*
 * Dialog that fills a view-binding layout from the Notification passed in: title and body as text,
 * and bigPicture loaded by Glide into the poster view.
 */
package notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.viewbinding.DialogNotificationDetailsBinding
import com.bumptech.glide.Glide
import com.aldario.galvotro.data.disk.db.notification.Notification

/** One notification in full: its title, text and picture, with a close button. */
class NotificationDetailsDialogFragment(private val notification: Notification) : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogNotificationDetailsBinding.inflate(inflater, container, false)
        binding.notificationTitle.text = notification.title
        binding.textViewNotificationDetails.text = notification.body
        // Glide ties the load to this fragment's lifecycle, so the load stops when the dialog goes
        // away.
        Glide.with(this).load(notification.bigPicture).into(binding.imageViewPoster)
        // Closing only dismisses the dialog; nothing is marked read here.
        binding.buttonClose.setOnClickListener { dismiss() }
        return binding.root
    }
}
