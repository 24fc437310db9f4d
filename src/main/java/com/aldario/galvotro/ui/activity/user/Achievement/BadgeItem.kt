/*
 * Draws one badge as a clickable column of image and name. Locked badges get 0.4 alpha, a
 * zero-saturation color matrix that turns the image grey, and a different name color; active ones
 * are drawn unfiltered. The icon resource is looked up by name through CourseCatalog with the
 * activity as context.
 */
package com.aldario.galvotro.ui.activity.user.Achievement

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.universe.CourseCatalog
import com.aldario.galvotro.R
import com.aldario.galvotro.data.models.Achievement

/**
 * One cell of the badge grid: the badge's image, grey and faded while the badge is locked, and its
 * name. A tap shows the badge above the grid.
 */
@Composable
fun BadgeItem(
    badge: Achievement,
    activity: Activity,
    viewModel: AchievementViewModel,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .padding(4.dp)
            .clickable {
                // The view model is told which badge first, then onClick runs, so whatever the
                // caller opens already has that badge.
                viewModel.showAchievement(badge)
                onClick()
            },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A lookup result of 0 falls back to R.drawable.man, since 0 is never a valid resource id
        // for painterResource.
        Image(
            painter = painterResource(CourseCatalog.instance.getDrawableResId(badge.icon, activity).takeIf { it != 0 } ?: R.drawable.man),
            contentDescription = badge.name,
            modifier = Modifier.size(64.dp),
            alpha = if (badge.active) 1f else 0.4f,
            colorFilter = if (badge.active) null else ColorFilter.colorMatrix(ColorMatrix().apply { setToSaturation(0f) })
        )
        Text(
            text = badge.name,
            color = if (badge.active) Color.White else Color(0xFF94A3B8),
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )
    }
}
