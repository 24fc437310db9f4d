package com.aldario.galvotro.ui.videocourse

import com.google.android.exoplayer2.x_2

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine effect body that passes viewModel.videoId to player.n0. Both values of expandedState
 * lead to the same call.
 */
class VideoPlayerInitEffect(
    private val viewModel: VideoCourseViewModel,
    private val player: x_2
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.expandedState.value) {
            player.n0(viewModel.videoId)

        } else {
            player.n0(viewModel.videoId)
        }
    }
}
