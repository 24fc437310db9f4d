/*
 * Composable function object that paints a purple linear gradient Box. Inside it, a centered Row
 * holds a diamond image and the SlidesState gem count in white 13sp semibold text. The count is
 * read while composing, so the badge always shows the gem value from the latest composition.
 */
package com.aldario.galvotro.ui.servercontent.slide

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

// Gradient badge showing the diamond icon and the gem count.
internal class DiamondBadgeContent(private val state: SlidesState) : @Composable () -> Unit {
    /**
     * Lets this object be called as composable content, as BadgeSurfaceContent does from its Card's
     * content lambda (passed as the function itself, it fails at run time).
     */
    @Composable
    override fun invoke() {
        // Delegates to badgeContent, which does all of the drawing.
        badgeContent()
    }

    /**
     * The gem value goes through toString, so it appears in the default text form of whatever type
     * gem has.
     */
    @Composable
    fun badgeContent() {
        // The Row's 4dp horizontal and 6dp vertical padding sets the badge size around its
        // content. The icon's 2dp bottom padding falls inside its 16dp size, leaving 14dp of
        // height for the image. PlatformTextStyle(false) turns off font padding, so the text line
        // adds no extra height beside the icon.
        Box(
            modifier = Modifier
                .background(
                    brush = Brush.linearGradient(
                        colors = listOf(
                            Color(0xFF5F5FFF),
                            Color(0xFF5222D0),
                        ),
                    ),
                ),
            content = {
                Row(
                    modifier = Modifier.padding(horizontal = 4.dp, vertical = 6.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                    content = {
                        Image(
                            painter = painterResource(R.drawable.diamond_2),
                            contentDescription = "",
                            modifier = Modifier
                                .size(16.dp)
                                .padding(bottom = 2.dp),
                        )
                        Text(
                            text = state.gem.toString(),
                            modifier = Modifier.padding(horizontal = 4.dp),
                            color = Color.White,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.SemiBold,
                            style = TextStyle(
                                platformStyle = PlatformTextStyle(false),
                            ),
                        )
                    },
                )
            },
        )
    }
}
