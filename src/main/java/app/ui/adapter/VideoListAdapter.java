/*
 * Lists videos by title and duration, and the row at the activity's current index shows an
 * equalizer animation in place of its icon. Playback is driven through the context, which must be
 * a VideoActivity. Tapping a row plays its URL, records its index and rebinds all rows so the
 * marker moves to it. On any bind while the activity's playback-pending flag is false, that row's
 * video starts and the flag is set, so later binds do not restart playback.
 */
package app.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.aldario.galvotro.R;
import com.aldario.galvotro.model.video.VideoItem;
import com.aldario.galvotro.ui.videocourse.VideoActivity;

import java.util.List;

public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.VideoViewHolder> {
    Context context;
    List<VideoItem> items;
    VideoActivity activity;
    public VideoListAdapter(Context context, List<VideoItem> items) {
        this.context = context;
        this.items = items;
        this.activity = (VideoActivity) context;
    }

    /**
     * Playing a video and setting the index happen before notifyDataSetChanged, so the rebind sees
     * the new index. The equalizer then leaves the old row and appears on the tapped one.
     */
    private void onItemClicked(int position, View view) {
        Log.d("VIDEOCOURSE", "onBindViewHolder: " + items.get(position).toString());
        activity.playVideo(items.get(position).getUrl());
        activity.setCurrentVideoIndex(position);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {
        holder.bind(items.get(position));
        // Both views are set in each branch because a recycled holder may have shown the marker
        // for another row.
        if (activity.getCurrentVideoIndex() == position) {
            holder.equalizerView.setVisibility(View.VISIBLE);
            holder.iconView.setVisibility(View.GONE);
        } else {
            holder.equalizerView.setVisibility(View.GONE);
            holder.iconView.setVisibility(View.VISIBLE);
        }
        // Starts playback from whichever row is bound while the flag is false. It also sets the
        // current index, so this row gets the marker on the next rebind.
        if (!activity.getPlaybackPending()) {
            activity.playVideo(items.get(position).getUrl());
            activity.setCurrentVideoIndex(position);
            activity.setPlaybackPending(true);
        }
        // The lambda captures the position at bind time, and that index is passed to
        // onItemClicked.
        holder.itemView.setOnClickListener(view -> onItemClicked(position, view));
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.videolist, parent, false);
        return new VideoViewHolder(view);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView durationView;
        public LottieAnimationView equalizerView;
        public View itemView;
        ImageView iconView;
        public VideoViewHolder(View itemView) {
                super(itemView);
                titleView = itemView.findViewById(com.unnamed.b.atv.R.id.title);
                iconView = itemView.findViewById(com.unnamed.b.atv.R.id.icon);
                durationView = itemView.findViewById(R.id.duration);
                this.itemView = itemView;
                equalizerView = itemView.findViewById(R.id.equalizer_view);
        }

        public void bind(VideoItem item) {
            titleView.setText(item.getName());
            // The duration is shown in minutes, so a duration of 12 shows as "12 min".
            durationView.setText(item.getDuration() + " min");
        }
    }
}
