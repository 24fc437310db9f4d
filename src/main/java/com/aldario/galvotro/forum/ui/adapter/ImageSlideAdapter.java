package com.aldario.galvotro.forum.ui.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.s_2;

import coil.ImageLoader;
import coil.request.ImageRequest;

import app.forum.binding.ImageBinding;

import gs.g0_2;

import h3.e0_2;
import h3.r_2;

import qs.l_2;

import resources.ImageDefaults;

/**
 * Slider of image URLs; a tap reports the URL currently bound to that page to onClick.
 */
public final class ImageSlideAdapter extends s_2<String, ImageSlideAdapter.ImageSlideViewHolder> {
    
    private final l_2<String, g0_2> onClick;
    
    public ImageSlideAdapter(@NonNull l_2<? super String, g0_2> onClick) {

        super(SlideDiffCallback.INSTANCE);
        this.onClick = (l_2<String, g0_2>) onClick;

    }

    @Override
    public void C(@NonNull ImageSlideViewHolder holder, int position) {

        String item = P(position);
        holder.bindItem(item);

    }

    @NonNull
    @Override
    public ImageSlideViewHolder E(@NonNull ViewGroup parent, int viewType) {

        ImageBinding binding = ImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ImageSlideViewHolder(binding, onClick);

    }

    public final class ImageSlideViewHolder extends RecyclerView.g0_2 {

        private final ImageBinding binding;
        private final l_2<String, g0_2> onClick;
        private String currentItem;

        public ImageSlideViewHolder(@NonNull ImageBinding itemBinding, @NonNull l_2<? super String, g0_2> onClick) {

            super(itemBinding.getRoot());
            this.binding = itemBinding;
            this.onClick = (l_2<String, g0_2>) onClick;
            // currentItem is null until the first bind, so a tap before that is ignored instead of
            // reporting a stale or empty URL.
            itemBinding.getRoot().setOnClickListener(v -> {
                if (currentItem != null) {
                    onClick.invoke(currentItem);
                }
            });

        }

        public final void bindItem(@NonNull String item) {

            this.currentItem = item;
            Context context = binding.getRoot().getContext();

            // A new loader is built on every bind, so it shares no memory cache with other holders
            // or with the default loader.
            ImageLoader.a_2 loaderBuilder = new ImageLoader.a_2(context);
            coil.b_2.a_2 componentsBuilder = new coil.b_2.a_2();
            // API 28 and above use the first decoder factory; older versions fall back to the
            // second one.
            if (Build.VERSION.SDK_INT >= 28) {
                componentsBuilder.a(new e0_2.a_2(false, 1, null));
            } else {
                componentsBuilder.a(new r_2.b_2(false, 1, null));
            }
            ImageLoader loader = loaderBuilder.c(componentsBuilder.e()).b();

            ImageView target = binding.slideImage;
            ImageRequest.a_2 requestBuilder = new ImageRequest.a_2(target.getContext())
                    .e(item)
                    .q(target);
            requestBuilder.h(ImageDefaults.PLACEHOLDER);
            requestBuilder.g(ImageDefaults.PLACEHOLDER);
            // On older versions this request flag is switched off, in step with the decoder chosen
            // above.
            if (Build.VERSION.SDK_INT < 28) {
                requestBuilder.a(false);
            }
            loader.b(requestBuilder.b());
        }
    }
}
