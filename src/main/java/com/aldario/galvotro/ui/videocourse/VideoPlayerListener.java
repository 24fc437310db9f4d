/*
 * Callback that receives the new player page when the video page changes.
 */
package com.aldario.galvotro.ui.videocourse;

public interface VideoPlayerListener {
    void onVideoPageChanged(VideoPlayerPage page);
}
