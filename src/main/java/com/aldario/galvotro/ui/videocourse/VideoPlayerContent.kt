package com.aldario.galvotro.ui.videocourse

import android.app.Activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.google.android.exoplayer2.ExoPlayer
import com.aldario.galvotro.App
import com.aldario.galvotro.R
import com.aldario.galvotro.ui.home.RoundedBadgeContent
import com.aldario.galvotro.ui.home.UpgradeButtonContent

/**
 * Video player page ke content UI banane wala composable function
 * Yeh video player, video list aur top bar ka UI handle karta hai
 */
internal class VideoPlayerContent(
    private val page: VideoPlayerPage,
    private val player: ExoPlayer,
    private val title: String
) : @Composable () -> Unit {

    /**
     * Builds the page on every recomposition; the remember calls keep the video list, current
     * video and player state across recompositions but not across a configuration change.
     */
    @Composable
    override fun invoke() {
        // Video list viewmodel se video list le rahe hain
        val videos by remember { page.videoViewModel.videoItems }
        // The value is discarded: reading it creates the course view model, which starts its loads
        // (the gem count shown in the badge below among them).
        page.courseViewModel
        // Current video fetch karte hain viewmodel se
        val currentVideo = remember { page.videoViewModel.selectedVideo }

        // Never read or changed here, so toggling it triggers no recomposition.
        var isPlaying by remember { mutableStateOf(false) }

        // Captured but not used below; the back button and top bar read LocalContext again.
        val castContext = LocalContext.current

        Box {
            // Background image set karenge home_bg se
            Image(
                painter = painterResource(id = R.drawable.home_bg),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )

            // Column layout mein video player aur video list ko manage karte hain
            Column(
                modifier = Modifier.fillMaxSize()
            ) {
                // Agar fullscreen mode nahi hai toh top bar dikhayein
                if (!page.videoViewModel.expandedState.value) {
                    // Column layout for top bar items
                    Column(
                        modifier = Modifier.background(Color(0xFF0F172A))
                    ) {
                        // Top bar layout (back arrow, logo, cards, notification icon)
                        Row(
                            modifier = Modifier
                                .background(Color(0xFF0F172A))
                                .fillMaxWidth()
                                .height(56.dp)
                                .padding(horizontal = 16.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Back button with arrow image
                            val activity = LocalContext.current as Activity
                            // The cast to Activity throws if the composition is hosted by a
                            // context that is not an Activity, such as a wrapped context.
                            Image(
                                painter = painterResource(id = R.drawable.backbtn),
                                contentDescription = "",
                                modifier = Modifier
                                    .height(27.4.dp)
                                    .width(31.dp)
                                    .padding(horizontal = 4.dp)
                                    .clickable(onClick = ActivityFinisher(activity))
                            )
                            // Logo image
                            Image(
                                painter = painterResource(id = R.drawable.ph_logo),
                                contentDescription = "",
                                modifier = Modifier
                                    .height(27.4.dp)
                                    .width(31.dp)
                            )
                            // The weighted spacer takes all leftover width, pushing the cards and
                            // bell icon to the right end of the 56dp bar.
                            Spacer(Modifier.weight(1f))
                            // Shown to every user, unlike the upgrade card below.
                            Card(
                                modifier = Modifier.padding(horizontal = 8.dp),
                                shape = RoundedCornerShape(20.dp),
                                content = { RoundedBadgeContent(page.courseViewModel)() }
                            )
                            // Shared by the upgrade card and the notification opener so both act
                            // on the same context.
                            val context = LocalContext.current
                            // Non-premium users ke liye extra card
                            if (!App.prefManager.isPremium()) {
                                // The premium flag is read during composition, so a change in
                                // premium status shows only after something else triggers
                                // recomposition.
                                Card(
                                    modifier = Modifier.padding(horizontal = 8.dp),
                                    shape = RoundedCornerShape(20.dp),
                                    content = { UpgradeButtonContent(context)() }
                                )
                            }
                            // Bell icon image
                            Image(
                                painter = painterResource(id = R.drawable.notification_alert_new),
                                contentDescription = "",
                                modifier = Modifier.clickable(onClick = NotificationOpener(context))
                            )
                        }
                        // Course name text
                        Text(
                            text = title,
                            modifier = Modifier.padding(start = 8.dp),
                            color = Color.White,
                            fontSize = 22.sp,
                            fontWeight = FontWeight.Bold
                        )

                        // Adds 16dp of space under the course title before the player begins.
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }

                // Video ka position track karte hain
                val playerPosition = remember { mutableStateOf(0f) }
                // Player controls dikhane ke liye
                val controlsVisible = remember { mutableStateOf(false) }

                // The player sits between the two fullscreen checks so it stays in the column in
                // both modes; in fullscreen only the player remains.
                page.VideoPlayer(
                    player,
                    page.videoViewModel,
                    controlsVisible,
                    playerPosition
                )

                // isFullScreen is read again here so the top bar and the video list appear or hide
                // together when the mode flips.
                if (!page.videoViewModel.expandedState.value) {
                    // Video list aur related content (video list column)
                    Column(
                        modifier = Modifier
                            .padding(top = 10.dp)
                            .verticalScroll(rememberScrollState()) // Column scrollable banate hain
                    ) {
                        // Videos ki list display karte hain (video1, video2, ...)
                        videos.forEach { video ->
                            page.VideoItem(
                                video,
                                page.videoViewModel,
                                player,
                                currentVideo,
                                controlsVisible,
                                playerPosition
                            )
                        }
                    }
                }
            }
        }
    }
}
