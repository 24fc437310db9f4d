/*
 * Builds the days-streak grid cell from the profile state and opens the daily-reward dialog on a
 * ripple-free tap.
 */
package com.aldario.galvotro.ui.fragment.compose

import android.app.Activity
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.aldario.galvotro.R
import com.aldario.galvotro.ui.allCourse.noRippleClickable
import com.aldario.galvotro.ui.profile.ProfileState

/**
 * A null profileStats or streak shows "0"; otherwise the streak value is shown as given, with no
 * suffix.
 */
internal fun StreakCardContent(
    profile: ProfileState,
    activity: Activity
): @Composable LazyGridItemScope.() -> Unit = {
    OptionMenu(
        icon = R.drawable.fire,
        name = "Days Streak",
        value = profile.profileStats?.streak ?: "0",
        modifier = Modifier.noRippleClickable { openDailyRewardDialog(activity) }
    )
}
