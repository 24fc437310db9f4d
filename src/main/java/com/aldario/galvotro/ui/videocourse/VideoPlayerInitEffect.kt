package com.aldario.galvotro.ui.videocourse

import com.google.android.exoplayer2.ExoPlayer

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine effect body that passes viewModel.videoId to player.seekTo. Both values of expandedState
 * lead to the same call.
 */
class VideoPlayerInitEffect(
    private val viewModel: VideoCourseViewModel,
    private val player: ExoPlayer
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.expandedState.value) {
            player.seekTo(viewModel.videoId)

        } else {
            player.seekTo(viewModel.videoId)
        }
    }
}
