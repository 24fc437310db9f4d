/*
 * Draws one row of a video list as a composable lambda: a status icon, the title over a progress
 * bar, and a play button. A row counts as current when its item url equals the url in
 * currentVideo. Only that row reads isPlaying to choose an animated or a static icon and a pause
 * or a play image. Only that row shows progress, computed from viewModel.videoIdState and
 * player.duration. These MutableState values are read during composition, so writes to them
 * recompose the row. Clicks go to PlayPauseAction for the current row and to ReplayAction for any
 * other row.
 */
package com.aldario.galvotro.ui.videocourse

import android.util.Log

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

import com.google.android.exoplayer2.ExoPlayer

import com.aldario.galvotro.R
import com.aldario.galvotro.model.video.VideoItem
import com.aldario.galvotro.ui.fragment.compose.GradientProgressBar

class VideoItemContent(private val item: VideoItem,
    private val currentVideo: MutableState<VideoItem?>,
    private val isPlaying: MutableState<Boolean>,
    private val viewModel: VideoCourseViewModel,
    private val player: ExoPlayer
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    Brush.linearGradient(
                        listOf(Color(0xFF202354), Color(0xFF195075))
                    )
                )
                .padding(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The urls are compared with ==, so when currentVideo holds null the right side is
            // null. In that case the row is current only if item.url is null too.
            if (item.url == currentVideo.value?.url) {

                // A current, playing row shows the looping stream animation. A current but paused
                // row falls back to the same static icon as a non-current row.
                when (isPlaying.value) {
                    true -> {

                        // The composition loads from the raw resource and stays null until it is
                        // ready, so the animation appears only after loading.
                        val composition by rememberLottieComposition(
                            LottieCompositionSpec.RawRes(R.raw.video_stream_icon)
                        )

                        animateLottieCompositionAsState(composition)

                        // iterations set to Int.MAX_VALUE keeps the animation repeating for as
                        // long as this branch is composed.
                        LottieAnimation(
                            composition = composition,
                            modifier = Modifier.size(50.dp),
                            restartOnPlay = true,
                            iterations = Int.MAX_VALUE,
                            contentScale = ContentScale.Crop
                        )

                    }

                    else -> {

                        Image(
                            painter = painterResource(
                                id = R.drawable.video_item_icon
                            ),
                            contentDescription = "",
                            modifier = Modifier.size(42.dp)
                        )

                    }
                }
            } else {

                Image(
                    painter = painterResource(
                        id = R.drawable.video_item_icon
                    ),
                    contentDescription = "",
                    modifier = Modifier.size(42.dp)
                )

            }

            // weight(1f) gives this column the width left after the icon and the button, so the
            // button keeps its place at the end of the row.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp)
                    .weight(1f)
            ) {
                // A null name shows as an empty title.
                Text(
                    text = item.name.orEmpty(),
                    color = Color.White,
                    fontSize = 16.sp
                )

                // Progress is a percentage. A position of 30000 ms with a duration of 120000 ms
                // gives 30000 × 100 / 120000 = 25. Non-current rows always show 0. The value
                // refreshes each time ProgressPoller writes videoIdState.
                GradientProgressBar(
                    true,
                    progress =
                    if (item.url == currentVideo.value?.url) viewModel.videoIdState.value.toFloat()
                        .times(100f) / player.duration
                    else 0f
                )
            }

            Row(horizontalArrangement = Arrangement.Center) {

                // The log line runs on every recomposition of the current row, including each
                // progress update.
                if (item.url == currentVideo.value?.url) {
                    Log.d(
                        "TAG",
                        "VideoItem: iam her  "
                    )
                    // The image follows isPlaying: pause while playing, play otherwise. The click
                    // goes to PlayPauseAction, built from the same isPlaying state and player, so
                    // the image and the action share one state.
                    Image(
                        painter = painterResource(
                            if (isPlaying.value) R.drawable.btn_plause
                            else R.drawable.btn_play_unlocked
                        ),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(top = 1.dp)
                            .size(32.dp)
                            .clickable(onClick = PlayPauseAction(isPlaying, player))
                    )

                } else {
                    // Every non-current row shows the play image regardless of isPlaying, and
                    // passes its own item to ReplayAction together with the shared player.
                    Image(
                        painter = painterResource(
                            R.drawable.btn_play_unlocked
                        ),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(top = 1.dp)
                            .size(32.dp)
                            .clickable(onClick = ReplayAction(viewModel, item, player))
                    )

                }
            }
        }
    }
}
