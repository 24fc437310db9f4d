/*
 * Singleton DiffUtil callback the video list adapter uses to compare old and new rows.
 */
package com.aldario.galvotro.ui.videocourse;

import androidx.recyclerview.widget.DiffUtil;

import com.aldario.galvotro.model.video.VideoItem;

public final class VideoDiffCallback extends DiffUtil.ItemCallback<VideoItem> {
    public static final VideoDiffCallback INSTANCE = new VideoDiffCallback();

    private VideoDiffCallback() {
    }

    @Override
    public boolean areItemsTheSame(VideoItem oldItem, VideoItem newItem) {
        // Returning false in both checks makes DiffUtil treat every row as new.
        return false;
    }

    @Override
    public boolean areContentsTheSame(VideoItem oldItem, VideoItem newItem) {
        return false;
    }
}
