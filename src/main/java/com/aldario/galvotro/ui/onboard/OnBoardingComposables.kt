/*
 * Keeps the onboarding screen's composable content as stored lambda values, so callers can pass
 * them into slot parameters instead of writing inline lambdas; most forward to one composable
 * function, while the skip label is built here.
 */
package com.aldario.galvotro.ui.onboard

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.aldario.galvotro.R

object OnBoardingComposables {

    /**
     * The RowScope receiver lets this lambda fill a slot typed as row content; its font is loaded
     * from the space_grotesk_regular resource.
     */
    val skipButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = "Skip",
            style = TextStyle(
                color = Color(0xFFE8CDFF),
                fontSize = 16.sp,
                fontWeight = FontWeight(500),
                fontFamily = FontFamily(Font(R.font.space_grotesk_regular)),
                textAlign = TextAlign.Center,
            )
        )
    }

    val pagerContentLambda: @Composable () -> Unit = {
        OnBoardingScreenContent()
    }

    /**
     * Passes its PagerScope receiver on explicitly, along with the page index the pager supplies.
     */
    val pagerItemLambda: @Composable PagerScope.(Int) -> Unit = { page ->
        HorizontalPagerItemContent(this, page)
    }

    val pageCountLambda: @Composable () -> Unit = {
        OnBoardingPreviewContent()
    }
}
