/*
 * Draws a small badge: a vertical blue-to-purple gradient box holding a centered row with a
 * diamond image followed by the value of state.gem as text. The class implements the composable
 * function type itself, so an instance can be passed wherever a @Composable () -> Unit slot is
 * expected, and it reads state each time it is invoked.
 */
package com.aldario.galvotro.ui.servercontent.subplanet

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
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import com.aldario.galvotro.R

internal class DiamondBadgeContent(
    private val state: SubPlanetsState
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        //Diamond Content here,
        Box(modifier = Modifier
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        Color(0xFF5F5FFF),
                        Color(0xFF5222D0),
                    ),
                ),
            )) {
            Row(
                modifier = Modifier.padding(horizontal = 4.dp, vertical = 6.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center,
            ) {
                // Because padding comes after size, the 2dp bottom inset is taken out of the 16dp
                // box, leaving a 16x14dp area for the drawable so it sits slightly above the row's
                // vertical center.
                Image(

                    modifier = Modifier
                        .size(16.dp)
                        .padding(0.dp, 0.dp, 0.dp, 2.dp), //Change size here

                    painter = painterResource(id = R.drawable.diamond_2),
                    contentDescription = ""
                )
                // gem is shown through toString, and turning off includeFontPadding drops the
                // extra font padding above and below the text so the 13sp line aligns with the
                // 16dp icon in the centered row.
                Text(
                    text = state.gem.toString(),
                    modifier = Modifier
                        .padding(horizontal = 4.dp),
                    fontSize = 13.sp,
                    color = Color.Black,
                    fontWeight = FontWeight.Medium,
                    style = TextStyle(
                        platformStyle = PlatformTextStyle(
                            includeFontPadding = false
                        )
                    )

                )

            }
        }
    }


}
