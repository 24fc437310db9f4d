/*
 * Draws a price badge: black, bold, centred text on a yellow-to-orange horizontal gradient. The
 * text is chosen at each composition by reading the shared AtomicReference: only a value of
 * exactly true shows the given label, while false or null shows the default text. An
 * AtomicReference is not Compose state, so a new value appears only when the badge recomposes for
 * some other reason.
 */
package com.aldario.galvotro.ui.activity.googlepay

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import fonts.FontFamilyHolder
import java.util.concurrent.atomic.AtomicReference

internal class PriceBadgeContent(
    private val badge: AtomicReference<Boolean?>,
    private val label: String,
    private val index: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The gradient is applied before the padding, so it also fills the 10 by 2 dp padded area
        // around the text.
        Box(
            Modifier
                .background(Brush.horizontalGradient(listOf(Color(0xFFFFD019), Color(0xFFFF9C35))))
                .padding(horizontal = 10.dp, vertical = 2.dp)
        ) {
            // Shows the given label when set, otherwise the default badge text
            Text(
                if (badge.get() == true) label else "Best Value", color = Color.Black, fontSize = 12.sp,
                fontWeight = FontWeight.Bold, fontFamily = FontFamilyHolder.getFontFamily(), textAlign = TextAlign.Center
            )
        }
    }
}
