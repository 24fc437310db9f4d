/*
 * Draws the galaxy screen's 240 dp header: a remote image fills the width, and a 56 dp toolbar row
 * is layered over its top edge. The row holds a back button, a gem-count badge, a dot shown only
 * for non-premium users and a trophy image. It reads GalaxiesState and the premium preference each
 * time it composes.
 */
package com.aldario.galvotro.ui.servercontent.galaxy

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.aldario.galvotro.App
import com.aldario.galvotro.R

/**
 * Keeps the screen state, which supplies the image, its description and the gem count, and the
 * context that the back button's action needs.
 */
internal class GalaxyHeaderContent(
    private val state: GalaxiesState,
    private val context: Context,
) {
    @Composable
    fun renderHeader(item: LazyItemScope) {
        // The fixed 240 dp height caps the header, and the image below is measured within that
        // bound.
        val modifier = Modifier.fillMaxWidth().height(240.dp)
        // Children stack in order, so the row drawn after the image sits over it at the top-left
        // corner.
        Box(modifier, Alignment.TopStart) {
            // The image URL comes from the nullable universe. Crop scales the picture evenly to
            // fill its bounds and trims whatever overflows.
            AsyncImage(
                model = state.universe?.imageUrl ?: "",
                contentDescription = state.slug,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.Crop,
            )
            // The transparent background lets the image show through the toolbar. The 16 dp
            // horizontal padding keeps the icons off the screen edges.
            Row(
                modifier =
                    Modifier
                        .background(Color.Transparent)
                        .fillMaxWidth()
                        .height(56.dp)
                        .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // An 18 dp back icon clipped to a circle. Clicking it runs a BackPressAction built
                // from the stored context.
                Image(
                    painterResource(R.drawable.backbtn),
                    contentDescription = "back",
                    modifier =
                        Modifier
                            .height(18.dp)
                            .width(18.dp)
                            .clip(CircleShape)
                            .clickable(onClick = BackPressAction(context)),
                )
                // The weighted spacer pushes the gem badge, the dot and the trophy to the end of
                // the row.
                Spacer(Modifier.weight(1f))
                // BadgeFrame shows the gem count as text inside a card with 20 dp rounded corners.
                Card(
                    Modifier,
                    RoundedCornerShape(20.dp),
                ) {
                    BadgeFrame(state.gem.toString())
                }
                // The dot appears only while the user is not premium. AnimatedVisibility animates
                // it in or out when that value differs between compositions.
                AnimatedVisibility(
                    visible = !App.prefManager.isPremium,
                    content = { GalaxiesScreenSingletons.animatedDot.invoke(this, currentComposer, 0) },
                )
                // The trophy comes last in the row, and its 12 dp side padding sets it apart from
                // the dot or the badge.
                Image(
                    painterResource(R.drawable.trophy_with_back),
                    "",
                    Modifier.padding(horizontal = 12.dp),
                )
            }
        }
    }
}
