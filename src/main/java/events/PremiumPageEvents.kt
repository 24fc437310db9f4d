/*
 * Both calls log through the EventLogger singleton with the same page property, onboarding, and
 * differ only in the event kind.
 */
package events

import analytics.EventLogger
import analytics.PremiumPageEvent
import org.json.JSONObject

/**
 * Analytics of the onboarding paywall: shown, and closed without a purchase.
 */
object PremiumPageEvents {
    /**
     * A new object is built on each call, so no two logged events share a mutable payload.
     */
    private fun onboarding() = JSONObject().put("page", "onboarding")

    fun onPageShown() {
        EventLogger.getInstance().logPremiumPageEvent(PremiumPageEvent.PAGE_VISITED, onboarding())
    }

    fun onPageDismissed() {
        EventLogger.getInstance().logPremiumPageEvent(PremiumPageEvent.PREMIUM_CANCELED, onboarding())
    }
}
