package notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.viewbinding.DialogNotificationDetailsBinding
import com.bumptech.glide.Glide
import com.aldario.galvotro.data.disk.db.notification.Notification

/**
 * One notification in full: its title, text and picture, with a close button. What it shows is kept
 * in the arguments, so the system can recreate it with the no-argument constructor.
 */
class NotificationDetailsDialogFragment() : DialogFragment() {

    constructor(notification: Notification) : this() {
        arguments = bundleOf("title" to notification.title, "body" to notification.body, "bigPicture" to notification.bigPicture)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogNotificationDetailsBinding.inflate(inflater, container, false)
        binding.notificationTitle.text = requireArguments().getString("title")
        binding.textViewNotificationDetails.text = requireArguments().getString("body")
        Glide.with(this).load(requireArguments().getString("bigPicture")).into(binding.imageViewPoster)
        binding.buttonClose.setOnClickListener { dismiss() }
        return binding.root
    }
}
