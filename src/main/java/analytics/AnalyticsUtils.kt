/*
 * Thin wrappers, each building the Bundle for one event and passing it to the given
 * FirebaseAnalytics. They keep no state, and JvmStatic lets Java call them as plain static
 * methods.
 */
package analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Firebase Analytics calls made straight from screens: the signed-in user's id, the notification
 * switch and the answer to the rate-us prompt after a planet.
 */
object AnalyticsUtils {

    @JvmStatic
    fun setUserId(analytics: FirebaseAnalytics, uid: String) = analytics.setUserId(uid)

    @JvmStatic
    fun logNotificationSwitch(analytics: FirebaseAnalytics, isOn: Boolean) =
        analytics.logEvent("notification_switch", Bundle().apply { putBoolean("on", isOn) })

    @JvmStatic
    fun logRateUsDismissed(analytics: FirebaseAnalytics, planetId: Int) =
        analytics.logEvent("rate_us_dismissed", Bundle().apply { putInt("planet_id", planetId) })

    @JvmStatic
    fun logRateUsAccepted(analytics: FirebaseAnalytics, planetId: Int) =
        analytics.logEvent("rate_us_accepted", Bundle().apply { putInt("planet_id", planetId) })
}
