package com.aldario.galvotro.forum.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.paging.y_2;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.forum.binding.LottieAnimationBinding;

import gs.g0_2;

import kotlin.text.n_2;

import resources.LayoutResources;

/**
 * ViewHolder for handling loading states in a RecyclerView.
 * It binds the load state to the UI and provides a callback for retrying the load operation.
 */
public final class LoadStateViewHolder extends RecyclerView.g0_2 {
    
    private final LottieAnimationBinding binding;
    private final LottieAnimationView progressBar;
    private final TextView errorMessage;
    private final Button retryButton;
    private final qs.a_2<g0_2> retryCallback;

    public LoadStateViewHolder(@NonNull ViewGroup parent, @NonNull qs.a_2<g0_2> retryCallback) {
        super(LayoutInflater.from(parent.getContext()).inflate(LayoutResources.LOAD_STATE_ITEM, parent, false));

        this.retryCallback = retryCallback;
        // a holds the inflated item view
        this.binding = LottieAnimationBinding.bind(a);
        this.progressBar = binding.progressBar;
        this.errorMessage = binding.errorMsg;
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
    public final void bindLoadState(@NonNull y_2 loadState) {
        // Show progress bar when loading
        progressBar.setVisibility(loadState instanceof y_2.b_2 ? View.VISIBLE : View.GONE);

        // Show retry button only when there's an error
        retryButton.setVisibility(loadState instanceof y_2.a_2 ? View.VISIBLE : View.GONE);

        // Error text of a failed load, if any
        Throwable error = loadState instanceof y_2.a_2 ? ((y_2.a_2) loadState).b() : null;
        // A failed load whose throwable has no message yields null here, which hides the error
        // text below.
        String message = error != null ? error.getMessage() : null;

        // Show error message when there's a non-blank error text
        errorMessage.setVisibility(message != null && !n_2.x(message) ? View.VISIBLE : View.GONE);

        // Set error message if load state is an error
        errorMessage.setText(message);
    }
}
