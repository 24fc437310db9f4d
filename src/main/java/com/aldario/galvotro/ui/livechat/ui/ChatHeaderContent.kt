/*
 * Draws the enlarged chat image inside the dialog. Both states belong to the caller, so the url
 * chosen elsewhere and the height toggled here outlive recomposition of this content.
 */
package com.aldario.galvotro.ui.livechat.ui

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import coil.compose.rememberAsyncImagePainter

/**
 * The body of the full-size image dialog: the image at the url in [imageUrl], zoomable; a tap
 * switches between filling the dialog's height and the image's own height.
 */
internal class ChatHeaderContent(
    private val imageUrl: MutableState<String>,
    private val fullHeight: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ZoomableImage(
            painter = rememberAsyncImagePainter(imageUrl.value),
            modifier = Modifier.clickable { fullHeight.value = !fullHeight.value },
            fullHeight = fullHeight
        )
    }
}
