/*
 * Acts as a (Context) -> StyledPlayerView factory that binds the shared ExoPlayer to a new view
 * with fixed controls and keeps the screen on while the view is shown. Its fullscreen button
 * drives applyFullscreenState, which saves the last polled position into viewModel.videoId, flips
 * expandedState, and switches screen orientation and system bar visibility to match.
 */
package com.aldario.galvotro.ui.videocourse

import android.content.Context

import com.google.accompanist.systemuicontroller.SystemUiController
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.ExoPlayer

class PlayerViewFactory(context: Context,player: ExoPlayer,viewModel: VideoCourseViewModel,systemUiController: SystemUiController):(Context) -> StyledPlayerView{

    private val player=player
    private val context=context
    private val viewModel=viewModel
    private val systemUiController=systemUiController
    /** Creates the view that shows [player]; it is built on the captured context. */
    override operator fun invoke(factoryContext: Context): StyledPlayerView {
        val playerView = StyledPlayerView(context)
        playerView.player = player

        // 3: fill the view, ignoring the aspect ratio
        playerView.resizeMode = 3
        // 2: always show the buffering indicator
        playerView.setShowBuffering(2)
        playerView.setShowNextButton(false)
        playerView.setShowPreviousButton(false)
        playerView.keepScreenOn = true
        // isFullScreen is passed on, but the branch taken depends on expandedState, so each click
        // flips the current mode.
        playerView.setFullscreenButtonClickListener { isFullScreen ->
            applyFullscreenState(context, viewModel, systemUiController, isFullScreen)
        }
        // 0 is fully transparent ARGB, for both the shutter and the view background.
        playerView.setShutterBackgroundColor(0)
        playerView.setBackgroundColor(0)
        return playerView
    }

    private fun applyFullscreenState(
        context: Context,
        viewModel: VideoCourseViewModel,
        systemUiController: SystemUiController,
        isFullScreen: Boolean
    ) {
        if (viewModel.expandedState.value.not()) {
            // Both branches store the last position from videoIdState before toggling.
            // VideoPlayerInitEffect later passes that value to seekTo.
            viewModel.videoId = viewModel.videoIdState.value
            viewModel.toggleExpanded()
            ContextExtensionsKt.setScreenOrientation(context, 0)
            systemUiController.isStatusBarVisible = false
            systemUiController.isNavigationBarVisible = false
            systemUiController.isSystemBarsVisible = false
        } else {
            viewModel.videoId = viewModel.videoIdState.value
            // On leaving fullscreen, the bars come back before the toggle and the orientation
            // change, the reverse of the entering order.
            systemUiController.isStatusBarVisible = true
            systemUiController.isNavigationBarVisible = true
            systemUiController.isSystemBarsVisible = true
            viewModel.toggleExpanded()
            ContextExtensionsKt.setScreenOrientation(context, 1)
        }

    }

}
