/*
 * prepare forwards to DailyRewardRepository.publish; the helper keeps no state, so any instance
 * gives the same result.
 */
package com.aldario.galvotro.utils

import android.app.Activity
import reward.DailyRewardRepository

/** Gets the daily reward ready to be shown: the screens that show it get today's state again. */
class DailyRewardHelper {
    fun prepare(activity: Activity) {
        DailyRewardRepository.publish()
    }
}
