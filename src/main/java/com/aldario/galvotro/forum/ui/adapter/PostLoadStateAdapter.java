package com.aldario.galvotro.forum.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.y_2;
import androidx.paging.z_2;

import gs.g0_2;

/**
 * Footer and header adapter that shows the paging load state of the given ForumPostAdapter.
 */
public final class PostLoadStateAdapter extends z_2<LoadStateViewHolder> {

    private final ForumPostAdapter adapter;

    public PostLoadStateAdapter(@NonNull ForumPostAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    public static final ForumPostAdapter getPostAdapter(PostLoadStateAdapter loadStateAdapter) {
        return loadStateAdapter.adapter;
    }

    @Override
    public void Q(LoadStateViewHolder holder, y_2 loadState) {
        holder.bindLoadState(loadState);
    }

    @NonNull
    @Override
    public LoadStateViewHolder R(@NonNull ViewGroup parent, y_2 loadState) {
        // Retry is delegated to the post adapter, which retries the paged load that failed.
        return new LoadStateViewHolder(parent, () -> {
            adapter.retry();
            return g0_2.a;
        });
    }
}
