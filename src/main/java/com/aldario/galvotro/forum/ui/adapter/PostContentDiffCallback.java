/*
 * DiffUtil callback for posts that treats two posts as the same item when their getFrmId values
 * are equal, and as unchanged only when the whole objects are equal. A post that changes but keeps
 * its id is therefore diffed as a content change.
 */
package com.aldario.galvotro.forum.ui.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import com.aldario.galvotro.forum.data.models.Post;

public final class PostContentDiffCallback extends DiffUtil.ItemCallback<Post> {
    PostContentDiffCallback() {}

    @Override
    public boolean areContentsTheSame(@NonNull Post oldItem, @NonNull Post newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(@NonNull Post oldItem, @NonNull Post newItem) {
        return Intrinsics.areEqual(oldItem.getFrmId(), newItem.getFrmId());
    }
}
