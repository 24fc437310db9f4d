/*
 * Draws a small score badge for a module: a gradient box holding a diamond icon followed by the
 * score text from ModuleViewModel. invoke only delegates to drawBadge, so an instance fits
 * wherever a parameterless composable lambda is expected. getScoreText is called again on each
 * recomposition.
 */
package com.aldario.galvotro.ui.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.material.Text

import com.aldario.galvotro.R
import com.aldario.galvotro.ui.module.ModuleViewModel

class ModulePointsBadge (private val model: ModuleViewModel) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        drawBadge()
    }

    @Composable
    fun drawBadge() {
        // linearGradient without offsets spans from the box's top-left to its bottom-right corner,
        // so the color shifts diagonally.
        Box(
            modifier = Modifier
                .background(
                    brush = Brush.linearGradient(
                        listOf(
                            androidx.compose.ui.graphics.Color(0xFF5F5FFF),
                            androidx.compose.ui.graphics.Color(0xFF5222D0)
                        )
                    )
                )
        ) {
            Row(
                modifier = Modifier.padding(horizontal = 4.dp, vertical = 6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The bottom padding applies inside the 16dp size, so the icon draws in a 16x14dp
                // area and sits slightly higher.
                Image(
                    painter = painterResource(id = R.drawable.diamond_2),
                    contentDescription = "",
                    modifier = Modifier
                        .size(16.dp)
                        .padding(bottom = 2.dp)
                )
                // includeFontPadding = false drops the extra font padding above and below the text
                // so it centers with the icon, and the surrounding spaces widen it.
                Text(
                    " ${model.getScoreText()} ",
                    modifier = Modifier.padding(horizontal = 4.dp),
                    color = androidx.compose.ui.graphics.Color.White,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                    style = TextStyle(
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    )
                )
            }
        }
    }
}
