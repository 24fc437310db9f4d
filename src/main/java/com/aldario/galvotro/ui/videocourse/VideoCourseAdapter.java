/*
 * RecyclerView adapter that lists video items and reports taps through a callback. Each row shows
 * the item's name, its duration in minutes and a playing indicator. The constructor's callback is
 * handed to every view holder made in onCreateViewHolder. onBindViewHolder then passes the item at
 * a position to that holder, which keeps it for later clicks. When a new list is submitted, rows
 * are compared through VideoDiffCallback.
 */
package com.aldario.galvotro.ui.videocourse;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.VideoListItemBinding;

import com.aldario.galvotro.model.video.VideoItem;

import kotlin.Unit;

public final class VideoCourseAdapter
        extends ListAdapter<VideoItem,VideoCourseAdapter.VideoViewHolder> {

    private final kotlin.jvm.functions.Function1<VideoItem, Unit> onItemClick;

    public VideoCourseAdapter(kotlin.jvm.functions.Function1<? super VideoItem, Unit> onClick) {
        super(VideoDiffCallback.INSTANCE);
        this.onItemClick = (kotlin.jvm.functions.Function1<VideoItem, Unit>) onClick;
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {
        VideoItem videoLink = getItem(position);
        holder.bind(videoLink);
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false is needed because RecyclerView attaches the row
        // itself.
        final VideoListItemBinding binding =
                VideoListItemBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                );
        return new VideoViewHolder(binding, onItemClick);
    }

    public final class VideoViewHolder extends RecyclerView.ViewHolder {
        private final VideoListItemBinding binding;
        private final kotlin.jvm.functions.Function1<VideoItem, Unit> onClick;
        /**
         * Last item bound. A recycled holder overwrites it on each bind, so a click reports the
         * item the row shows at that moment.
         */
        private VideoItem currentVideo;

        public VideoViewHolder(VideoListItemBinding itemBinding, kotlin.jvm.functions.Function1<? super VideoItem, Unit> onClick) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
            this.onClick = (kotlin.jvm.functions.Function1<VideoItem, Unit>) onClick;
            itemBinding.getRoot().setOnClickListener(view -> handleItemClick(VideoViewHolder.this, view));
        }

        private static final void handleItemClick(VideoViewHolder holder, View view) {
            VideoItem video = holder.currentVideo;
            // A tap that comes before the first bind finds no item and is ignored.
            if (video != null) {
                VideoItem safeVideo = video;
                holder.onClick.invoke(safeVideo);
            }
        }

        public final void bind(VideoItem videoLink) {
            this.currentVideo = videoLink;
            binding.title.setText(videoLink.getName());
            binding.duration.setText(videoLink.getDuration() + " min");
            // Both views are set in each branch because holders are reused and may still show the
            // state of a previous item.
            if (videoLink.isPlaying()) {
                binding.equalizerView.setVisibility(View.VISIBLE);
                binding.icon.setVisibility(View.GONE);
            } else {
                binding.equalizerView.setVisibility(View.GONE);
                binding.icon.setVisibility(View.VISIBLE);
            }
        }
    }

}
