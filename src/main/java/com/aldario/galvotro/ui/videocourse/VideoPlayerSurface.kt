/*
 * Wraps the video course screen in a full-size Material surface filled with the theme's background
 * colour. It then renders VideoPlayerContent for the given page, player and title inside that
 * surface.
 */
package com.aldario.galvotro.ui.videocourse

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.google.android.exoplayer2.ExoPlayer

internal class VideoPlayerSurface(
    private val page: VideoPlayerPage,
    private val player: ExoPlayer,
    private val title: String
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // A new VideoPlayerContent is built each time this content lambda runs.
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colors.background,
            content = { VideoPlayerContent(page, player, title)() }
        )
    }
}
