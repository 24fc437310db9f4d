package com.aldario.galvotro.model.video

/**
 * One video of a video course: its name, its link, an optional description and its length in
 * minutes. isPlaying marks the video the player has loaded, for the list to highlight.
 */
data class VideoItem(
    val name: String?,
    val url: String?,
    val description: String? = null,
    val duration: Double = 0.0,
    var isPlaying: Boolean = false
)
