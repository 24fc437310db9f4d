package com.aldario.galvotro.forum.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.paging.LoadState;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.forum.binding.LottieAnimationBinding;

import kotlin.Unit;

import kotlin.text.StringsKt;

import resources.LayoutResources;

/**
 * ViewHolder for handling loading states in a RecyclerView.
 * It binds the load state to the UI and provides a callback for retrying the load operation.
 */
public final class LoadStateViewHolder extends RecyclerView.ViewHolder {
    
    private final LottieAnimationBinding binding;
    private final LottieAnimationView progressBar;
    private final TextView errorMessage;
    private final Button retryButton;
    private final kotlin.jvm.functions.Function0<Unit> retryCallback;

    public LoadStateViewHolder(@NonNull ViewGroup parent, @NonNull kotlin.jvm.functions.Function0<Unit> retryCallback) {
        super(LayoutInflater.from(parent.getContext()).inflate(LayoutResources.LOAD_STATE_ITEM, parent, false));

        this.retryCallback = retryCallback;
        // a holds the inflated item view
        this.binding = LottieAnimationBinding.bind(itemView);
        this.progressBar = binding.animationView;
        this.errorMessage = binding.titleText;
        this.retryButton = binding.retryButton;
        // The listener only forwards to the callback; the holder itself never retries, so retry
        // behaviour depends entirely on what the caller passes in.
        retryButton.setOnClickListener(v -> retryCallback.invoke());
    }

    /**
     * Binds the given [LoadState] to the UI components.
     * Shows or hides the progress bar, error message, and retry button based on the load state.
     *
     * @param loadState The current load state to be bound
     */
    public final void bindLoadState(@NonNull LoadState loadState) {
        // Show progress bar when loading
        progressBar.setVisibility(loadState instanceof LoadState.Loading ? View.VISIBLE : View.GONE);

        // Show retry button only when there's an error
        retryButton.setVisibility(loadState instanceof LoadState.Error ? View.VISIBLE : View.GONE);

        // Error text of a failed load, if any
        Throwable error = loadState instanceof LoadState.Error ? ((LoadState.Error) loadState).getError() : null;
        // A failed load whose throwable has no message yields null here, which hides the error
        // text below.
        String message = error != null ? error.getMessage() : null;

        // Show error message when there's a non-blank error text
        errorMessage.setVisibility(message != null && !StringsKt.isBlank(message) ? View.VISIBLE : View.GONE);

        // Set error message if load state is an error
        errorMessage.setText(message);
    }
}
