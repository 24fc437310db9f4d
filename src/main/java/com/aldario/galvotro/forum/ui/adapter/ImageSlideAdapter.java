/*
 * Shows a list of image strings as clickable slides. The ListAdapter diffs the list with
 * SlideDiffCallback, inflates an ImageBinding per holder, and each holder loads its string with
 * Coil into the binding's imageView. A tap on a slide passes the string last bound to that holder
 * to the onClick function given to the adapter.
 */
package com.aldario.galvotro.forum.ui.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import coil.ImageLoader;
import coil.request.ImageRequest;

import app.forum.binding.ImageBinding;

import kotlin.Unit;

import coil.ComponentRegistry;
import coil.decode.GifDecoder;
import coil.decode.ImageDecoderDecoder;

import kotlin.jvm.functions.Function1;

import resources.ImageDefaults;

public final class ImageSlideAdapter extends ListAdapter<String, ImageSlideAdapter.ImageSlideViewHolder> {
    
    private final Function1<String, Unit> onClick;
    
    public ImageSlideAdapter(@NonNull Function1<? super String, Unit> onClick) {

        super(SlideDiffCallback.INSTANCE);
        // The unchecked cast narrows the wildcard type so the same function can be stored and
        // handed to every holder this adapter creates.
        this.onClick = (Function1<String, Unit>) onClick;

    }

    @Override
    public void onBindViewHolder(@NonNull ImageSlideViewHolder holder, int position) {

        String item = getItem(position);
        holder.bindItem(item);

    }

    @NonNull
    @Override
    public ImageSlideViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ImageBinding binding = ImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ImageSlideViewHolder(binding, onClick);

    }

    public final class ImageSlideViewHolder extends RecyclerView.ViewHolder {

        private final ImageBinding binding;
        private final Function1<String, Unit> onClick;
        /**
         * Null until bindItem runs, then replaced on every rebind as RecyclerView recycles the
         * holder, so a click reports the slide currently shown.
         */
        private String currentItem;

        public ImageSlideViewHolder(@NonNull ImageBinding itemBinding, @NonNull Function1<? super String, Unit> onClick) {

            super(itemBinding.getRoot());
            this.binding = itemBinding;
            this.onClick = (Function1<String, Unit>) onClick;
            // The listener is attached once per holder rather than per bind. It reads currentItem
            // at click time, and taps before any bind are ignored.
            itemBinding.getRoot().setOnClickListener(v -> {
                if (currentItem != null) {
                    onClick.invoke(currentItem);
                }
            });

        }

        public final void bindItem(@NonNull String item) {

            this.currentItem = item;
            Context context = binding.getRoot().getContext();

            ImageLoader.Builder loaderBuilder = new ImageLoader.Builder(context);
            ComponentRegistry.Builder componentsBuilder = new ComponentRegistry.Builder();
            // On API 28 and above the ImageDecoder-based decoder is registered, below that Coil's
            // GifDecoder, so animated images can be decoded on either level. A fresh loader with
            // this registry is built on each bind.
            if (Build.VERSION.SDK_INT >= 28) {
                componentsBuilder.add(new ImageDecoderDecoder.Factory());
            } else {
                componentsBuilder.add(new GifDecoder.Factory());
            }
            ImageLoader loader = loaderBuilder.components(componentsBuilder.build()).build();

            ImageView target = binding.imageView;
            ImageRequest.Builder requestBuilder = new ImageRequest.Builder(target.getContext())
                    .data(item)
                    .target(target);
            // The same placeholder drawable is shown while loading and when the request fails.
            requestBuilder.placeholder(ImageDefaults.PLACEHOLDER);
            requestBuilder.error(ImageDefaults.PLACEHOLDER);
            // Hardware bitmaps are turned off on the same pre-28 levels that use GifDecoder, so
            // those devices get software bitmaps.
            if (Build.VERSION.SDK_INT < 28) {
                requestBuilder.allowHardware(false);
            }
            loader.enqueue(requestBuilder.build());
        }
    }
}
