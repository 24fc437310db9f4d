/*
 * Paging load-state adapter that shows a LoadStateViewHolder for the loads of a ForumPostAdapter.
 * Each new holder gets a retry callback that calls retry() on that adapter, and binding simply
 * hands the current LoadState to the holder.
 */
package com.aldario.galvotro.forum.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.LoadState;
import androidx.paging.LoadStateAdapter;

import kotlin.Unit;

public final class PostLoadStateAdapter extends LoadStateAdapter<LoadStateViewHolder> {

    private final ForumPostAdapter adapter;

    public PostLoadStateAdapter(@NonNull ForumPostAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    /**
     * Static accessor that returns the ForumPostAdapter this load-state adapter was built with.
     */
    public static final ForumPostAdapter getPostAdapter(PostLoadStateAdapter loadStateAdapter) {
        return loadStateAdapter.adapter;
    }

    /**
     * LoadStateAdapter by default shows this item only while loading or after an error.
     */
    @Override
    public void onBindViewHolder(LoadStateViewHolder holder, LoadState loadState) {
        holder.bindLoadState(loadState);
    }

    @NonNull
    @Override
    public LoadStateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, LoadState loadState) {
        return new LoadStateViewHolder(parent, () -> {
            adapter.retry();
            return Unit.INSTANCE;
        });
    }
}
