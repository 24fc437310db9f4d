/*
 * Builds the question-accuracy grid cell: OptionMenu gets a percentage label from the profile
 * state and a ripple-free click that opens the accuracy dialog.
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
 * A null profileStats or accuracy gives "0%"; an accuracy of 85 gives "85%".
 */
internal fun AccuracyCardContent(
    profile: ProfileState,
    activity: Activity
): @Composable LazyGridItemScope.() -> Unit = {
    OptionMenu(
        icon = R.drawable.accuracy,
        name = "Question Accuracy",
        value = "${profile.profileStats?.accuracy ?: "0"}%",
        modifier = Modifier.noRippleClickable { openAccuracyDialog(activity) }
    )
}
