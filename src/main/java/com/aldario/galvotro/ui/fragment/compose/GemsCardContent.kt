/*
 * Builds the total-gems grid cell, showing the gem count from the profile state and opening
 * GemChartActivity when tapped.
 */
package com.aldario.galvotro.ui.fragment.compose

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.aldario.galvotro.R
import com.aldario.galvotro.ui.activity.gemchart.GemChartActivity
import com.aldario.galvotro.ui.profile.ProfileState

/**
 * A null profileStats or totalGem shows "0". This card uses the plain clickable rather than
 * noRippleClickable.
 */
internal fun GemsCardContent(
    profile: ProfileState,
    activity: Activity
): @Composable LazyGridItemScope.() -> Unit = {
    OptionMenu(
        icon = R.drawable.diamond_2,
        name = "Total Gems",
        value = profile.profileStats?.totalGem ?: "0",
        modifier = Modifier.clickable {
            activity.startActivity(Intent(activity, GemChartActivity::class.java))
        }
    )
}
