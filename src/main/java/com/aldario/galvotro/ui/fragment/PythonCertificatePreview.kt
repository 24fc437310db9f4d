/*
 * One composable that Java passes parallel lists to. Index i of every list describes tier i, and
 * titles alone sets how many tiers are drawn. The header animation loads itself; all else,
 * including the back icon and each button's label, comes from the caller. The function keeps no
 * state beyond the remembered scroll, animation and image loads. The JvmName fixes the Java class
 * those calls use.
 */
@file:JvmName("PythonCertificatePreview")

package com.aldario.galvotro.ui.fragment

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.IconButton
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppTypography
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.aldario.galvotro.R

// The layout of the Python certificate preview (PythonCertificateDialogKt), which Java cannot
// write out: a scrolling column with the animation header and its back button, then one tier per
// title (its image loaded from the URL, a spinner while it loads, a bar of its progress and a
// button).

@Composable
fun CertificatePreviewBody(
    onBack: () -> Unit,
    backIcon: @Composable () -> Unit,
    titles: List<String>,
    imageUrls: List<String?>,
    progress: List<Float>,
    onImageClicks: List<() -> Unit>,
    onButtonClicks: List<() -> Unit>,
    buttonLabels: List<@Composable RowScope.() -> Unit>
) {
    // The composition is null until the raw resource has loaded, and LottieAnimation draws nothing
    // until then.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.premium_page_anim_1))
    // verticalScroll comes before padding, so the 16 dp sits inside the scrolled content and
    // scrolls with it.
    Column(
        Modifier.fillMaxSize().background(Color.Unspecified).verticalScroll(rememberScrollState()).padding(16.dp)
    ) {
        Box(contentAlignment = Alignment.TopStart) {
            // Int.MAX_VALUE iterations keep the header repeating.
            LottieAnimation(
                composition, Modifier.fillMaxWidth().height(150.dp), iterations = Int.MAX_VALUE,
                contentScale = ContentScale.FillHeight
            )
            // Declared after the animation inside the Box, so the back button is drawn over it in
            // the top start corner.
            IconButton(onClick = onBack, content = backIcon)
        }
        Column(Modifier.fillMaxWidth().wrapContentHeight().padding(top = 16.dp)) {
            // Every other list is indexed with these indices, so each must hold at least
            // titles.size entries: three titles with two image URLs throw
            // IndexOutOfBoundsException at the third tier.
            for (i in titles.indices) {
                Column {
                    Text(
                        titles[i], Modifier.padding(top = 20.dp), color = colorResource(R.color.boldText),
                        fontSize = 18.sp, fontWeight = FontWeight.Bold, fontFamily = AppTypography.getFontFamily()
                    )
                    // clip comes before background and clickable, so both the fill and the touch
                    // ripple keep the rounded corners.
                    Box(
                        Modifier.height(200.dp).clip(RoundedCornerShape(6.dp)).background(Color(4292993505L))
                            .clickable(onClick = onImageClicks[i]),
                        contentAlignment = Alignment.Center
                    ) {
                        // Each tier remembers its own painter; a new URL at the same position
                        // starts a new load.
                        val painter = rememberAsyncImagePainter(imageUrls[i])
                        Image(painter, null, Modifier.fillMaxWidth().height(200.dp).padding(2.dp))
                        // The spinner shows only in the Loading state; a failed load leaves just
                        // the box's background.
                        if (painter.state is AsyncImagePainter.State.Loading) {
                            CircularProgressIndicator()
                        }
                    }
                    Row(
                        Modifier.fillMaxWidth().padding(top = 8.dp), Arrangement.Start, Alignment.CenterVertically
                    ) {
                        // weight(1f) gives the bar whatever width the button leaves. Its progress
                        // is a 0..1 fraction, as LinearProgressIndicator takes it.
                        LinearProgressIndicator(
                            progress[i],
                            Modifier.height(12.dp).weight(1f).padding(end = 8.dp).clip(RoundedCornerShape(6.dp))
                        )
                        Button(onClick = onButtonClicks[i], content = buttonLabels[i])
                    }
                }
            }
        }
    }
}
