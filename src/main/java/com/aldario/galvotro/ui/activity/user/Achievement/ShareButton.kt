/*
 * Lays out a 16dp share icon, tinted one fixed color, next to the word "Share", with 12dp of
 * horizontal and 8dp of vertical padding around the row.
 */
package com.aldario.galvotro.ui.activity.user.Achievement

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.aldario.galvotro.R

/** The face of the badge page's share card: the share icon and "Share". */
@Composable
fun ShareButton() {
    Row(
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // size(16dp) comes before padding(bottom = 2dp), so the icon is drawn in a 16 by 14dp area
        // and sits slightly above the row's center line.
        Image(
            painterResource(R.drawable.share_icon), "",
            Modifier.size(16.dp).padding(bottom = 2.dp), colorFilter = ColorFilter.tint(Color(0xFFF8FAFC))
        )
        // The leading spaces are the only gap between icon and text.
        Text("  Share", fontSize = 14.sp)
    }
}
