/*
 * DiffUtil callback for the image strings in ImageSlideAdapter, shared as one INSTANCE. Two
 * strings are the same item, and the same content, exactly when Intrinsics.areEqual finds them
 * equal.
 */
package com.aldario.galvotro.forum.ui.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class SlideDiffCallback extends DiffUtil.ItemCallback<String> {
    public static final SlideDiffCallback INSTANCE = new SlideDiffCallback();

    private SlideDiffCallback() {

    }

    @Override
    public boolean areContentsTheSame(@NonNull String oldItem, @NonNull String newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(@NonNull String oldItem, @NonNull String newItem) {
        // Since identity and content share one test, a changed string always shows up as a removal
        // plus an insertion.
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
