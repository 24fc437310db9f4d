/*
 * Composable "Upgrade To Pro" button built from layers. An outer rounded card carries a pale
 * peach-to-pink gradient. Inside it, a second rounded card is inset more at the bottom than at the
 * top, so the pale gradient shows as a thicker lower rim. The inner card is filled with a stronger
 * orange-to-red gradient. On top of that, a clickable row logs a TRY_IT analytics event and then
 * starts PremiumPage through the Context given to the constructor.
 */
package com.aldario.galvotro.ui.module

import analytics.EventLogger
import analytics.MainActivityEvent
import android.content.Context
import android.content.Intent
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.aldario.galvotro.ui.activity.googlepay.PremiumPage

/**
 * The constructor context is used only to build and start the PremiumPage intent when the row is
 * tapped.
 */
private class UpgradeAnimatedContent(
    private val context: Context,
) {

    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
    ) {
        // The 8dp horizontal padding is outside the card, so it spaces the button from its
        // neighbours and does not pad the content.
        Card(
            shape = RoundedCornerShape(20.dp),
            modifier = Modifier
                .padding(
                    horizontal = 8.dp,
                    vertical = 0.dp,
                ),
        ) {
            // This pale gradient is the colour seen around the inner card's inset edges.
            Box(
                modifier = Modifier
                    .background(
                        Brush.linearGradient(
                            colors = listOf(
                                Color(0xFFFFD6AE),
                                Color(0xFFFF9EA7),
                            )
                        )
                    ),
            ) {
                // With 1.5dp at the sides, 1dp at the top and 4dp at the bottom, the outer
                // gradient shows as a thin edge on top and a thicker band below.
                Card(
                    shape = RoundedCornerShape(20.dp),
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(start = 1.5.dp, top = 1.dp, end = 1.5.dp, bottom = 4.dp),
                ) {
                    // The stronger gradient fills the inner card behind the label.
                    Box(
                        modifier = Modifier
                            .background(
                                Brush.linearGradient(
                                    colors = listOf(
                                        Color(0xFFF9A641),
                                        Color(0xFFFE4D60),
                                    )
                                )
                            ),
                    ) {
                        // The padding comes before clickable in the modifier chain, so the 4dp and
                        // 6dp margins lie outside the tappable area.
                        Row(
                            modifier = Modifier
                                .padding(
                                    horizontal = 4.dp,
                                    vertical = 6.dp
                                )

                                .clickable {
                                    // The event is logged before the activity starts, so every tap
                                    // records TRY_IT even if the screen change is slow.
                                    EventLogger
                                        .getInstance()
                                        .logMainActivityEvent(MainActivityEvent.TRY_IT, null)
                                    // This is an explicit intent, so it always targets PremiumPage
                                    // and needs no intent filter.
                                    val intent = Intent(
                                        context,
                                        PremiumPage::class.java
                                    )
                                    context.startActivity(intent)
                                }
                                ,
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {

                            // Turning off includeFontPadding removes the platform's extra space
                            // above and below the glyphs, so the 6dp row padding sets the button's
                            // height. The spaces around the string widen the label.
                            Text(

                                text = " Upgrade To Pro ",
                                fontSize = 13.sp,
                                color = Color(0xFF0F172A),
                                fontWeight = FontWeight.Normal,
                                style = TextStyle(
                                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                                ),

                                modifier = Modifier
                                    .padding(
                                        horizontal = 4.dp
                                    )
                            )

                        }
                    }
                }
            }
        }
    }

}
