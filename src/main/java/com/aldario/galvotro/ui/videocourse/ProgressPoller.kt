package com.aldario.galvotro.ui.videocourse

import android.util.Log

import com.google.android.exoplayer2.ExoPlayer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Effect body that runs until its scope is cancelled. Each pass copies player.currentPosition into
 * videoIdState, which VideoItemContent reads for progress and PlayerViewFactory saves on
 * fullscreen changes.
 */
class ProgressPoller(
    private val viewModel: VideoCourseViewModel,
    private val player: ExoPlayer
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Stores the playback position every 3 seconds until cancelled
        while (true) {
            viewModel.videoIdState.value = player.currentPosition
            Log.d(
                "TAG",
                "VideoPlayer:  time ${
                    player.currentPosition.toFloat() / player.duration * 100f
                } ${player.duration} ${player.currentPosition}"
            )
            // A stored position is at most 3 seconds old.
            delay(3.toDuration(DurationUnit.SECONDS))
        }
    }
}
