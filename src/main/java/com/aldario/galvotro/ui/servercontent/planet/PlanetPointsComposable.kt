/*
 * Renders the gem count as a small gradient badge, with a diamond icon followed by the value of
 * planetsState.gem in a centered row. The state is read during composition, so the badge shows
 * whatever gem value the passed PlanetsState holds when it is drawn.
 */
package com.aldario.galvotro.ui.servercontent.planet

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

import com.aldario.galvotro.R

internal class PlanetPointsComposable(private val planetsState: PlanetsState) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        renderPoints()
    }

    @Composable
    fun renderPoints() {
        // The gradient is applied to the Box, so it also fills the row's padding; linearGradient
        // with no offsets runs diagonally across the box from top-left to bottom-right.
        Box(
            modifier = Modifier
                .background(
                    brush = Brush.linearGradient(
                        listOf(
                            Color(0xFF5F5FFF),
                            Color(0xFF5222D0)
                        )
                    )
                )
        ) {
            Row(
                modifier = Modifier.padding(horizontal = 4.dp, vertical = 6.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon is fixed at 16dp, and the bottom padding sits inside that size, so the
                // drawn image is slightly shorter and raised against the text.
                Image(
                    painter = painterResource(id = R.drawable.diamond_2),
                    contentDescription = "",
                    modifier = Modifier
                        .size(16.dp)
                        .padding(bottom = 2.dp)
                )

                // includeFontPadding set to false removes the platform's extra font padding, so
                // the 13sp number stays vertically centered beside the icon.
                Text(
                    text = planetsState.gem.toString(),
                    modifier = Modifier.padding(horizontal = 4.dp),
                    fontSize = 13.sp,
                    color = Color.White,
                    fontWeight = FontWeight.W600,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                )
            }
        }
    }
}
