/*
 * Builds the social-index grid cell from the stored preference value and opens the social-index
 * dialog on a ripple-free tap.
 */
package com.aldario.galvotro.ui.fragment.compose

import android.app.Activity
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.aldario.galvotro.App
import com.aldario.galvotro.R
import com.aldario.galvotro.ui.allCourse.noRippleClickable

/**
 * Values of zero or below show "0": a stored 12 shows "12", and -3 shows "0".
 */
internal fun SocialIndexCardContent(
    activity: Activity
): @Composable LazyGridItemScope.() -> Unit = {
    OptionMenu(
        icon = R.drawable.index,
        name = "Social Index",
        value = if (App.getPrefManager().socialIndex > 0) App.getPrefManager().socialIndex.toString() else "0",
        modifier = Modifier.noRippleClickable { openSocialIndexDialog(activity) }
    )
}
