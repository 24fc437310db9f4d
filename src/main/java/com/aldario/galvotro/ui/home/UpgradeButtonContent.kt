/*
 * Draws an "Upgrade To Pro" label on a gradient as an object that implements a composable function
 * type. It keeps the Context it was built with so it can launch a screen. A tap on the label row
 * first logs a TRY_IT event through the EventLogger instance. It then starts PremiumPage with an
 * explicit Intent. The tap gives no ripple feedback.
 */
package com.aldario.galvotro.ui.home

import android.content.Context
import android.content.Intent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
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
import com.aldario.galvotro.ui.allCourse.noRippleClickable

import analytics.EventLogger
import analytics.MainActivityEvent

/**
 * "Upgrade To Pro" button; a click logs the event and opens the premium page.
 */
internal class UpgradeButtonContent(
    private val context: Context
) : @Composable () -> Unit {

    /**
     * This slot has the same shape as the gem badge, so the two can be swapped into the same kind
     * of slot.
     */
    @Composable
    override fun invoke() {
        // The box has no shape or card, so the gradient fills its whole rectangular bounds.
        Box(
            modifier = Modifier.background(
                Brush.linearGradient(
                    listOf(
                        Color(0xFFF9A641),
                        Color(0xFFFE4D60)
                    )
                )
            )
        ) {
            // The padding comes before noRippleClickable, so only the area inside the 4dp and 6dp
            // padding responds to taps; the gradient edge around it does not.
            Row(
                modifier = Modifier
                    .padding(horizontal = 4.dp, vertical = 6.dp)
                    .noRippleClickable {
                        // The event is logged before the activity is started, so it is recorded
                        // even when the launch does not complete. The second argument is passed as
                        // null.
                        EventLogger.getInstance().logMainActivityEvent(
                            MainActivityEvent.TRY_IT, null
                        )
                        // The Intent names PremiumPage's class directly and is started from the
                        // stored context.
                        context.startActivity(
                            Intent(
                                context,
                                PremiumPage::class.java
                            )
                        )
                    },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The label is padded with spaces and uses the same size, weight and font padding
                // settings as the gem count, so the two texts line up at the same height.
                Text(
                    text = " Upgrade To Pro ",
                    modifier = Modifier.padding(horizontal = 4.dp),
                    color = Color(0xFF0F172A),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                )
            }
        }
    }
}
