/*
 * Shows a list of image strings as zoomable pages. The ListAdapter diffs them with UrlDiffCallback
 * and inflates a ZoomImageBinding whose root is a ZoomageView. Each holder loads its string into
 * that view through Coil's shared ImageLoader.
 */
package com.aldario.galvotro.forum.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import coil.ImageLoader;
import coil.request.ImageRequest;

import com.jsibbold.zoomage.ZoomageView;

import app.forum.binding.ZoomImageBinding;

import resources.ImageDefaults;

public final class ZoomPhotoAdapter extends ListAdapter<String, ZoomPhotoAdapter.ZoomPhotoViewHolder> {
    
    public ZoomPhotoAdapter() {
        super(UrlDiffCallback.INSTANCE);
    }

    @Override
    public void onBindViewHolder(@NonNull ZoomPhotoViewHolder holder, int position) {
        String item = getItem(position);
        holder.bindImage(item);
    }

    @NonNull
    @Override
    public ZoomPhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ZoomImageBinding binding = ZoomImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ZoomPhotoViewHolder(binding);
    }

    public final class ZoomPhotoViewHolder extends RecyclerView.ViewHolder {
        
        private final ZoomImageBinding binding;

        public ZoomPhotoViewHolder(@NonNull ZoomImageBinding itemBinding) {

            super(itemBinding.getRoot());
            this.binding = itemBinding;

        }

        public final void bindImage(@NonNull String item) {
            // The binding's root is itself the ZoomageView, so the image goes straight into the
            // zoomable view without a child lookup.
            ZoomageView root = binding.getRoot();

            // Coil.imageLoader returns the singleton loader for the app rather than building a new
            // one per bind, unlike ImageSlideAdapter.
            ImageLoader loader = coil.Coil.imageLoader(root.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(root.getContext());
            builder.data(item);
            builder.target(root);
            // Crossfade fades from the placeholder to the loaded image, and the same placeholder
            // drawable stands in when loading fails.
            builder.crossfade(true);
            builder.placeholder(ImageDefaults.PLACEHOLDER);
            builder.error(ImageDefaults.PLACEHOLDER);
            loader.enqueue(builder.build());
        }
    }
}
