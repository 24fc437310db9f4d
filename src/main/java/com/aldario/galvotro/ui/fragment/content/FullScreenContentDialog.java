/*
 * Shows one image full screen. The activity reads an image reference from its launch intent and
 * loads it with Glide into the zoomable view. It hides a progress animation once the load listener
 * fires, and closes when the toolbar is tapped.
 */
package com.aldario.galvotro.ui.fragment.content;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.viewbinding.FullScreenImageDialogBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.aldario.galvotro.utils.LoadCompleteListener;

import kotlin.Unit;

public final class FullScreenContentDialog extends AppCompatActivity {
    public static final int $stable = 8;
    private FullScreenImageDialogBinding binding;
    private java.lang.String selectedPhoto;
    
    public FullScreenContentDialog() {
        super();
    }
    
    @java.lang.Override()
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FullScreenImageDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // This is null when the intent has no "selected_image" extra, and that null is still
        // passed to Glide's load.
        selectedPhoto = getIntent().getStringExtra("selected_image");
        // Tapping anywhere on the toolbar ends the activity.
        binding.toolbar.setOnClickListener(view -> finish());
        // DiskCacheStrategy.ALL keeps both the source data and the decoded image on disk, so
        // reopening the same image can skip refetching it.
        RequestBuilder<Drawable> request = Glide.with(this)
                .load(selectedPhoto)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(LoadCompleteListener.instance.setOnComplete(() -> {
                    // Hide the progress animation when the listener calls back
                    binding.progressLottie.setVisibility(View.GONE);
                    // The callback is a Kotlin function type, so it must return Unit.
                    return Unit.INSTANCE;
                }));
        // This starts the asynchronous load. The progress animation stays visible until the
        // listener calls back.
        request.into(binding.zoomViewPhoto);
    }
}
