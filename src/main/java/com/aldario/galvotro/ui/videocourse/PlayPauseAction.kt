/*
 * Toggles playback on the given player according to the shared isPlaying flag, which this class
 * only reads and never writes.
 */
package com.aldario.galvotro.ui.videocourse

import androidx.compose.runtime.MutableState
import com.google.android.exoplayer2.ExoPlayer

class PlayPauseAction(
    private val isPlaying: MutableState<Boolean>,
    private val player: ExoPlayer,
) : () -> Unit {
    override fun invoke() {
        if (isPlaying.value) {
            player.pause()
        } else {
            player.play()
        }
    }
}
