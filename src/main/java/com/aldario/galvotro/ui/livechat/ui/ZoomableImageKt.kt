/*
 * Shows an image that the user can pinch-zoom, pan and optionally rotate inside a box that clips
 * it. The pointer handler on the outer Box writes four remembered state values. The Image's
 * graphicsLayer reads those values and turns them into a transform, clamping scale to
 * minScale..maxScale. Each recomposition resets scale and offsets. fullHeight chooses whether the
 * image fills the box height or wraps its own height.
 */
package com.aldario.galvotro.ui.livechat.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateRotation
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.gestures.forEachGesture
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale

@Composable
fun ZoomableImage(
    painter: Painter,
    minScale: Float = 0.3F,
    maxScale: Float = 3F,
    contentScale: ContentScale = ContentScale.Fit,
    modifier: Modifier = Modifier,
    rotationEnabled: Boolean = false,
    zoomEnabled: Boolean = true,
    fullHeight: MutableState<Boolean>,
) {

    // The gesture coroutine and the graphicsLayer block share these values, so a gesture changes
    // the drawn transform without any new parameters being passed in.
    val scaleState = remember {
        mutableStateOf(1f)
    }
    val rotationState = remember {
        mutableStateOf(1f)
    }
    val offsetXState = remember {
        mutableStateOf(1f)
    }
    val offsetYState = remember {
        mutableStateOf(1f)
    }

    // Reading fullHeight ties recomposition to it; every recomposition resets the transform
    fullHeight.value
    // The reset runs on every recomposition of this function, whatever caused it. Rotation is not
    // reset here.
    scaleState.value = 1f
    offsetXState.value = 1f
    offsetYState.value = 1f

    // The clip keeps a zoomed or panned image from drawing outside the box's bounds.
    val zoomModifier = Modifier
        .clip(RectangleShape)
        .background(Color.Transparent)
        .pointerInput(Unit) {
            // With key Unit, this block is launched once, so it only sees the zoomEnabled value it
            // had at that first launch.
            if (zoomEnabled)

                forEachGesture {
                    awaitPointerEventScope {
                        // Each gesture starts at a first press and ends when no pointer is still
                        // pressed.
                        awaitFirstDown()
                        do {
                            val event = awaitPointerEvent()
                            // Scale compounds from the zoom factor of each event. For example, a
                            // factor of 1.1 on a scale of 2 gives 2.2. The stored value is not
                            // clamped here.
                            scaleState.value *= event.calculateZoom()


                            // Panning and rotation only build up while zoomed in. If a pinch
                            // brings the scale to 1 or below, scale and offsets snap back, so the
                            // stored scale never stays below 1.
                            if (scaleState.value > 1) {
                                val offset = event.calculatePan()

                                offsetXState.value += offset.x
                                offsetYState.value += offset.y
                                rotationState.value += event.calculateRotation()
                            } else {
                                scaleState.value = 1f
                                offsetXState.value = 1f
                                offsetYState.value = 1f
                            }


                        } while (event.changes.any { it.pressed })
                    }
                }
        }


    Box(
        modifier = zoomModifier
    ) {
        var newModifier = modifier
            .align(Alignment.Center)
            .fillMaxWidth()

        newModifier = if (fullHeight.value) {
            newModifier.fillMaxHeight()
        } else {
            newModifier.wrapContentHeight()
        }




        Image(
            painter = painter,
            modifier = newModifier
                .graphicsLayer {
                    if (zoomEnabled) {
                        // Clamping happens only at draw time. A stored scale of 4 with maxScale 3
                        // draws at 3, and 1.5 draws unchanged.
                        scaleX = maxOf(
                            minScale,
                            minOf(maxScale, scaleState.value)
                        )
                        scaleY = maxOf(
                            minScale,
                            minOf(maxScale, scaleState.value)
                        )

                        if (rotationEnabled) {
                            rotationZ = rotationState.value
                        }

                        // The pan totals are applied as pixel translations with no limit, so only
                        // the outer clip bounds what stays visible.
                        translationX = offsetXState.value
                        translationY = offsetYState.value
                    }
                },
            contentScale = contentScale,
            contentDescription = null
        )
    }
}
