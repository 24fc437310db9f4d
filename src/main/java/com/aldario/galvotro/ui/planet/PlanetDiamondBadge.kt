/*
 * Draws the gem counter badge from a ProfileState, reading profileStats while it composes. invoke
 * only delegates to renderBadge, so an instance can fill a slot that takes a no-argument
 * composable.
 */
package com.aldario.galvotro.ui.planet

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.aldario.galvotro.ui.profile.ProfileState

// Gem counter: a gradient box holding a row with the diamond icon and the user's gem total.
internal class PlanetDiamondBadge(private val profileState: ProfileState) : @Composable () -> Unit {
    @Composable
    fun renderBadge() {
        // With no start or end given, linearGradient spans from the box's top-left to its
        // bottom-right, so the blend covers the whole badge.
        Box(modifier = Modifier.background(Brush.linearGradient(listOf(Color(0xFF5F5FFF), Color(0xFF5222D0))))) {
            Row(
                modifier = Modifier.padding(horizontal = 4.dp, vertical = 6.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Size is applied before padding, so the 2.dp bottom inset comes out of the 16.dp
                // square and leaves the drawn icon about 14.dp tall. The empty description leaves
                // the icon unlabeled.
                Image(
                    painter = painterResource(com.aldario.galvotro.R.drawable.diamond_2),
                    contentDescription = "",
                    modifier = Modifier.size(16.dp).padding(bottom = 2.dp)
                )
                // A null profileStats shows 0, and a totalGem of 12 renders as " 12 " with 4.dp
                // more on each side. PlatformTextStyle(false) turns off font padding so the line
                // fits the glyphs closely.
                Text(
                    " " + (profileState.profileStats?.totalGem ?: 0) + ' ',
                    modifier = Modifier.padding(horizontal = 4.dp),
                    color = Color.White,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold,
                    style = TextStyle(platformStyle = PlatformTextStyle(false))
                )
            }
        }
    }

    /** Called from the badge card's content lambda (passed as the function itself, it fails at run time). */
    @Composable
    override operator fun invoke() {
        renderBadge()
    }
}
