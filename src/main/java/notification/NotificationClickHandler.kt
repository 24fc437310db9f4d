/*
 * Turns a push click into a launch of MainActivity, copying each key of the push's additional data
 * into the intent as an extra.
 */
package notification

import android.content.Intent
import com.aldario.galvotro.App
import com.aldario.galvotro.MainActivity
import com.onesignal.notifications.INotification

/**
 * Opens MainActivity on a push click. The push's additional data goes along as extras in their JSON
 * types (a boolean "isForumRedirect", numbers "planetId" and "slideNo"...), as MainActivity reads them.
 */
object NotificationClickHandler {
    fun handle(notification: INotification) {
        val context = App.getAppContext()
        val intent = Intent(context, MainActivity::class.java)
        // NEW_TASK lets the activity start from a non-activity context; CLEAR_TOP finishes the
        // activities above an existing MainActivity so that it comes to the front.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // A Boolean or Int value keeps its type; any other value, such as a Long, a Double like
        // 2.5 or a nested object, goes in as its string form. With no additional data, the intent
        // carries no extras.
        notification.additionalData?.let { data ->
            for (key in data.keys()) when (val value = data.get(key)) {
                is Boolean -> intent.putExtra(key, value)
                is Int -> intent.putExtra(key, value)
                else -> intent.putExtra(key, data.optString(key))
            }
        }
        context.startActivity(intent)
    }
}
