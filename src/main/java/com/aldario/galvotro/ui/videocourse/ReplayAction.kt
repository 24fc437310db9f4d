package com.aldario.galvotro.ui.videocourse

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.aldario.galvotro.model.video.Video
import java.util.ArrayList

/**
 * Restarts the given video from zero and makes it the selected item.
 */
class ReplayAction(
    private val viewModel: VideoCourseViewModel,
    private val item: Video,
    private val player: ExoPlayer
) : () -> Unit {
    override fun invoke() {
        // Progress is reset before the media swap, so the UI does not keep showing the old
        // position.
        viewModel.updateProgress(0L)
        viewModel.getSelectedVideo().value = item
        // A fresh list copy is assigned so observers recompose with the new selection.
        val updatedList = ArrayList(viewModel.getVideoItems().value as List<Video>)
        viewModel.getVideoItems().value = updatedList
        player.apply {
            setMediaItem(
                MediaItem.Builder()
                    .setUri(item.url)
                    .setMediaMetadata(
                        MediaMetadata.Builder()
                            .U("")
                            .build()
                    )
                    .build()
            )
            // prepareAndPlay
            prepare()
            // Unlike playUrl, this path calls prepare(), so replay also works when the player is
            // idle or ended.
            playWhenReady = true
        }
    }
}
