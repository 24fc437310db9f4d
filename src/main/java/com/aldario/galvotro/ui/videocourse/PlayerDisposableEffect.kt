/*
 * Serves as a DisposableEffect body for an ExoPlayer. On entering, it attaches a listener that
 * mirrors the playing status into playingState and flagState, and the result it returns releases
 * the player on dispose. Both onEvents and onIsPlayingChanged write the two states, flagState
 * through VideoPlayerPage.setPlayingFlag, so either path leaves them matching the player.
 */
package com.aldario.galvotro.ui.videocourse

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ExoPlayer

class PlayerDisposableEffect(player: ExoPlayer,playingState: MutableState<Boolean>,flagState: MutableState<Boolean>):(DisposableEffectScope) -> DisposableEffectResult{

    private val playingState=playingState
    private val flagState=flagState
    private val player=player
    override fun invoke(effectScope: DisposableEffectScope): DisposableEffectResult {
        val listener = PlayerEventListener(playingState,flagState)
        player.addListener(listener)

        // Release the player when the effect leaves the composition
        return PlayerReleaser(player)


    }

    /**
     * Once dispose runs, the ExoPlayer is released, so nothing may use that player instance
     * afterwards.
     */
    class PlayerReleaser(val player: ExoPlayer):DisposableEffectResult{
        override fun dispose() {
            player.release()
        }
    }

    class PlayerEventListener(playingState: MutableState<Boolean>,flagState: MutableState<Boolean>):Player.Listener{

        private val playingState=playingState
        private val flagState=flagState
        /**
         * Any event batch re-reads player.isPlaying, so the states stay in step even when onIsPlayingChanged is not
         * called.
         */
        override fun onEvents(player: Player, events: Player.Events) {
            super.onEvents(player, events)
            VideoPlayerPage.setPlayingFlag(flagState, player.isPlaying)
            playingState.value = player.isPlaying
        }

        /**
         * The parameter receives the new isPlaying value, which is written to both states in the
         * same order as in onEvents.
         */
        override fun onIsPlayingChanged(playWhenReady: Boolean) {
            VideoPlayerPage.setPlayingFlag(flagState, playWhenReady)
            playingState.value = playWhenReady
        }
    }
}
