/*
 * Replays a chosen video. It resets the view model's videoIdState to zero, marks the item as
 * selected, swaps in a copy of the video list, then loads the item's URL into the player and
 * starts it.
 */
package com.aldario.galvotro.ui.videocourse

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.aldario.galvotro.model.video.VideoItem as Video
import java.util.ArrayList

class ReplayAction(
    private val viewModel: VideoCourseViewModel,
    private val item: Video,
    private val player: ExoPlayer
) : () -> Unit {
    override fun invoke() {
        // This runs before the selection changes, so videoIdState is already zero when
        // selectedVideo is updated.
        viewModel.videoIdState.value = 0L
        viewModel.selectedVideo.value = item
        // The cast requires videoItems to hold a non-null List of Video, or it throws. The copy
        // has the same items in the same order.
        val updatedList = ArrayList(viewModel.videoItems.value as List<Video>)
        viewModel.videoItems.value = updatedList
        // setMediaItem replaces whatever the player had loaded, so the old position and playlist
        // are dropped.
        player.apply {
            setMediaItem(
                MediaItem.Builder()
                    .setUri(item.url)
                    .setMediaMetadata(
                        MediaMetadata.Builder()
                            .setTitle("")
                            .build()
                    )
                    .build()
            )
            // prepareAndPlay
            prepare()
            // As playUrl does, this path calls prepare(), so replay also works when the player is
            // idle or ended.
            playWhenReady = true
        }
    }
}
