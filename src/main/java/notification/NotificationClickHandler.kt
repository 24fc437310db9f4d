package notification

import android.content.Intent
import com.aldario.galvotro.App
import com.onesignal.notifications.INotification

/**
 * Opens the app on a push click. The push's additional data goes along as string extras, so the
 * opened screen can follow it (for example "isForumRedirect" or "universeSlug").
 */
object NotificationClickHandler {
    fun handle(notification: INotification) {
        val context = App.getAppContext()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        notification.additionalData?.let { data ->
            for (key in data.keys()) intent.putExtra(key, data.optString(key))
        }
        context.startActivity(intent)
    }
}
