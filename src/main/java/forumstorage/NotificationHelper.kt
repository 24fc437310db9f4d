package forumstorage

import android.content.Context
import com.aldario.galvotro.utils.PrefManager

/**
 * The user settings the forum screens read and write (through the app's PrefManager): the social
 * index, the values the forum tracker sends with each event, the OneSignal keys of forum
 * notifications and whether the user moderates the forum.
 */
class NotificationHelper(context: Context) {
    private val prefManager = PrefManager(context)

    var socialIndex: Int
        get() = prefManager.socialIndex
        set(value) {
            prefManager.setSindex(value)
        }

    /** Sent as the tracker's "premium" property. */
    val trackingEnabled: Boolean
        get() = prefManager.premium

    /** Sent as the tracker's "type" property (the premium plan). */
    val sessionId: String?
        get() = prefManager.premiumType

    /** Sent as the tracker's "currentUniverse" property. */
    val deviceId: String?
        get() = prefManager.currentUniverse

    val appId: String?
        get() = prefManager.oneSignalAppId

    val authToken: String?
        get() = prefManager.oneSignalToken

    /** Records whether the signed-in user moderates the forum (moderators get its reports). */
    fun update(isModerator: Boolean) {
        prefManager.preferences.edit().putBoolean(MODERATOR, isModerator).apply()
    }

    private companion object {
        const val MODERATOR = "FORUM_MODERATOR"
    }
}
