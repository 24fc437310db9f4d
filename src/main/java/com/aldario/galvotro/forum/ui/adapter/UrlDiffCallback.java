/*
 * DiffUtil callback for the image strings of ZoomPhotoAdapter, kept as a single INSTANCE. Items
 * match, and count as unchanged, only when the strings are equal.
 */
package com.aldario.galvotro.forum.ui.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class UrlDiffCallback extends DiffUtil.ItemCallback<String> {
    public static final UrlDiffCallback INSTANCE = new UrlDiffCallback();
    private UrlDiffCallback() {}

    @Override
    public boolean areContentsTheSame(@NonNull String oldItem, @NonNull String newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(@NonNull String oldItem, @NonNull String newItem) {
        // A matched pair is never reported as changed, so a holder is not rebound for an unchanged
        // string.
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
